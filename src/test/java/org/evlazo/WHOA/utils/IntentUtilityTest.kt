/*
 * Checks under Robolectric how the intent utility routes links: each URL goes to a launch method,
 * and the intent the caller then reports as started is inspected for its action, data, component
 * or extra. Document-like files are expected to open in the docs viewer with the encoded original
 * URL as its url query parameter. Images and videos go to their own activities, audio starts
 * nothing, and other links open as plain views.
 */
package org.evlazo.WHOA.utils

import android.content.Intent
import android.net.Uri
import org.evlazo.WHOA.ScreenTests.caller
import org.evlazo.WHOA.screen.externallink.ImageViewActivity
import org.evlazo.WHOA.screen.externallink.VideoViewActivity
import org.evlazo.WHOA.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentUtilityTest {
    private val from = caller()

    /**
     * Returns null when the call started nothing, which the test expects for the mp3 link.
     */
    private fun route(url: String): Intent? {
        from.intentUtility.checkUrlTypeAndLaunchIntent(url)
        return from.started()
    }

    /**
     * Fails on !! if nothing started, and asserts a plain VIEW action before returning the data
     * URI.
     */
    private fun viewed(url: String) = route(url)!!.also { assertEquals(Intent.ACTION_VIEW, it.action) }.data

    @Test
    fun eachLinkGoesToItsScreenOrATab() {
        val docs = "https://docs.google.com/viewer?embedded=true&url="
        for (file in listOf("a.docx", "b.pdf", "c.pptx", "d.xlsx", "e.rtf", "f.txt", "page.html")) {
            assertEquals(Uri.parse(docs + Uri.encode("https://files.example/" + file)), viewed("https://files.example/$file"))
        }
        // The file URL's own query string must survive encoding, so getQueryParameter decodes it
        // back to the exact original.
        assertEquals("https://files.example/g.pdf?id=1&v=2", viewed("https://files.example/g.pdf?id=1&v=2")!!.getQueryParameter("url"))
        // This variant takes a second argument, but only its url parameter is checked.
        from.intentUtility.checkUrlTypeAndLaunchIntent1("https://files.example/h.pdf", "token1")
        assertEquals("https://files.example/h.pdf", from.started()!!.data!!.getQueryParameter("url"))
        assertNull(route("https://files.example/talk.mp3"))
        assertEquals(ImageViewActivity::class.java.name, route("https://files.example/map.jpeg")!!.component?.className)
        assertEquals(VideoViewActivity::class.java.name, route("https://files.example/clip.mkv")!!.component?.className)
        // A short youtu.be id is expected to be rewritten into the full watch URL.
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=abc123"), viewed("https://youtu.be/abc123"))
        assertEquals(Uri.parse("https://x.sharepoint.com/s/doc"), viewed("https://x.sharepoint.com/s/doc"))
        assertEquals(Uri.parse("https://www.dropbox.com/s/doc"), viewed("https://www.dropbox.com/s/doc"))
    }

    @Test
    fun pdfViewerTakesOnlyPdfLinks() {
        // An upper-case PDF extension still counts, so the link arrives as a string extra, while a
        // link with no extension arrives as data instead.
        from.intentUtility.launchPDFViewer("https://files.example/Guide.PDF")
        assertEquals("https://files.example/Guide.PDF", from.started()!!.getStringExtra("url"))
        from.intentUtility.launchPDFViewer("https://files.example/guide")
        assertEquals(Uri.parse("https://files.example/guide"), from.started()!!.data)
    }
}
