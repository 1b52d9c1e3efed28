package com.norvirex.dutyfreeshopping

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The host's part of a start: Robolectric creates MyApplication from the manifest, then this
 * launches the manifest's launcher activity and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), launch).setup().get()
        val next: Intent? = shadowOf(app).nextStartedActivity
        val dialog = ShadowDialog.getLatestDialog()
        println("application: ${app.javaClass.name}; launcher: ${activity.javaClass.name}; " +
            (next?.component?.className?.let { "started $it" } ?: if (dialog?.isShowing == true) "showing the privacy dialog" else "no screen"))
    }
}
