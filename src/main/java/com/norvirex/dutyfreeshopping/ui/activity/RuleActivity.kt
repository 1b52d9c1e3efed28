package com.norvirex.dutyfreeshopping.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvirex.dutyfreeshopping.R

/**
 * Shows an agreement page: the "title" extra above the page that the "url" extra names.
 */
class RuleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rule)
        findViewById<TextView>(R.id.title).text = intent.getStringExtra("title")
        intent.getStringExtra("url")?.let { findViewById<WebView>(R.id.web_view).loadUrl(it) }
    }
}
