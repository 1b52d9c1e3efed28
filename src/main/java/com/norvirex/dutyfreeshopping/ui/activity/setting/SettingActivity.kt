/*
 * Settings screen that shows the stored nickname, avatar and cache size, and handles closing,
 * logging out, clearing the cache, the about page and the privacy page. Each action method takes
 * the clicked View, which is the signature a layout click handler needs. The cache label is filled
 * once at creation and is changed afterwards only by clear().
 */
package com.norvirex.dutyfreeshopping.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.norvirex.dutyfreeshopping.MyApplication
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.glide.GlideApp
import com.norvirex.dutyfreeshopping.base.APP_SHARE
import com.norvirex.dutyfreeshopping.ui.activity.RuleActivity
import com.norvirex.dutyfreeshopping.utils.CacheUtil
import com.norvirex.dutyfreeshopping.utils.clearUserData
import com.norvirex.dutyfreeshopping.utils.deleteDirectoryFiles
import com.norvirex.dutyfreeshopping.utils.getHeadImgUrl
import com.norvirex.dutyfreeshopping.utils.getNickName

import java.io.File

import kotlin.concurrent.thread

class SettingActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.name).text = getNickName()
        if (getHeadImgUrl().isNotEmpty())
            // The avatar is requested only when a URL is stored. Otherwise the layout's own image
            // stays. The load is tied to the application context rather than this activity.
            GlideApp.with(MyApplication.context).load(getHeadImgUrl()).into(findViewById<ImageView>(R.id.head_portrait))
        findViewById<TextView>(R.id.cache).text = CacheUtil().getCacheSize(this)
    }

    fun close(view: View){
        finish()
    }

    fun logout(view: View){
        // Logging out has no confirmation. It clears the stored user data and closes the screen at
        // once.
        clearUserData()
        finish()
    }

    fun clear(view: View){
        AlertDialog.Builder(this)
                .setTitle("提示")
                .setNegativeButton("取消") { _, _ -> }
                .setPositiveButton("确定") { _, _ ->
                    thread {
                        // Deleting files can be slow, so it runs on a plain background thread. The
                        // label update is posted back with runOnUiThread because only the main
                        // thread may touch views.
                        deleteDirectoryFiles(File(APP_SHARE))
                        CacheUtil().clearCache(this)

                        runOnUiThread {
                            // After a full clear the label is set to a fixed zero value instead of
                            // measuring the cache again.
                            findViewById<TextView>(R.id.cache).text = "0.00KB"
                        }
                    }
                }
                .setMessage("确定要删除所有的缓存？")
                .create()
                .show()
    }

    fun about(view: View){
        startActivity(Intent(this, AboutActivity::class.java))
    }

    fun privacy(view: View){
        startActivity(Intent(this, RuleActivity::class.java).apply {
            putExtra("title", "隐私政策")
            putExtra("url", "http://shop.example/#/PrivacyAreement")
        })
    }

}
