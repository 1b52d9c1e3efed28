/*
 * Reads the app's own package info and puts its versionName into the version label.
 */
package com.norvirex.dutyfreeshopping.ui.activity.setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvirex.dutyfreeshopping.R

/**
 * About page: the app's name and version.
 */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // A null versionName shows as an empty label.
        findViewById<TextView>(R.id.version).text =
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }
}
