/*
 * View helpers: RecyclerView setup as a list or grid, visibility toggles, Glide image loading, and
 * a click wrapper that ignores taps arriving too soon after the previous one. The wrapper keeps
 * its delay and last tap time in the view's own tags, so each view throttles on its own.
 */
package com.norvirex.dutyfreeshopping.base.extensions

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvirex.dutyfreeshopping.R

fun <VH : RecyclerView.ViewHolder, A : RecyclerView.Adapter<VH>> RecyclerView.init(
    adapter: A,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this.context)
) {
    setLayoutManager(layoutManager)
    setAdapter(adapter)
}

fun <VH : RecyclerView.ViewHolder, A : RecyclerView.Adapter<VH>> RecyclerView.init(
    adapter: A,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    // Always a vertical, non-reversed list, with any decoration added before the adapter.
    setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false))
    itemDecoration?.let {
        addItemDecoration(it)
    }
    setAdapter(adapter)
}

fun <VH : RecyclerView.ViewHolder, A : RecyclerView.Adapter<VH>> RecyclerView.init(
    adapter: A,
    column: Int,
    itemDecoration: RecyclerView.ItemDecoration? = null
) {
    setLayoutManager(GridLayoutManager(this.context, column))
    itemDecoration?.let {
        addItemDecoration(it)
    }
    setAdapter(adapter)
}

fun View.gone() {
    if (this.visibility != View.GONE) this.visibility = View.GONE
}

fun View.visible() {
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

fun ImageView.load(url: Any){
    Glide.with(this).load(url).into(this)
}

/*扩展点击事件（单独处理、全局应用都可以），避免快速点击*/

//扩展点击事件
private fun <T : View> T.getTriggerLastTime(): Long {
    return if (getTag(R.id.triggerLastTimeKey) != null) this.getTag(R.id.triggerLastTimeKey) as Long else 0L
}


private fun <T : View> T.setTriggerLastTime(value: Long) {
    this.setTag(R.id.triggerLastTimeKey, value)
}

private fun <T : View> T.getTriggerDelay(): Long {
    // An unset delay reads as -1, so every click passes.
    return if (getTag(R.id.triggerDelayKey) != null) this.getTag(R.id.triggerDelayKey) as Long else -1L
}

private fun <T : View> T.setTriggerDelay(value: Long) {
    this.setTag(R.id.triggerDelayKey, value)
}

private fun <T : View> T.clickEnable(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    // The last tap time defaults to 0, so the first click passes.
    val flag = currentClickTime - getTriggerLastTime() >= getTriggerDelay()
    // This is updated even when the click is rejected, so steady taps keep extending the block:
    // with a delay of 500, taps at 1000, 1300 and 1700 ms run only the first.
    setTriggerLastTime(currentClickTime)
    return flag
}

fun <T : View> T.clickWithTrigger(isDelay: Boolean = true, delay: Long = 500, block: (T) -> Unit) {
    if (isDelay) {
        this.setTriggerDelay(delay)
    } else {
        // A delay of 0 lets every click through while the clock moves forward.
        this.setTriggerDelay(0)
    }
    setOnClickListener {
        if (clickEnable()) {
            block(this)
        }
    }
}
