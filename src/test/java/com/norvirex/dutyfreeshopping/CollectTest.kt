/*
 * Shared scenarios for the two pager screens, plus the collection-screen tests.
 * CollectBrowseScreen starts the test server before each test. Its extension helpers find the
 * pages, lists, rows and 管理 header, and its scenario methods take the activity together with the
 * ids and server reads that differ between the screens. Network answers arrive asynchronously, so
 * steps poll with waitUntil for a toast, a row count or the server state, and throttled buttons
 * are tapped through tap(). CollectTest seeds collections through Api, starts CollectActivity and
 * runs those scenarios alongside its own row-button checks.
 */
package com.norvirex.dutyfreeshopping

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.repository.model.Subject
import com.norvirex.dutyfreeshopping.ui.activity.collect.CollectActivity
import com.norvirex.dutyfreeshopping.ui.activity.product.ProductActivity
import com.norvirex.dutyfreeshopping.ui.activity.share.PosterActivity
import com.norvirex.dutyfreeshopping.ui.activity.subject.SubjectListActivity
import com.norvirex.dutyfreeshopping.utils.getUserId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** What CollectTest and BrowseTest share: both screens are a 商品/专题 pager under a 管理 header. */
abstract class CollectBrowseScreen {
    /**
     * The server is started before every test in both subclasses, since each seeding call and each
     * screen load goes to it.
     */
    @Before
    fun start() { TestServer.start() }

    /**
     * Advances the main looper clock by one second, which runs delayed tasks as well as those
     * already queued.
     */
    fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * The body pairs the id under the given key with the current userId, so it must be built after
     * signIn.
     */
    fun body(key: String, id: String) = JsonObject().apply { addProperty(key, id); addProperty("userId", getUserId()) }
    fun waitToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Gathers every TextView text under v, depth-first. A view that is neither a group nor a
     * TextView adds nothing.
     */
    fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
    /**
     * Relies on the pager's pages being the first fragments in the manager, in tab order.
     */
    fun FragmentActivity.page(i: Int): View = supportFragmentManager.fragments[i].requireView()
    /**
     * The two pages use different ids for their list: recyclerview on the product page and
     * recyclerView on the topic page.
     */
    fun FragmentActivity.list(i: Int): RecyclerView = page(i).findViewById(if (i == 0) R.id.recyclerview else R.id.recyclerView)
    fun FragmentActivity.manager(): TextView = findViewById(R.id.tv_Manager)
    fun FragmentActivity.manage() = manager().performClick().also { settle() }
    fun FragmentActivity.tab(i: Int) = findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)!!
    fun RecyclerView.count() = adapter!!.itemCount
    /**
     * Each call pops one started intent, so the calls must match the taps one for one and in
     * order.
     */
    fun started(a: Activity, cls: Class<*>) = shadowOf(a).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
    fun productOf(a: Activity, cls: Class<*>) = (started(a, cls).getSerializableExtra("data") as Product).id

    /** Row [i] of [rv], scrolled to and laid out. */
    fun row(rv: RecyclerView, i: Int): View {
        // The view holder exists only after the scroll has been laid out, so the helper settles
        // and then polls for it.
        rv.scrollToPosition(i)
        settle()
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A tap that clickWithTrigger lets through: it waits out the view's 500 ms (wall clock) guard. */
    fun tap(v: View) {
        // The time of the last accepted click is read from the view's tag. A view never clicked
        // has no tag and counts as 0, so its first tap goes at once.
        waitUntil { System.currentTimeMillis() - (v.getTag(R.id.triggerLastTimeKey) as Long? ?: 0L) >= 500 }
        v.performClick()
    }

    /** A pull-down: its registered listener is told (Robolectric does not run the spinner animation whose end tells it). */
    fun pull(a: FragmentActivity) {
        // Makes sure the topic list has a laid-out first row before the refresh is triggered.
        row(a.list(1), 0)
        val s = a.page(1).findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(s) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Both screens' first look: tabs and label, a product opens without its collect button, a topic row shows its products and opens. */
    fun opensItems(a: FragmentActivity) {
        // Each tab's label is taken as the first text in its custom view.
        assertEquals(listOf("商品", "专题", "管理"), listOf(a.tab(0), a.tab(1)).map { texts(it.customView!!)[0] } + a.manager().text.toString())
        waitUntil { a.list(0).count() == 2 }
        row(a.list(0), 0).performClick()
        // A default of true means a missing extra would fail the check, so the screen must pass
        // false explicitly.
        assertEquals(false, started(a, ProductActivity::class.java).getBooleanExtra("isShowCollect", true))
        a.tab(1).select()
        waitUntil { a.list(1).count() == 2 }
        val topic = row(a.list(1), 0)
        val names = listOf("腕表精选", "潜航者腕表", "海马系列", "卡雷拉计时")
        // Only these four names are compared, in order, and any other text in the row is ignored.
        assertEquals(names, texts(topic).filter { it in names })
        topic.performClick()
        // Topic 2 was seeded after topic 1, so row 0 opening topic 2 shows the topics are listed
        // newest first.
        assertEquals("2", started(a, SubjectListActivity::class.java).getStringExtra("topicId"))
    }

    /**
     * Edit mode over products 104, 103, 102, 101: 全选 then one untick leaves the others ticked; [alone] runs
     * with 101 ticked alone; after deletes the ticks, 全选 and 删除 follow the rows; emptying the list leaves edit mode.
     */
    fun ticksFollowPicks(a: FragmentActivity, delId: Int, saved: () -> List<String>, alone: (RecyclerView) -> Unit) {
        val rv = a.list(0)
        waitUntil { rv.count() == 4 }
        val all = a.page(0).findViewById<CheckBox>(R.id.check_all)
        val del = a.page(0).findViewById<View>(delId)
        fun ticks() = (0 until rv.count()).map { shadowOf(row(rv, it).findViewById<ImageView>(R.id.check_box).drawable).createdFromResId == R.drawable.ic_checked }
        a.manage()
        // 全选 ticks all four rows, and the tap on row 0 then unticks product 104.
        all.performClick()
        row(rv, 0).performClick()
        // Expected state: row 0 clear and the rest ticked, 全选 cleared because not every row is
        // ticked, and delete enabled because some rows are.
        assertEquals(listOf(listOf(false, true, true, true), false, true), listOf(ticks(), all.isChecked, del.isEnabled))
        (1..2).forEach { row(rv, it).performClick() }
        // At this point only row 3, product 101, is ticked.
        alone(rv)
        tap(del)
        // alone may remove a product of its own, so the wait does not fix the row count. It waits
        // until 101 has left the server and the list length matches the server's.
        waitUntil { "101" !in saved() && rv.count() == saved().size }
        row(rv, 0).performClick()
        // With one row ticked among several, 全选 stays off.
        assertEquals(false, all.isChecked)
        row(rv, 0).performClick()
        // Unticking that same row leaves nothing ticked, so delete is disabled.
        assertEquals(false, del.isEnabled)
        all.performClick()
        tap(del)
        waitUntil { rv.count() == 0 }
        assertEquals(emptyList<String>(), saved())
        // Edit mode can still be entered on an empty list: the header shows 完成 and the bottom bar
        // becomes visible.
        a.manage()
        assertEquals(listOf("完成", View.VISIBLE), listOf(a.manager().text.toString(), a.page(0).findViewById<View>(R.id.bottom).visibility))
    }

    /**
     * Topics tab holding topics 4, 3, 2, 1: [remove] on row 1, then on rows 0 and 1 before either answer comes,
     * open the row left, pull in topic 4 again after [add], share.
     */
    fun topicRowButtons(a: FragmentActivity, remove: Int, server: () -> List<Subject.TopicBean>, add: () -> Unit) {
        a.tab(1).select()
        val topics = a.list(1)
        waitUntil { topics.count() == 4 }
        // Row 1 of topics 4, 3, 2, 1 is topic 3.
        row(topics, 1).findViewById<View>(remove).performClick()
        waitToast("操作成功！")
        assertEquals(listOf("4", "2", "1"), server().map { it.id })
        waitUntil { topics.count() == 3 }
        // Both rows' buttons are fetched before either is clicked. That way the second click is
        // sent while the first removal is still pending.
        val buttons = listOf(0, 1).map { row(topics, it).findViewById<View>(remove) }
        // Sleeping rather than settling keeps the first click's answer from being handled between
        // the two clicks.
        Thread.sleep(500) // clickWithTrigger's guard, waited out without running the main looper
        // These clicks remove topics 4 and 2, which are rows 0 and 1 of 4, 2, 1.
        buttons.forEach { it.performClick() }
        waitUntil { server().size == 1 && topics.count() == 1 }
        assertEquals(listOf("1"), server().map { it.id })
        assertEquals("春季美妆焕新", texts(row(topics, 0))[0])
        row(topics, 0).performClick()
        assertEquals("1", started(a, SubjectListActivity::class.java).getStringExtra("topicId"))
        // add changes only the server, so topic 4 can reach the screen only through the refresh in
        // pull().
        add()
        pull(a)
        waitUntil { topics.count() == 2 }
        assertEquals(listOf("箱包上新", "春季美妆焕新"), (0..1).map { texts(row(topics, it))[0] })
        row(topics, 0).findViewById<View>(R.id.button_Share).performClick()
        // Choosing the chat target in the share dialog must end in the toast for a device without
        // the WeChat app, which is the case under Robolectric.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linearLayout_Session).performClick()
        waitToast("您的设备未安装微信客户端")
    }
}

@RunWith(RobolectricTestRunner::class)
class CollectTest : CollectBrowseScreen() {
    /**
     * Every Api call is blocked on with blockingFirst, so the seeded collection exists before the
     * activity loads it.
     */
    private fun open(code: String, products: List<String>, topics: List<String>): CollectActivity {
        signIn(code)
        products.forEach { Api.collectProduct(body("productId", it)).blockingFirst() }
        topics.forEach { Api.collectTopic(body("topicId", it)).blockingFirst() }
        return Robolectric.buildActivity(CollectActivity::class.java).setup().get()
    }

    /**
     * Collected product ids come back in server order, newest first as the assertions expect.
     */
    private fun saved() = Api.getCollectProducts(getUserId()).blockingFirst().data.collectProduct.map { it.id }

    @Test
    fun collectionsListBothTabsAndOpenItems() = opensItems(open("collect-short", listOf("101", "201"), listOf("1", "2")))

    @Test
    fun editModeSelectsSelectsAllAndDeletes() {
        val a = open("collect-edit", listOf("101", "102", "103"), emptyList())
        val rv = a.list(0)
        waitUntil { rv.count() == 3 }
        val (bottom, del) = listOf(R.id.bottom, R.id.btnDelete).map { a.page(0).findViewById<View>(it) }
        // mark returns 0 when the check image is hidden, so it also shows whether the row draws
        // its box at all.
        fun mark(i: Int) = row(rv, i).findViewById<ImageView>(R.id.check_box).let { if (it.visibility == View.VISIBLE) shadowOf(it.drawable).createdFromResId else 0 }
        fun screen() = listOf(a.manager().text.toString(), bottom.visibility, del.isEnabled, mark(0))
        a.manage()
        assertEquals(listOf("完成", View.VISIBLE, false, R.drawable.ic_uncheck), screen())
        row(rv, 0).performClick()
        assertEquals(listOf("完成", View.VISIBLE, true, R.drawable.ic_checked), screen())
        row(rv, 0).performClick()
        assertEquals(listOf("完成", View.VISIBLE, false, R.drawable.ic_uncheck), screen())
        // Leaves row 0 ticked before leaving edit mode, so the next step can show whether the tick
        // survives.
        row(rv, 0).performClick()
        a.manage()
        // Outside edit mode the header reads 管理, the bar is hidden, delete is disabled and the
        // check box is hidden.
        assertEquals(listOf("管理", View.GONE, false, 0), screen())
        a.manage()
        // Row 0 is unticked again after re-entering edit mode, so leaving edit mode clears the
        // picks.
        assertEquals(R.drawable.ic_uncheck, mark(0))
        // Row 1 of 103, 102, 101 is 102, so deleting it leaves 103 then 101.
        row(rv, 1).performClick()
        tap(del)
        waitToast("删除成功！")
        waitUntil { rv.count() == 2 }
        assertEquals(listOf("103", "101"), saved())
        a.page(0).findViewById<View>(R.id.check_all).performClick()
        assertEquals(listOf(R.drawable.ic_checked, R.drawable.ic_checked), listOf(mark(0), mark(1)))
        tap(del)
        waitUntil { rv.count() == 0 }
        assertEquals(listOf("管理", View.GONE, emptyList<String>()), listOf(a.manager().text.toString(), bottom.visibility, saved()))
    }

    @Test
    fun editModeRemovesExactlyThePickedRows() = ticksFollowPicks(open("collect-picks", listOf("101", "102", "103", "104"), emptyList()), R.id.btnDelete, ::saved) { rv ->
        tap(row(rv, 0).findViewById(R.id.unCollect))
        // With 101 ticked, the unCollect button on row 0 removes 104 at once, outside the
        // edit-mode picks. That leaves 103, 102, 101, and the shared scenario then deletes the
        // still-ticked 101.
        waitUntil { rv.count() == 3 }
        assertEquals(listOf("103", "102", "101"), saved())
    }

    @Test
    fun rowButtonsActOnTheirOwnRow() {
        val a = open("collect-row", listOf("101", "102", "103"), listOf("1", "2", "3", "4"))
        val rv = a.list(0)
        waitUntil { rv.count() == 3 }
        // Outside edit mode, unCollect on row 0 removes product 103.
        row(rv, 0).findViewById<View>(R.id.unCollect).performClick()
        waitToast("删除成功！")
        waitUntil { rv.count() == 2 }
        // textView29 opens the poster for its own row's product, which is now 102.
        row(rv, 0).findViewById<View>(R.id.textView29).performClick()
        assertEquals("102", productOf(a, PosterActivity::class.java))
        // The button was clicked moments ago, so this tap must wait out the guard. Removing 102
        // leaves only 101.
        tap(row(rv, 0).findViewById(R.id.unCollect))
        waitUntil { rv.count() == 1 }
        assertEquals(listOf("101"), saved())

        // The same activity then runs the topic scenario with button_UnCollect, and its add step
        // collects topic 4 again.
        topicRowButtons(a, R.id.button_UnCollect, { Api.getCollectSubjects(getUserId()).blockingFirst().data.topic }) {
            Api.collectTopic(body("topicId", "4")).blockingFirst()
        }
    }
}
