/*
 * Checks the splash screen's privacy consent flow under Robolectric. Agreeing opens MainActivity
 * and stores consent, so the next launch skips the dialog. Declining twice quits without storing
 * anything. The policy link opens RuleActivity. Dialog views come from the latest dialog
 * Robolectric recorded, and started screens come from the application's queue of started
 * activities. getShowPrivacy() stays true for as long as the dialog is still due.
 */
package com.norvirex.dutyfreeshopping

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.norvirex.dutyfreeshopping.ui.SplashActivity
import com.norvirex.dutyfreeshopping.ui.activity.RuleActivity
import com.norvirex.dutyfreeshopping.ui.activity.main.MainActivity
import com.norvirex.dutyfreeshopping.utils.getShowPrivacy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // The agree path goes on to build MainActivity, whose screen runs against this server.
        TestServer.start()
    }

    /**
     * Looks up a view in the most recent dialog, so after the dialog is replaced it finds the new
     * dialog's views.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun firstLaunchAgreeOpensMainAndIsRemembered() {
        // No consent is stored yet, so setup() leads to the privacy dialog.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("隐私政策概要", dialogView(R.id.privacy_title).text.toString())
        dialogView(R.id.privacy_ok).performClick()
        // Agreeing starts MainActivity and finishes the splash.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Consent is now stored, so the dialog is no longer due.
        assertFalse(getShowPrivacy())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        // Tab titles are read from each tab's custom view, not from the tab's own text.
        assertEquals(listOf("专题", "我的"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString()
        })

        // Reset so that a null latest dialog shows the second launch opened none.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With consent stored, the splash goes straight on to MainActivity.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun disagreeAsksAgainThenQuitKeepsConsentUnstored() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The first decline replaces the prompt with a second one, whose cancel button quits.
        dialogView(R.id.privacy_cancel).performClick()
        assertEquals("温馨提示", dialogView(R.id.privacy_title).text.toString())
        assertEquals("不同意并退出", dialogView(R.id.privacy_cancel).text.toString())
        dialogView(R.id.privacy_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Nothing was started, and the dialog is still due on the next launch.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(getShowPrivacy())
    }

    @Test
    fun policyLinkOpensRulePage() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val content = dialogView(R.id.privacy_content)
        val text = content.text as Spanned
        // single() asserts that the content holds exactly one clickable span.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        // Calls the span directly instead of dispatching a touch at its position.
        link.onClick(content)
        val rule = shadowOf(app).nextStartedActivity
        assertEquals(RuleActivity::class.java.name, rule.component!!.className)
        assertEquals("隐私政策", rule.getStringExtra("title"))
    }
}
