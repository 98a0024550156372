/*
 * Opens WebActivity from the intents its newInstance factory builds, with and without a title. It
 * checks that the given URL loads and that the WebViewClient keeps followed links in the same
 * WebView. It also checks that the title bar appears only with a title and that its close button
 * finishes the screen.
 */
package org.evlazo.WHOA.presentation.common

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private fun open(title: String?): WebActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (title == null) WebActivity.newInstance(app, "https://docs.example/page")
        else WebActivity.newInstance(app, "https://docs.example/page", title)
        // setup() runs create, start and resume, so the WebView has loaded before the test reads
        // it.
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun pageLoadsAndLinksStayInTheView() {
        val web = open(null).view<WebView>(R.id.webview)
        assertEquals("https://docs.example/page", shadowOf(web).lastLoadedUrl)
        // Returning true means the client handled the link itself, and the last loaded URL shows
        // it loaded the link in this WebView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://docs.example/next"))
        assertEquals("https://docs.example/next", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun titleBarShowsOnlyWithATitle() {
        // The factory without a title hides the bar entirely.
        assertEquals(View.GONE, open(null).view<View>(R.id.title_bar).visibility)
        val titled = open("Handbook")
        assertEquals(View.VISIBLE, titled.view<View>(R.id.title_bar).visibility)
        assertEquals("Handbook", titled.view<TextView>(R.id.titleHeaderTv).text.toString())
        titled.view<View>(R.id.closeImageView).performClick()
        assertTrue(titled.isFinishing)
    }
}
