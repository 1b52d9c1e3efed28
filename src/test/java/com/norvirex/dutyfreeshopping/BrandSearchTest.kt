/*
 * Robolectric tests of the brand index and the search screen. BrandModelFragment is hosted in a
 * bare AppCompatActivity, its city list is laid out by hand, and each row is read back as its
 * TextView texts. The letter bar is checked twice: once by recording what it draws, and once by
 * touching it and seeing which city rises to the top. Any check that depends on posted work calls
 * idle() first, so loaded data, scroll results and text-change reactions are in place before the
 * assertions run. SearchActivity is driven through its keyword chips, a typed query and its cancel
 * button.
 */
package com.norvirex.dutyfreeshopping

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.norvirex.dutyfreeshopping.ui.activity.search.SearchActivity
import com.norvirex.dutyfreeshopping.ui.fragment.brand.BrandModelFragment
import com.norvirex.dutyfreeshopping.view.LetterListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrandSearchTest {
    /**
     * Robolectric holds posted main-thread work until the looper is idled, so this runs everything
     * queued so far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Texts of the rows the list has laid out, in adapter order; a hidden view shows as "-". */
    private fun RecyclerView.rows(height: Int = 2000): List<List<String>> {
        // The list is measured and laid out at a fixed 480-pixel width so it binds children
        // without a window. The height decides how many rows get bound: 2000 covers the opening
        // rows, and a smaller height keeps only the rows near the scroll position.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, height)
        // After a scroll, recycled children can sit in any child order, so they are sorted by
        // adapter position before being read.
        return (0 until childCount).map { getChildAt(it) }.sortedBy { getChildAdapterPosition(it) }.map { row ->
            val texts = ArrayList<String>()
            // The walk is depth-first, so texts come out in layout order within a row: a city row
            // gives its header letter, then its name.
            fun walk(v: View) {
                if (v is TextView) texts += if (v.visibility == View.VISIBLE) v.text.toString() else "-"
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
            }
            walk(row); texts
        }
    }

    /** The brand index fragment, shown and loaded in an activity of its own. */
    private fun brandIndex() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        // commitNow attaches the fragment synchronously, and the idle() that follows lets its
        // posted loading finish before the list is read.
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, BrandModelFragment()).commitNow()
        idle()
    }

    @Test
    fun brandIndexShowsCitiesWithKeyHeadersAndOpensSearch() {
        val activity = brandIndex()
        val list = activity.findViewById<RecyclerView>(R.id.base_recycler_view)
        // The city data holds 46 entries, so the last adapter position is 45.
        assertEquals(46, list.adapter!!.itemCount)
        // allcity.json begins 安庆 A, 鞍山 A, 保定 B, 包头 B, 北京 B, 长春 C: a header only where the key changes
        assertEquals(listOf(listOf("A", "安庆"), listOf("-", "鞍山"), listOf("B", "保定"), listOf("-", "包头"), listOf("-", "北京"), listOf("C", "长春")),
            list.rows().take(6))

        // draw() is handed a Canvas that records every string passed to drawText, in call order,
        // instead of painting.
        val drawn = ArrayList<String>()
        activity.findViewById<LetterListView>(R.id.total_city_letters_lv).draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        // The bar must draw exactly its letters array, once each and in order.
        assertEquals(LetterListView.letters.toList(), drawn)

        // Tapping the search field starts SearchActivity rather than editing in place. The started
        // intent is read from the activity's shadow.
        activity.findViewById<View>(R.id.search_locate_content_et).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun keyHeaderStaysOnFirstRowAfterScrollingBack() {
        // rows are recycled: a row that had its header hidden must show it again at the top
        val activity = brandIndex()
        val list = activity.findViewById<RecyclerView>(R.id.base_recycler_view)
        list.scrollToPosition(45)
        // At a 300-pixel height only a few rows near the end are bound. The last row, 珠海, shares
        // its key with the row above it, so its header is hidden.
        assertEquals(listOf("-", "珠海"), list.rows(300).last())
        list.scrollToPosition(0)
        // These top rows are rebound from recycled views. 安庆 and 保定 must show their headers again,
        // while 鞍山 keeps its header hidden.
        assertEquals(listOf(listOf("A", "安庆"), listOf("-", "鞍山"), listOf("B", "保定")), list.rows(300).take(3))
    }

    @Test
    fun letterBarBringsTheFirstCityOfItsLetterToTheTop() {
        val activity = brandIndex()
        val list = activity.findViewById<RecyclerView>(R.id.base_recycler_view)
        val bar = activity.findViewById<LetterListView>(R.id.total_city_letters_lv)
        fun touch(letter: String): String {
            // The touch lands in the centre of the letter's slot. For index 2 of n letters, y =
            // height × 2.5 / n, which assumes the bar spreads its letters evenly over its height.
            val y = bar.height * (LetterListView.letters.indexOf(letter) + 0.5f) / LetterListView.letters.size
            // Sends a down then an up at that y, with x fixed at 1.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, y, 0)) }
            idle()
            // The top row is taken as the first fully visible one. Its second child is read as the
            // city name, since the first child is the key header.
            val top = (list.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            return ((list.findViewHolderForAdapterPosition(top)!!.itemView as ViewGroup).getChildAt(1) as TextView).text.toString()
        }
        // touch("C") runs first and brings 长春 to the top. After touching 定位, the top row is still
        // 长春.
        assertEquals(listOf("长春", "长春"), listOf(touch("C"), touch("定位")))
    }

    @Test
    fun searchShowsKeywordChipsThenResultsAndCancelReturns() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        idle()
        val hot = activity.findViewById<RecyclerView>(R.id.rv_search_hot)
        val history = activity.findViewById<RecyclerView>(R.id.rv_search_history)
        val results = activity.findViewById<RecyclerView>(R.id.rv_search_list)
        val keywords = activity.findViewById<View>(R.id.sv_search_record)
        // Both keyword lists must wrap their chips onto new lines.
        assertEquals(FlexWrap.WRAP, (hot.layoutManager as FlexboxLayoutManager).flexWrap)
        assertEquals(FlexWrap.WRAP, (history.layoutManager as FlexboxLayoutManager).flexWrap)
        // There are 12 hot keywords, but only the first chip's text is compared.
        assertEquals(12, hot.adapter!!.itemCount)
        assertEquals(listOf("热门1"), hot.rows().first())
        assertEquals(listOf(listOf("历史1"), listOf("历史2"), listOf("历史3")), history.rows())
        assertEquals(View.GONE, results.visibility)

        // Setting the text goes through the field's text watchers, and the idle() that follows
        // lets the search result post.
        activity.findViewById<TextView>(R.id.edt_search_content).text = "香水"
        idle()
        assertEquals(View.GONE, keywords.visibility)
        assertEquals(View.VISIBLE, results.visibility)
        assertEquals(listOf(listOf("搜索1"), listOf("搜索2"), listOf("搜索3")), results.rows())

        // No idle() runs before these checks, so cancel must swap the two views synchronously
        // within the click.
        activity.findViewById<View>(R.id.tv_search_cancel).performClick()
        assertEquals(View.VISIBLE, keywords.visibility)
        assertEquals(View.GONE, results.visibility)
    }
}
