package org.evlazo.WHOA.presentation.common

import android.webkit.WebView
import android.webkit.WebViewClient

// Keeps every navigation inside the same web view.
class WebViewController : WebViewClient() {
    /**
     * Returning true cancels the default load; a null URL is simply dropped.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (url != null) {
            view.loadUrl(url)
        }
        return true
    }
}
