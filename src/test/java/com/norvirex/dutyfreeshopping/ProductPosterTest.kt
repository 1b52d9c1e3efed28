/*
 * Drives the product screen and the poster screen under Robolectric against the API server started
 * in server(), and checks what each screen shows and what taps on it do. Every test uses the first
 * product of subject list "1" as its fixture. It opens activities through open(), which passes
 * that product as the "data" extra and then drains the main looper. Views are found by id or by
 * their exact visible text. Taps go through click(), which moves Robolectric's clock forward first
 * so clickWithTrigger's debounce lets each tap through. Effects on the server, such as visits and
 * collects, are read back through Api, and savedImage() captures the JPEG a save writes.
 */
package com.norvirex.dutyfreeshopping

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jude.rollviewpager.RollPagerView
import com.norvirex.dutyfreeshopping.databinding.ItemPosterBinding
import com.norvirex.dutyfreeshopping.repository.Api
import com.norvirex.dutyfreeshopping.repository.model.Product
import com.norvirex.dutyfreeshopping.ui.activity.product.ProductActivity
import com.norvirex.dutyfreeshopping.ui.activity.share.PosterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

// clickWithTrigger debounces with System.currentTimeMillis(); instrumenting its package lets
// Robolectric's clock (moved by idleFor) stand for the time between a user's taps.
@Config(instrumentedPackages = ["com.norvirex.dutyfreeshopping.base.extensions"])
@RunWith(RobolectricTestRunner::class)
class ProductPosterTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched again before every test, because two tests below replace its images list.
     */
    private lateinit var product: Product

    @Before
    fun server() {
        // Starts the API server on the first call in this JVM and reuses its address after that;
        // it must run before the Api call below.
        TestServer.start()
        // Blocks for the first page of subject "1" and keeps its first product, which every test
        // then opens its screens with.
        product = Api.getSubjectList("1", 1).blockingFirst().data[0]
    }

    /**
     * Builds the activity and runs it through create, start and resume, with the product as the
     * "data" extra unless a caller passes its own intent. It then runs the main looper so that
     * work posted during setup has finished before the test reads views.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls).putExtra("data", product)) =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Walks the view tree depth first and returns every TextView, including subclasses such as
     * buttons. A view that is neither a TextView nor a ViewGroup yields an empty list.
     */
    private fun texts(v: View): List<TextView> =
        if (v is TextView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Returns the first TextView whose text equals s exactly. first() throws when nothing matches,
     * so a bare call asserts that the text is on screen.
     */
    private fun text(a: Activity, s: String) = texts(a.window.decorView).first { it.text.toString() == s }

    /**
     * Polls until the latest toast is exactly s. A leftover toast with the same text would also
     * pass, which is why repeats call ShadowToast.reset() first.
     */
    private fun toast(s: String) = waitUntil { ShadowToast.getTextOfLatestToast() == s }

    private fun click(v: View) {
        // Moving the clock a second forward keeps clickWithTrigger from dropping this tap as a
        // repeat of the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        // Runs what the click posted, such as starting an activity or showing a toast.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun productShowsFieldsPagesImagesRecordsVisitCollectsAndOpensPoster() {
        // Signing in first gives the visit and the collect a user whose lists can be read back by
        // uid.
        val uid = signIn("w5-product").data.user.uid.toString()
        val activity = open(ProductActivity::class.java)
        // The visit is recorded through the server, so this polls the browse history until the
        // product shows up.
        waitUntil { Api.getBrowseProducts(uid).blockingFirst().data.products.any { it.id == product.id } }
        // Each value must be the exact text of some TextView on screen, with prices prefixed by
        // their currency sign.
        listOf(product.productName, product.brandName, product.productInfo, "$" + product.dollar, "¥" + product.rmb)
            .forEach { text(activity, it) }
        // The second pair of prices must be drawn struck through.
        listOf("$" + product.price, "¥" + product.priceRMB)
            .forEach { assertTrue(text(activity, it).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0) }

        // RollPagerView adds its ViewPager as child 0 and its hint row after it as child 1.
        val roll = activity.findViewById<RollPagerView>(R.id.imageView)
        val pager = roll.getChildAt(0) as ViewPager
        val hint = roll.getChildAt(1) as ViewGroup
        // The hint row has one dot per image.
        assertEquals(product.images.size, hint.childCount)
        // Steps one page past a full round so the selected dot wraps back. For example, with 3
        // images pages 0, 1, 2 and 3 expect dots 0, 1, 2 and 0.
        repeat(product.images.size + 1) { page ->
            val dots = (0 until hint.childCount).map { shadowOf((hint.getChildAt(it) as ImageView).drawable).createdFromResId }
            // Exactly one dot is selected, at page modulo image count, and the next line checks
            // that every other dot is normal.
            assertEquals(page % product.images.size, dots.indexOf(R.drawable.indicator_circleselector))
            assertEquals(product.images.size - 1, dots.count { it == R.drawable.indicator_circlenormal })
            // Setting currentItem fires onPageSelected, which moves the hint to the new page
            // modulo the image count.
            pager.currentItem = pager.currentItem + 1
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The collect is checked twice: through the toast and through the server's collect list.
        click(activity.findViewById(R.id.tv_collect))
        toast("收藏成功！")
        assertTrue(Api.getCollectProducts(uid).blockingFirst().data.collectProduct.any { it.id == product.id })

        // The button with the text 分享 starts PosterActivity instead of sharing directly.
        click(text(activity, "分享"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PosterActivity::class.java.name, next.component!!.className)
        // The same product is passed on to the poster as its "data" extra.
        assertEquals(product, next.getSerializableExtra("data"))
    }

    @Test
    fun signedOutProductAsksToSignInAndCanHideCollect() {
        // No signIn here, so the collect tap has no stored user and is answered with the sign-in
        // toast.
        val activity = open(ProductActivity::class.java)
        click(activity.findViewById(R.id.tv_collect))
        toast("请先登录")
        // An isShowCollect extra of false hides the collect button.
        val hidden = open(ProductActivity::class.java, Intent(app, ProductActivity::class.java)
            .putExtra("data", product).putExtra("isShowCollect", false))
        assertEquals(View.GONE, hidden.findViewById<View>(R.id.tv_collect).visibility)
    }

    @Test
    fun posterFromProductPreviewsSharesAndSaves() {
        // The poster is opened with the intent the product screen actually started, so it receives
        // exactly those extras.
        val productScreen = open(ProductActivity::class.java)
        click(text(productScreen, "分享"))
        val poster = open(PosterActivity::class.java, shadowOf(productScreen).nextStartedActivity)
        val strip = poster.findViewById<RecyclerView>(R.id.recyclerView_Select)
        val grid = poster.findViewById<RecyclerView>(R.id.recyclerView_Dynamic)
        // The strip lists every product image, while the grid starts with only one.
        assertEquals(product.images.size, strip.adapter!!.itemCount)
        assertEquals(1, grid.adapter!!.itemCount)
        text(poster, product.productName)
        // Reads each strip row's check mark through its data binding; the ic_checked drawable
        // marks a picked image.
        fun checked() = (0 until strip.adapter!!.itemCount).map {
            val box = DataBindingUtil.getBinding<ItemPosterBinding>(strip.findViewHolderForAdapterPosition(it)!!.itemView)!!.checkBox
            shadowOf(box.drawable).createdFromResId == R.drawable.ic_checked
        }
        // Only the first image starts out picked.
        assertEquals(listOf(true, false, false), checked())

        // Tapping row 1 adds its image to both the picks and the grid.
        click(strip.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(listOf(true, true, false), checked())
        assertEquals(2, grid.adapter!!.itemCount)
        // Two pictures still lay out in a single column.
        assertEquals(1, (grid.layoutManager as GridLayoutManager).spanCount)

        // No WeChat client is installed under Robolectric, so sharing answers with this toast.
        click(text(poster, "分享"))
        toast("您的设备未安装微信客户端")

        val resolver = shadowOf(app.contentResolver)
        // Numbers the coming insert 1, so savedImage(poster, 1) can register an output stream at
        // <uri>/1 before the save.
        resolver.setNextDatabaseIdForInserts(0)
        val image = savedImage(poster, 1)
        // The save's insert is the last one recorded.
        val saved = resolver.insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        // The image is saved as a JPEG in a subfolder of Pictures.
        assertEquals("Pictures/尚潮/", saved.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val share = poster.findViewById<View>(R.id.share)
        // The saved bitmap has the share view's laid-out width and height.
        assertEquals(listOf(share.width, share.height), listOf(image.width, image.height))
    }

    /** Taps 保存图片 and reads back the JPEG of the [n]th MediaStore insert since setNextDatabaseIdForInserts(0). */
    private fun savedImage(poster: Activity, n: Int): Bitmap {
        // Collects the bytes the app writes to the inserted image's URI.
        val jpeg = ByteArrayOutputStream()
        // No MediaStore provider here: insert n gets <uri>/n, whose stream is ours to read.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$n"), jpeg)
        // Cleared so the wait below cannot pass on the success toast of an earlier save.
        ShadowToast.reset()
        click(text(poster, "保存图片"))
        toast("图片保存成功")
        // Decodes the captured JPEG so callers can compare its size with the share view.
        return BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
    }

    /** Taps picture [i] of the picker strip. */
    private fun tap(strip: RecyclerView, i: Int) {
        // Scrolls first so that row i has a view holder; a row off screen has none, and the lookup
        // below would fail.
        strip.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        click(strip.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    @Test
    fun posterKeepsOneToFiveImagesAndLaysOutTheGrid() {
        // Doubles the images (three become six in the earlier test's data), which gives enough
        // pictures to reach the five-image cap.
        product.images = product.images + product.images
        val poster = open(PosterActivity::class.java)
        val strip = poster.findViewById<RecyclerView>(R.id.recyclerView_Select)
        val grid = poster.findViewById<RecyclerView>(R.id.recyclerView_Dynamic)
        fun tap(i: Int) = tap(strip, i)
        // Returns the grid's item count, its span count, and the span size of item 0.
        fun spans() = (grid.layoutManager as GridLayoutManager).let { lm ->
            listOf(grid.adapter!!.itemCount, lm.spanCount, lm.spanSizeLookup.getSpanSize(0))
        }
        // Expected after each of taps 1 to 4, with image 0 already picked: 2 items in 1 column, 3
        // items in 2 columns with item 0 spanning both, 4 items in 3 columns with item 0 spanning
        // all three, and 5 items in 2 columns with item 0 spanning both.
        val expected = listOf(listOf(2, 1, 1), listOf(3, 2, 2), listOf(4, 3, 3), listOf(5, 2, 2))
        (1..4).forEach { tap(it); assertEquals(expected[it - 1], spans()) }
        // A sixth pick is refused with a toast, and the grid stays at five items.
        tap(5)
        toast("最多选择 5 张图片!")
        assertEquals(5, grid.adapter!!.itemCount)
        (4 downTo 1).forEach { tap(it) }
        // Unpicking 4 down to 1 leaves only image 0, so one item in one column.
        assertEquals(listOf(1, 1, 1), spans())
        // Reset so that only a toast from the next tap can satisfy the wait.
        ShadowToast.reset()
        // Unpicking the last remaining picture is refused, so one always stays.
        tap(0)
        toast("最少有 1 张图片!")
        assertEquals(1, grid.adapter!!.itemCount)
    }

    /**
     * A fixed 360x640 dp xhdpi screen gives the views real sizes for the fit checks.
     */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun savedPosterHoldsEveryPickAndStripTilesFit() {
        product.images = product.images + product.images
        val poster = open(PosterActivity::class.java)
        val strip = poster.findViewById<RecyclerView>(R.id.recyclerView_Select)
        val grid = poster.findViewById<RecyclerView>(R.id.recyclerView_Dynamic)
        val share = poster.findViewById<View>(R.id.share)
        // A strip tile is no taller than the strip itself.
        assertTrue(strip.getChildAt(0).height <= strip.height)
        // Inserts are numbered from 1, so the two saves below land at <uri>/1 and <uri>/2.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        // Two rounds: picks 1–2 and then 3–4 are added to the starting pick, giving 3 and then 5
        // pictures. Each round saves as insert n + 1 and checks that the grid lays out one tile
        // per pick, that every tile ends inside the grid, and that the image matches the share
        // view.
        listOf(1..2, 3..4).forEachIndexed { n, picks ->
            picks.forEach { tap(strip, it) }
            val image = savedImage(poster, n + 1)
            // Only children that are laid out count here, so every picked tile must be laid out.
            val tiles = (0 until grid.childCount).map { grid.getChildAt(it) }
            assertEquals(listOf(picks.last + 1, true, share.width, share.height), listOf(tiles.size, tiles.all { it.bottom <= grid.height }, image.width, image.height))
        }
    }
}
