/*
 * Shows a URL in a full-screen web view, optionally under a title bar with a close button. Callers
 * build the launching intent with newInstance, which stores the URL and title as extras. onCreate
 * reads them back, enables JavaScript and routes page loads through WebViewController.
 */
package org.evlazo.WHOA.presentation.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.applanga.android.Applanga

import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity

class WebActivity : BaseActivity() {
    companion object{
        val WEB_URL = "WEB_URL"
        val TITLE = "title"
        /**
         * The default empty title makes onCreate skip the title bar.
         */
        public fun newInstance(context: Context, urlToOpen: String, title:String = ""): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(WEB_URL, urlToOpen)
            intent.putExtra(TITLE, title)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_viewer)

        val webView: WebView = findViewById(R.id.webview) as WebView
        val webSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        val webViewClient: WebViewClient = WebViewController()
        webView.setWebViewClient(webViewClient)
        val url = intent.getStringExtra(WEB_URL)
        val title = intent.getStringExtra(TITLE)

        // A missing or empty title leaves the title bar with whatever visibility the layout gives
        // it.
        if(title != null && title.isNotEmpty()) {
            val titleHeaderTv = findViewById<TextView>(R.id.titleHeaderTv)
            Applanga.setText(titleHeaderTv, title)
            findViewById<RelativeLayout>(R.id.title_bar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.closeImageView).setOnClickListener({
                finish()
            })
        }

        // Without a URL extra the web view loads nothing.
        if (url != null) {
            findViewById<WebView>(R.id.webview).loadUrl(url)
        }
    }

    /**
     * Runs before onCreate, so every resource lookup in this activity goes through the Applanga
     * wrapper.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }

}
