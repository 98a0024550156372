/*
 * Opens the PDF screen the way the app does, through the intent utility with a .pdf link, with
 * StubServer serving the download. It checks three outcomes. A readable PDF shows its page count
 * and hides the loading animation. A link whose download fails, and a download that is not a PDF,
 * each toast the PDF error and finish the screen.
 */
package org.evlazo.WHOA.utils.pdf

import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import org.evlazo.WHOA.R
import org.evlazo.WHOA.ScreenTests.caller
import org.evlazo.WHOA.ScreenTests.open
import org.evlazo.WHOA.ScreenTests.waitUntil
import org.evlazo.WHOA.started
import org.evlazo.WHOA.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PDFViewActivityTest {
    /** The viewer as a PDF link opens it, the file coming from the stub server. */
    private fun openLink(url: String): PDFViewActivity {
        StubServer.start()
        val from = caller()
        from.intentUtility.launchPDFViewer(url)
        return open(PDFViewActivity::class.java, from.started())
    }

    @Test
    fun downloadsThePdfAndShowsIt() {
        val activity = openLink("https://docs.example/handbook.pdf")
        val pdf = activity.view<PDFView>(R.id.pdfView)
        waitUntil { pdf.pageCount > 0 }
        assertEquals(1, pdf.pageCount)
        assertEquals(View.GONE, activity.view<View>(R.id.lottie_animation).visibility)
    }

    @Test
    fun linkThatFailsToDownloadToastsAndCloses() {
        val activity = openLink("https://docs.example/missing.pdf/gone")
        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.pdf_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadThatIsNoPdfToastsAndCloses() {
        // The link reaches this screen only because it ends in .pdf; what the server sends back
        // for it is not a PDF.
        val activity = openLink("https://docs.example/faq/categories?as=.pdf")
        waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.pdf_error), ShadowToast.getTextOfLatestToast())
    }
}
