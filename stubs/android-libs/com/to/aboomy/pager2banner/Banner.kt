// A small stand-in for the Pager2Banner library (com.to.aboomy.pager2banner), written from the app's calls.
package com.to.aboomy.pager2banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A ViewPager2 with an optional [IndicatorView] at the bottom that follows its pages. */
class Banner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val viewPager = ViewPager2(context)
    private var indicator: IndicatorView? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.setCurrent(position)
            }
        })
    }

    fun setIndicator(indicator: IndicatorView): Banner {
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = indicator.dotRadius * 2 })
        syncIndicator()
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = syncIndicator()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = syncIndicator()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = syncIndicator()
        })
        viewPager.adapter = adapter
        syncIndicator()
    }

    private fun syncIndicator() {
        indicator?.setCount(viewPager.adapter?.itemCount ?: 0, viewPager.currentItem)
    }
}
