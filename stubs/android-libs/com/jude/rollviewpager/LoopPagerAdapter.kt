// A small stand-in for the RollViewPager library (com.jude.rollviewpager), written from the app's calls.
package com.jude.rollviewpager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Repeats [getRealCount] pages [ROUNDS] times so the pager seems endless (kept moderate, as
 * ViewPager's scroll offset is page index times width in an Int). Taps go to the pager's listener.
 */
abstract class LoopPagerAdapter(private val rollPagerView: RollPagerView) : PagerAdapter() {
    abstract fun getView(container: ViewGroup, position: Int): View

    abstract fun getRealCount(): Int

    override fun getCount(): Int = getRealCount().let { if (it > 1) it * ROUNDS else it }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = position % getRealCount()
        val view = getView(container, realPosition)
        view.setOnClickListener { rollPagerView.onItemClick?.invoke(realPosition) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        rollPagerView.onDataChanged()
    }

    private companion object {
        const val ROUNDS = 400
    }
}
