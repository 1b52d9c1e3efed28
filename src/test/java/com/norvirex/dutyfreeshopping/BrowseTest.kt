/*
 * Robolectric tests of the browse-history screen, built on the CollectBrowseScreen helpers. Each
 * test signs in with its own code and records product or topic views through Api, so the server
 * holds a known history. It then starts BrowseActivity and drives its two tabs. seen() reads the
 * product history back from the server, so the screen's deletions can be checked at the source.
 */
package com.norvirex.dutyfreeshopping

import android.view.View
import android.widget.ImageView
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseActivity
import com.norvirex.dutyfreeshopping.ui.activity.share.PosterActivity
import com.norvirex.dutyfreeshopping.utils.getUserId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseTest : CollectBrowseScreen() {
    /**
     * Every Api call is blocked on with blockingFirst, so the whole history exists on the server
     * before the activity loads it.
     */
    private fun open(code: String, products: List<String>, topics: List<String>): BrowseActivity {
        signIn(code)
        products.forEach { Api.browseProduct(body("productId", it)).blockingFirst() }
        topics.forEach { Api.browseTopic(body("topicId", it)).blockingFirst() }
        return Robolectric.buildActivity(BrowseActivity::class.java).setup().get()
    }

    /**
     * Product ids come back in server order. After deleting the first row of 101, 102, 103, this
     * gives 102 then 101, so the newest view comes first.
     */
    private fun seen() = Api.getBrowseProducts(getUserId()).blockingFirst().data.products.map { it.id }

    @Test
    fun historyListsBothTabsAndOpensItems() = opensItems(open("browse-short", listOf("101", "201"), listOf("1", "2")))

    @Test
    fun editModeDeletesAndRowButtonsFollowTheirRow() {
        val a = open("browse-edit", listOf("101", "102", "103"), emptyList())
        val rv = a.list(0)
        waitUntil { rv.count() == 3 }
        val (bottom, del) = listOf(R.id.bottom, R.id.btn_delete).map { a.page(0).findViewById<View>(it) }
        // Reads which drawable resource the row's check image was created from, so the ticked and
        // unticked states compare as resource ids.
        fun mark(i: Int) = shadowOf(row(rv, i).findViewById<ImageView>(R.id.check_box).drawable).createdFromResId
        a.manage()
        assertEquals(listOf("完成", View.VISIBLE, R.drawable.ic_uncheck), listOf(a.manager().text.toString(), bottom.visibility, mark(0)))
        // In edit mode a row tap ticks the row instead of opening it.
        row(rv, 0).performClick()
        assertEquals(listOf(R.drawable.ic_checked, R.drawable.ic_uncheck, true), listOf(mark(0), mark(1), del.isEnabled))
        // The delete button is throttled, so it is tapped through tap(), which waits out the
        // guard.
        tap(del)
        waitToast("删除成功！")
        waitUntil { rv.count() == 2 }
        assertEquals(listOf("102", "101"), seen())
        // After the delete, row 0 is product 102. Its collect button must add exactly that product
        // to the collection list.
        row(rv, 0).findViewById<View>(R.id.collect).performClick()
        waitToast("收藏成功！")
        assertEquals(listOf("102"), Api.getCollectProducts(getUserId()).blockingFirst().data.collectProduct.map { it.id })
        row(rv, 0).findViewById<View>(R.id.share).performClick()
        assertEquals("102", productOf(a, PosterActivity::class.java))
        a.page(0).findViewById<View>(R.id.check_all).performClick()
        assertEquals(listOf(R.drawable.ic_checked, R.drawable.ic_checked), listOf(mark(0), mark(1)))
        tap(del)
        waitUntil { rv.count() == 0 }
        // Once every row is deleted, the screen leaves edit mode by itself: the header reads 管理
        // again and the bottom bar is hidden.
        assertEquals(listOf("管理", View.GONE, emptyList<String>()), listOf(a.manager().text.toString(), bottom.visibility, seen()))
    }

    /**
     * This screen has no per-row remove step, so the alone step is empty.
     */
    @Test
    fun editModeRemovesExactlyThePickedRows() =
        ticksFollowPicks(open("browse-picks", listOf("101", "102", "103", "104"), emptyList()), R.id.btn_delete, ::seen) {}

    @Test
    fun topicsDeleteRefreshAndShare() {
        val a = open("browse-topics", emptyList(), listOf("1", "2", "3", "4"))
        // Rows are removed with button_UnBrowse. The add step records topic 4 as viewed again, so
        // the pull-down refresh must bring it back.
        topicRowButtons(a, R.id.button_UnBrowse, { Api.getBrowseSubjects(getUserId()).blockingFirst().data.topic }) {
            Api.browseTopic(body("topicId", "4")).blockingFirst()
        }
    }
}
