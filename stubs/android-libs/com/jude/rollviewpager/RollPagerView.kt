// A small stand-in for the RollViewPager library (com.jude.rollviewpager), written from the app's calls.
package com.jude.rollviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jude.rollviewpager.hintview.IconHintView

/** A ViewPager with a page hint row at the bottom; a [LoopPagerAdapter] pages round in a loop. */
class RollPagerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val viewPager = ViewPager(context)
    private var hintView: IconHintView? = null
    internal var onItemClick: ((Int) -> Unit)? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                hintView?.setCurrent(position % realCount().coerceAtLeast(1))
            }
        })
    }

    private fun realCount(): Int =
        (viewPager.adapter as? LoopPagerAdapter)?.getRealCount() ?: viewPager.adapter?.count ?: 0

    fun setAdapter(adapter: PagerAdapter?) {
        viewPager.adapter = adapter
        onDataChanged()
    }

    fun setHintView(hint: IconHintView) {
        hintView?.let { removeView(it) }
        hintView = hint
        addView(hint, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = hint.dotSize })
        hint.init(realCount(), viewPager.currentItem % realCount().coerceAtLeast(1))
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClick = listener
    }

    /** Starts a loop at a whole round in the middle, so it can be swiped either way from page 0. */
    internal fun onDataChanged() {
        val real = realCount()
        val adapter = viewPager.adapter
        if (adapter is LoopPagerAdapter && real > 1) viewPager.setCurrentItem(adapter.count / 2 / real * real, false)
        hintView?.init(real, viewPager.currentItem % real.coerceAtLeast(1))
    }
}
