/*
 * Covers the topics tab in MainActivity, a topic's product page in SubjectListActivity, collecting
 * and sharing a topic, and the page results of BaseListViewModel, all against the running API
 * server. Rows are found by adapter position and read through their data bindings. waitUntil polls
 * while paging and network answers arrive. Results are read from the latest toast, the next
 * started activity, the latest dialog, and Api calls that return the server's stored lists.
 */
package com.norvirex.dutyfreeshopping

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvirex.dutyfreeshopping.base.RefreshResult
import com.norvirex.dutyfreeshopping.base.view.EmptyView
import com.norvirex.dutyfreeshopping.base.view.RefreshLayout
import com.norvirex.dutyfreeshopping.base.viewmodel.BaseListViewModel
import com.norvirex.dutyfreeshopping.databinding.ItemMainBinding
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.activity.main.MainActivity
import com.norvirex.dutyfreeshopping.ui.activity.product.ProductActivity
import com.norvirex.dutyfreeshopping.ui.activity.subject.SubjectListActivity
import com.norvirex.dutyfreeshopping.ui.fragment.subject.SubjectModelFragment
import com.norvirex.dutyfreeshopping.utils.SpacesItemDecoration
import com.norvirex.dutyfreeshopping.view.DialogSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs 4-7: the topics tab, a topic's products, collecting and sharing a topic. */
@RunWith(RobolectricTestRunner::class)
class SubjectTest {
    /**
     * Read again on each use, so it gives the latest toast text, or null if no toast has shown
     * since the last reset.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()
    /**
     * Each read pops the next started intent off the application's queue, so every started screen
     * can be checked only once.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** clickWithTrigger drops a repeat tap on a view within 500 ms of wall time: tap those views once. */
    private fun tap(view: View) {
        view.performClick()
        // Runs what the click posted, such as starting an activity, showing a dialog or showing a
        // toast.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws if the row at position has no view holder, meaning it is not laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun topicsTab(): Pair<SubjectModelFragment, RecyclerView> {
        // The fragment at index 0 of MainActivity is the topics tab.
        val fragment = Robolectric.buildActivity(MainActivity::class.java).setup().get().fragments[0] as SubjectModelFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.base_recycler_view)
        // Waits until the first page of topics is bound to rows.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        return fragment to list
    }

    private fun topicPage(topicId: String): Pair<SubjectListActivity, RecyclerView> {
        // The topic id reaches the page as the "topicId" extra.
        val activity = Robolectric.buildActivity(SubjectListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SubjectListActivity::class.java).putExtra("topicId", topicId)).setup().get()
        return activity to activity.findViewById(R.id.recyclerView)
    }

    /** The topic page's bottom bar: 0 is 收藏 (collect), 1 is 分享 (share). */
    private fun SubjectListActivity.button(index: Int) = findViewById<ViewGroup>(R.id.bottom).getChildAt(index)

    private fun pullDown(layout: ViewGroup) {
        // All events share one down time, as the events of a single gesture do.
        val t = SystemClock.uptimeMillis()
        // Down at y 10, a short move, a long drag to 900, then release: a pull of 890 px down the
        // layout.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)
            .forEach { (action, y) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        // Lets the spinner's animation run on Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((layout as RefreshLayout).isRefreshing)
        // Robolectric never calls the spinner's onAnimationEnd, where the OnRefreshListener is called.
        val spinner = (0 until layout.childCount).map(layout::getChildAt).first { it !is RecyclerView }
        // onAnimationEnd is protected on View, so reflection opens it for this direct call.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    @Test
    fun topicsTabPagesShowsBannerRefreshesAndOpensTopics() {
        val (fragment, list) = topicsTab()
        val row = list.row(0)
        // The first topic row shows its title and three products, from left to right.
        assertEquals("春季美妆焕新", DataBindingUtil.getBinding<ItemMainBinding>(row)!!.tvTitleItemImage.text)
        listOf(R.id.llLeft to "小棕瓶精华 50ml", R.id.llMiddle to "神仙水 230ml", R.id.llRight to "红腰子精华 50ml").forEach { (column, name) ->
            assertEquals(name, row.findViewById<View>(column).findViewById<TextView>(R.id.itemMainTitle).text)
        }
        // Dollar prices are shown with a $ sign and two decimals.
        assertEquals("$83.30", row.findViewById<View>(R.id.llLeft).findViewById<TextView>(R.id.itemMainDollor).text.toString())
        // Scrolling near the end of the list makes it load the next page; six topics in total,
        // then the toast announcing that everything is loaded.
        list.scrollToPosition(3)
        waitUntil { list.adapter!!.itemCount == 6 && toast == "全部加载完成" }
        // The banner shows three entries.
        assertEquals(3, fragment.bannerAdapter.itemCount)

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Kept so the wait can tell when the refresh has delivered a new list.
        val before = (list.adapter as PagedListAdapter<*, *>).currentList
        pullDown(fragment.requireView().findViewById(R.id.base_refresh_layout))
        // A refresh delivers a new PagedList instance, and the count check waits for it to fill.
        waitUntil { (list.adapter as PagedListAdapter<*, *>).currentList !== before && list.adapter!!.itemCount >= 4 }
        assertFalse(fragment.requireView().findViewById<RefreshLayout>(R.id.base_refresh_layout).isRefreshing)

        list.scrollToPosition(1)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 opens topic "2", and the banner's first page opens topic "1".
        tap(list.row(1))
        assertEquals("2", started.getStringExtra("topicId"))
        // The banner's pages sit in a RecyclerView two levels below the banner view.
        val pager = (fragment.requireView().findViewById<ViewGroup>(R.id.banner).getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        waitUntil { pager.findViewHolderForAdapterPosition(0) != null }
        tap(pager.row(0))
        started.let { assertEquals(SubjectListActivity::class.java.name, it.component!!.className); assertEquals("1", it.getStringExtra("topicId")) }
    }

    @Test
    fun topicPageListsProductsInTwoColumnsRecordsVisitAndOpensProduct() {
        val uid = signIn("subject-visit").data.user.uid.toString()
        val (_, list) = topicPage("1")
        // Topic "1" has 14 products, loaded over more than one page, until the end toast.
        waitUntil { list.adapter!!.itemCount == 14 && toast == "全部加载完成" }
        // Products are laid out in two columns with spacing.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        assertTrue(list.getItemDecorationAt(0) is SpacesItemDecoration)
        // Opening the page records the visit on the server.
        waitUntil { Api.getBrowseSubjects(uid).blockingFirst().data.topic.any { it.id == "1" } }
        tap(list.row(0))
        // The first product row opens ProductActivity with that product as its "data" extra.
        started.let { assertEquals(ProductActivity::class.java.name, it.component!!.className); assertEquals("101", (it.getSerializableExtra("data") as Product).id) }
    }

    @Test
    fun collectTopicNeedsSignInAndSaysTheAnswer() {
        val (page, _) = topicPage("2")
        // Not signed in yet, so collect asks for sign-in.
        tap(page.button(0))
        assertEquals("请先登录", toast)
        val uid = signIn("subject-collect").data.user.uid.toString()
        // After signing in, the same button collects.
        tap(page.button(0))
        waitUntil { toast == "收藏成功！" }
        // The latest dialog is closed once the answer has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val (_, list) = topicsTab()
        ShadowToast.reset()
        // A topics-tab row has its own collect button, here for topic "1".
        tap(list.row(0).findViewById(R.id.collect))
        waitUntil { toast == "收藏成功！" }
        // Both collects are stored for the user.
        assertEquals(listOf("1", "2"), Api.getCollectSubjects(uid).blockingFirst().data.topic.map { it.id }.sorted())
    }

    @Test
    fun shareTopicOpensSheetAndTellsWeChatIsMissing() {
        val (page, products) = topicPage("3")
        // Waits for the products so the share has them to draw from.
        waitUntil { products.adapter!!.itemCount == 3 }
        tap(page.button(1))
        var sheet = ShadowDialog.getLatestDialog() as DialogSheet
        assertTrue(sheet.isShowing)
        // Cancel closes the sheet without sharing.
        tap(sheet.findViewById(R.id.tv_cancel))
        assertFalse(sheet.isShowing)
        tap(page.button(1))
        sheet = ShadowDialog.getLatestDialog() as DialogSheet
        // Choosing an option closes the sheet before the share answers with the missing-WeChat
        // toast.
        tap(sheet.findViewById(R.id.linearLayout_Timeline))
        assertFalse(sheet.isShowing)
        waitUntil { toast == "您的设备未安装微信客户端" }

        val (_, list) = topicsTab()
        ShadowToast.reset()
        tap(list.row(0).findViewById(R.id.share))
        sheet = ShadowDialog.getLatestDialog() as DialogSheet
        val window = sheet.window!!
        // The sheet sits at the bottom and is shorter than half the screen.
        assertEquals(Gravity.BOTTOM, window.attributes.gravity)
        assertTrue(window.decorView.height in 1 until list.rootView.height / 2)
        tap(sheet.findViewById(R.id.linearLayout_Session))
        waitUntil { toast == "您的设备未安装微信客户端" }

        // A topic page with no products has no thumbnail to share: the page is shared without one.
        val (empty, _) = topicPage("0")
        ShadowToast.reset()
        tap(empty.button(1))
        // Picks the option in the sheet that the share button opened.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.linearLayout_Session))
        waitUntil { toast == "您的设备未安装微信客户端" }
    }

    @Test
    fun listResultsFollowPageRulesAndShowOnEmptyView() {
        // A topic the server does not know: the request fails and the page says so.
        val (page, list) = topicPage("0")
        // The page reports load states on its own empty view.
        val empty = page.findViewById<EmptyView>(R.id.base_empty_view)
        waitUntil { empty.visibility == View.VISIBLE }
        // A failed first load leaves the list empty and tells the user to pull down to retry.
        assertEquals("加载失败，下拉重试", empty.text)
        assertEquals(0, list.adapter!!.itemCount)

        // loadData hands back whatever answer holds at the moment it is called, so changing answer
        // between calls drives each case; pages records every page number requested.
        var answer: ArrayList<String>? = arrayListOf()
        val pages = ArrayList<Int>()
        val (refreshes, more) = ArrayList<RefreshResult>() to ArrayList<RefreshResult>()
        val model = object : BaseListViewModel<String>() {
            // Records the page before answering, so the order of requests can be checked.
            override fun loadData(page: Int, onResponse: (ArrayList<String>?) -> Unit) = onResponse(answer.also { pages += page })
            override fun pageSize() = 2
        }
        var shown: List<String> = emptyList()
        // Registers callbacks for the shown list, refresh results and load-more results; observing
        // starts the first load, and that load gets an empty list.
        model.observeDataObserver(page, { shown = it }, { refreshes += it }, { more += it })
        waitUntil { refreshes.size == 1 } // an empty first page
        answer = null // a failed request
        // A null answer makes the refresh report FAILED.
        model.invalidate().also { waitUntil { refreshes.size == 2 } }
        answer = arrayListOf("a", "b")
        // Two items fill a page of size 2, so the refresh succeeds and shows them.
        model.invalidate().also { waitUntil { refreshes.size == 3 && shown.size == 2 } }
        // Asks for page 2; answer still holds two items, a full page, so the result is SUCCEED.
        model.loadMore().also { waitUntil { more.size == 1 } }
        answer = arrayListOf("c") // a short page is the last one
        // One item is fewer than the page size of 2, so page 3 is reported as NO_MORE.
        model.loadMore().also { waitUntil { more.size == 2 } }
        assertEquals(listOf(RefreshResult.NO_DATA, RefreshResult.FAILED, RefreshResult.SUCCEED), refreshes)
        assertEquals(listOf(RefreshResult.SUCCEED, RefreshResult.NO_MORE), more)
        // Three refreshes each ask for page 1, followed by load-more requests for pages 2 and 3.
        assertEquals(listOf(1, 1, 1, 2, 3), pages)

        // The topics tab shows the same states on its own empty view.
        val (fragment, _) = topicsTab()
        val tabEmpty = fragment.requireView().findViewById<EmptyView>(R.id.base_empty_view)
        // Called directly to show the empty view's text for each result.
        fragment.refreshFinished(RefreshResult.NO_DATA)
        assertEquals("暂无数据" to View.VISIBLE, tabEmpty.text to tabEmpty.visibility)
        fragment.refreshFinished(RefreshResult.FAILED)
        assertEquals("加载失败，下拉重试", tabEmpty.text)
    }

    @Test
    fun collectAnswerOtherThanSuccessSaysFailed() {
        // A stored user the server does not know: it answers with an error code.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("uid", "no-such-user").commit()
        val (page, _) = topicPage("4")
        tap(page.button(0))
        waitUntil { toast == "收藏失败！" }
        // The latest dialog is closed once the failure has been reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
