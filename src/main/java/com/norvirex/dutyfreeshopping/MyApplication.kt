/*
 * Sets up process-wide state when the app starts: onCreate stores the application context,
 * registers a lifecycle callback that logs activity creation, start and destruction, creates the
 * app's storage folders, then creates and registers the WeChat API client. The context and wxApi
 * holders in the companion use notNull delegates, so any read before onCreate has assigned them
 * throws IllegalStateException. Only this class can set them.
 */
package com.norvirex.dutyfreeshopping

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.norvirex.dutyfreeshopping.base.APPID
import com.norvirex.dutyfreeshopping.base.APP_ROOT
import com.norvirex.dutyfreeshopping.base.APP_SAVE
import com.norvirex.dutyfreeshopping.base.APP_SHARE
import com.norvirex.dutyfreeshopping.utils.mkDirs
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.properties.Delegates

class MyApplication : Application() {

    companion object {
        var context: Context by Delegates.notNull()
            private set

        var wxApi: IWXAPI by Delegates.notNull()
            private set

    }

    private val TAG = "MyApplication"

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        // The callback object is a property initializer, so it already exists here even though it
        // is declared below onCreate.
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        initDir()
        // registerApp is called with the same APPID the client was created with, before the client
        // is published through wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, APPID).apply {
            registerApp(APPID)
        }
    }

    private val mActivityLifecycleCallbacks = object : ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Log.d(TAG, "onCreated: ${activity.componentName.className}")
        }

        override fun onActivityStarted(activity: Activity) {
            Log.d(TAG, "onStart: ${activity.componentName.className}")
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }


        override fun onActivityDestroyed(activity: Activity) {
            Log.d(TAG, "onDestroy: ${activity.componentName.className}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

    private fun initDir() {
        mkDirs(APP_ROOT)
        mkDirs(APP_SHARE)
        mkDirs(APP_SAVE)
    }

}
