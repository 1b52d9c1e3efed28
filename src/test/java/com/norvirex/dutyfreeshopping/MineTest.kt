/*
 * Robolectric tests of the 我的 tab and the settings, about and rule screens. Sign-in through WeChat
 * is played from both sides. First the login button is tapped with no WeChat client present. Then,
 * while MainActivity is paused, a WeChat answer is sent through the SDK's MMessageActV2 to
 * WXEntryActivity, and the tab is checked after MainActivity resumes. Other tests sign in directly
 * with signIn(), write files into the cache and share directories, and follow each started intent
 * with opened(), which builds the next activity from the exact intent the app started.
 */
package com.norvirex.dutyfreeshopping

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.norvirex.dutyfreeshopping.base.APPID
import com.norvirex.dutyfreeshopping.base.APP_SHARE
import com.norvirex.dutyfreeshopping.databinding.FragmentMineBinding
import com.norvirex.dutyfreeshopping.ui.activity.RuleActivity
import com.norvirex.dutyfreeshopping.ui.activity.browse.BrowseActivity
import com.norvirex.dutyfreeshopping.ui.activity.collect.CollectActivity
import com.norvirex.dutyfreeshopping.ui.activity.main.MainActivity
import com.norvirex.dutyfreeshopping.ui.activity.setting.AboutActivity
import com.norvirex.dutyfreeshopping.ui.activity.setting.SettingActivity
import com.norvirex.dutyfreeshopping.ui.fragment.mine.MineModelFragment
import com.norvirex.dutyfreeshopping.utils.getCode
import com.norvirex.dutyfreeshopping.utils.getUserId
import com.norvirex.dutyfreeshopping.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A getter, so the application is looked up on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() { TestServer.start() }

    /** Opens MainActivity and taps its 我的 tab. */
    private fun mineTab(): Pair<ActivityController<MainActivity>, FragmentMineBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab 1 is 我的. The tap goes through click() so the trigger guard lets it pass.
        click(main.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        // The binding is taken from the second fragment in MainActivity's fragments list.
        return main to (main.get().fragments[1] as MineModelFragment).dataBinding!!
    }

    /** Moves the clock past clickWithTrigger's 500 ms guard, then taps. */
    private fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        // Runs whatever the click posted, such as an activity start or a toast, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Finds views whose text contains the given string, and first() throws if the screen has none.
     */
    private fun Activity.row(text: String): View =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    private fun <T : Activity> opened(cls: Class<T>): T {
        val next = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        // The recorded intent itself is used to build the activity, so the activity receives the
        // extras the app put on it.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Plays WeChat: sends its answer to the app's WXEntryActivity the way WeChat does, via the SDK's MMessageActV2. */
    private fun weChatAnswers(resp: BaseResp): WXEntryActivity {
        // The context reports WeChat's package name, so the message looks as if it came from
        // WeChat.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        assertTrue(MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=$APPID"
            // The bundle carries the serialized response together with the token key and value the
            // SDK sends with a message.
            bundle = Bundle().also { resp.toBundle(it); it.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG) }
        }))
        return opened(WXEntryActivity::class.java)
    }

    @Test
    fun signInThroughWeChatShowsProfileAndLinks() {
        val (main, mine) = mineTab()
        assertEquals(View.VISIBLE, mine.login.parent.visibility)
        assertEquals(View.GONE, mine.mine.parent.visibility)
        // No WeChat client is installed, so the login tap ends in a toast.
        click(mine.login.buttonLogin)
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast())

        // MainActivity is paused as it would be while WeChat is in front, and only resumed once
        // the answer has been handled.
        main.pause()
        // A nanoTime suffix gives each run a fresh code.
        val entry = weChatAnswers(SendAuth.Resp().apply { code = "mine-${System.nanoTime()}"; errCode = BaseResp.ErrCode.ERR_OK })
        // WXEntryActivity must finish itself once it has handled the answer.
        assertTrue(entry.isFinishing)
        main.resume()
        waitUntil { mine.mine.parent.visibility == View.VISIBLE }
        assertEquals(View.GONE, mine.login.parent.visibility)
        // The nickname is 用户 followed by digits.
        assertTrue(mine.mine.name.text.matches(Regex("用户\\d+")))
        assertTrue(getUserId().isNotEmpty())
        // The "user" preferences must not contain a password entry.
        assertFalse(app.getSharedPreferences("user", 0).contains("password"))
        // The head portrait loads asynchronously, so the test polls for its drawable.
        waitUntil { mine.mine.headPortrait.drawable != null }

        click(mine.mine.myCollect); assertEquals(CollectActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        click(mine.mine.myBrowse); assertEquals(BrowseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        click(mine.setting); assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelledSignInStaysSignedOutAndStoredUserShowsAtOnce() {
        val (main, mine) = mineTab()
        main.pause()
        weChatAnswers(SendAuth.Resp().apply { code = "cancelled"; errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        main.resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The cancelled answer's code is not stored.
        assertEquals("", getCode())
        assertEquals(View.VISIBLE, mine.login.parent.visibility)
        assertEquals(View.GONE, mine.mine.parent.visibility)

        val user = signIn("mine-stored-${System.nanoTime()}")
        // This user is stored before the tab is built, so the profile must show straight away,
        // without any WeChat step.
        val (_, signedIn) = mineTab()
        assertEquals(View.VISIBLE, signedIn.mine.parent.visibility)
        assertEquals(user.data.user.nickName, signedIn.mine.name.text.toString())
    }

    @Test
    fun settingsShowUserClearCacheAboutPrivacyAndLogout() {
        val user = signIn("mine-settings-${System.nanoTime()}")
        // Writes 3 × 1024 × 1024 bytes, which must read "3.00MB": 1024-based units with two
        // decimals.
        val cached = File(app.cacheDir, "big").apply { writeBytes(ByteArray(3 * 1024 * 1024)) }
        // Clearing the cache must also delete this file in the APP_SHARE directory.
        val shared = File(APP_SHARE).apply { mkdirs() }.resolve("poster.jpg").apply { writeText("x") }
        val (main, mine) = mineTab()
        click(mine.setting)
        main.pause()
        val settings = opened(SettingActivity::class.java)
        assertEquals(user.data.user.nickName, settings.findViewById<TextView>(R.id.name).text.toString())
        waitUntil { settings.findViewById<ImageView>(R.id.head_portrait).drawable != null }
        val cache = settings.findViewById<TextView>(R.id.cache)
        assertEquals("3.00MB", cache.text.toString())

        // The tappable cache row is the parent of the cache size text.
        click(cache.parent as View)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定要删除所有的缓存？", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Clearing finishes asynchronously, so the test polls until the size reads "0.00KB".
        waitUntil { cache.text.toString() == "0.00KB" }
        assertFalse(cached.exists())
        assertFalse(shared.exists())

        click(settings.row("关于"))
        assertEquals("1.0", opened(AboutActivity::class.java).findViewById<TextView>(R.id.version).text.toString())
        click(settings.row("隐私政策"))
        val rule = shadowOf(app).nextStartedActivity
        assertEquals(RuleActivity::class.java.name, rule.component!!.className)
        assertEquals("隐私政策", rule.getStringExtra("title"))
        assertEquals("http://shop.example/#/PrivacyAreement", rule.getStringExtra("url"))

        // Logging out finishes SettingsActivity. After MainActivity resumes, the tab must show the
        // login view again.
        click(settings.row("退出登录"))
        assertTrue(settings.isFinishing)
        main.resume()
        assertEquals(View.VISIBLE, mine.login.parent.visibility)
        assertEquals(View.GONE, mine.mine.parent.visibility)
    }

    @Test
    fun settingsSignedOutShowKilobytesAndCancelKeepsCache() {
        // 512 bytes is 512 / 1024 = 0.5 KB, which shows as "0.50KB".
        val cached = File(app.cacheDir, "small").apply { writeBytes(ByteArray(512)) }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // With nobody signed in, the name field is empty.
        assertEquals("", settings.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("0.50KB", settings.findViewById<TextView>(R.id.cache).text.toString())
        click(settings.findViewById<View>(R.id.cache).parent as View)
        // Cancelling the dialog must leave both the file and the shown size untouched.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(cached.exists())
        assertEquals("0.50KB", settings.findViewById<TextView>(R.id.cache).text.toString())
    }

    @Test
    fun ruleShowsTitleAndLoadsAssetPage() {
        val rule = Robolectric.buildActivity(RuleActivity::class.java, android.content.Intent(app, RuleActivity::class.java)
            .putExtra("title", "用户协议").putExtra("url", "file:////android_asset/userRule.html")).setup().get()
        assertEquals("用户协议", rule.findViewById<TextView>(R.id.title).text.toString())
        // The WebView's shadow records the last URL passed to loadUrl.
        assertEquals("file:////android_asset/userRule.html", shadowOf(rule.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
