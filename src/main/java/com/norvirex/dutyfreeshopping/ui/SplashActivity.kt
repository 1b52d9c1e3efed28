/*
 * Acts as the launch screen: each time it resumes, it reads a saved flag and either goes straight
 * to MainActivity or shows a privacy summary dialog. Accepting starts MainActivity, clears the
 * flag so later launches skip the dialog, and closes the splash. Acceptance can happen in that
 * dialog or in the follow-up prompt that declining opens. Declining twice closes the splash
 * without clearing the flag. Two more buttons in the first dialog open RuleActivity with a title
 * and a page address.
 */
package com.norvirex.dutyfreeshopping.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvirex.PRIVACY_AGREEMENT
import com.norvirex.PRIVACY_CANCEL
import com.norvirex.PRIVACY_OK
import com.norvirex.PRIVACY_PRIVACY
import com.norvirex.dutyfreeshopping.R
import com.norvirex.dutyfreeshopping.ui.activity.RuleActivity
import com.norvirex.dutyfreeshopping.ui.activity.main.MainActivity
import com.norvirex.dutyfreeshopping.utils.saveShowPrivacy
import com.norvirex.dutyfreeshopping.utils.getShowPrivacy
import com.norvirex.privacy.PermissionPolicy
import com.norvirex.privacy.Policy
import com.norvirex.privacy.PrivacyDialog
import java.util.ArrayList

class SplashActivity : AppCompatActivity(), Policy.PolicyClick {
    private val permissions =
        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val permissionPolicys = ArrayList<PermissionPolicy>()

    /**
     * 这里作为刚启动的首页
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    /**
     * The check runs in onResume rather than onCreate, so it runs again whenever the splash
     * returns to the foreground. For example, after a RuleActivity page is closed, showPrivacy
     * runs again while the flag is still set.
     */
    override fun onResume() {
        super.onResume()
        if (getShowPrivacy()) {//显示用隐私
            showPrivacy()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes the splash from the back stack, so pressing back in MainActivity
            // does not return here.
            finish()
        }
    }

    /**
     * 隐私协议
     * */
    private fun showPrivacy() {
        PrivacyDialog.Builder(this@SplashActivity).setTitle("隐私政策概要")
            .setContent(resources.getString(R.string.privacy_content))
            .setButtonText("不同意", "同意并继续")
            .setOnClickListener { dialog, which ->
                when (which) {
                    // Declining does not leave yet; it opens a second dialog, whose callback
                    // parameters shadow the outer dialog and which.
                    PRIVACY_CANCEL -> {
                        //不同意
                        PrivacyDialog.Builder(this@SplashActivity).setTitle("温馨提示")
                            .setContent(resources.getString(R.string.privacy_prompt))
                            .setButtonText("不同意并退出", "同意并使用")
                            .setOnClickListener { dialog, which ->
                                when (which) {
                                    // Finishing here leaves the saved flag untouched, so the next
                                    // launch shows the policy again.
                                    PRIVACY_CANCEL -> {
                                        //不同意并退出
                                        finish()
                                    }
                                    PRIVACY_OK -> {
                                        //同意并使用
                                        startActivity(
                                            Intent(
                                                this@SplashActivity,
                                                MainActivity::class.java
                                            )
                                        )
                                        // The flag is cleared only on acceptance, after
                                        // MainActivity has been started and before the splash is
                                        // finished.
                                        saveShowPrivacy(false)
                                        finish()
                                    }
                                }
                            }
                            .create().show()
                    }
                    // Accepting directly follows the same order of start, save and finish as the
                    // second dialog's accept branch.
                    PRIVACY_OK -> {
                        //同意并继续
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        saveShowPrivacy(false)
                        finish()
                    }
                    // The agreement and privacy links open their pages. The splash stays open, so
                    // the user comes back to it afterwards.
                    PRIVACY_AGREEMENT -> {
                        // The pairs are copied into the intent as string extras named title and
                        // url, the same keys that the privacy branch below uses.
                        val pairs: Array<Pair<String, String>> =
                            arrayOf(
                                Pair("title", "用户协议"),
                                Pair("url", "file:////android_asset/userRule.html")
                            )
                        val intent = Intent(this@SplashActivity, RuleActivity::class.java)
                        for (pair in pairs) {
                            intent.putExtra(pair.first, pair.second)
                        }
                        startActivity(intent)
                    }
                    PRIVACY_PRIVACY -> {
                        val pairs: Array<Pair<String, String>> =
                            arrayOf(
                                Pair("title", "隐私政策"),
                                Pair("url", "http://privacy.example/#/PrivacyAreement")
                            )
                        val intent = Intent(this@SplashActivity, RuleActivity::class.java)
                        for (pair in pairs) {
                            intent.putExtra(pair.first, pair.second)
                        }
                        startActivity(intent)
                    }
                }
            }.create().show()

    }

    override fun policyCancelClick(requestCode: Int) {

    }
}
