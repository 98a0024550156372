/*
 * Shows a PDF given by the "url" intent extra. onCreate reads an optional start page from the URL,
 * and PdfDownloadTask downloads the file into the cache. The task's StatusListener callbacks
 * arrive here and are passed on to statusListener, which toggles the progress animation. On
 * success, initWithPath loads the local file into the PDFView. Download and page errors end in
 * onPdfError, which shows a toast and finishes the activity, and onDestroy cancels a download that
 * is still running.
 */
package org.evlazo.WHOA.utils.pdf

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.applanga.android.Applanga
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

import java.io.File

import org.evlazo.WHOA.R
import org.evlazo.WHOA.base.BaseActivity

class PDFViewActivity : BaseActivity(), OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener,
    StatusListener {
    /**
     * Zero-based page handed to defaultPage, so it must be set before initWithPath runs.
     */
    var pageNumber = 0
    private var pdfDownloader: PdfDownloadTask? = null

    /**
     * Turns download events into showing or hiding the progress animation and into error handling;
     * progress events are not overridden here, so they reach the interface's empty default.
     */
    val statusListener: StatusCallBack? = object : StatusCallBack {
        override fun onDownloadStart() {
            showProgressBar(true)
        }

        override fun onDownloadSuccess() {
            showProgressBar(false)
        }

        override fun onError() {
            onPdfError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)
        val url = intent.getStringExtra("url")
        url?.let {
            // An optional "#page=N" fragment selects the 1-based start page
            val splitUrlWithPage = it.split("#")
            val baseUrl = splitUrlWithPage[0]
            if(splitUrlWithPage.size == 2 && splitUrlWithPage[1].contains("page=")) {
                // For "doc.pdf#page=3&zoom=1", splitting the fragment on "=" gives "3&zoom" at
                // index 1, substringBefore("&") leaves "3", and subtracting one makes pageNumber
                // 2.
                pageNumber = splitUrlWithPage[1].split("=")[1].substringBefore("&").toInt() - 1
            }
            try {
                // A failure to start the download task is treated like any other PDF error.
                initWithUrl(baseUrl)
            } catch (e: Exception) {
                onPdfError()
            }
        } ?: run {
            // A missing extra leaves nothing to show, so the activity reports the error and
            // closes.
            Toast.makeText(this, Applanga.getStringNoDefaultValue(this, R.string.pdf_error), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun showProgressBar(visible: Boolean) {
        val progressBar: LottieAnimationView = findViewById(R.id.lottie_animation)
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun initWithUrl(url: String) {
        pdfDownloader = PdfDownloadTask(url, this)
        pdfDownloader?.execute()
    }

    fun initWithPath(path: String) {
        val pdfView: PDFView = findViewById(R.id.pdfView)
        // The listeners registered here send page render errors back to onPageError, which closes
        // the activity.
        pdfView.fromFile(File(path))
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .load()
    }

    override fun loadComplete(nbPages: Int) {}

    override fun onPageChanged(page: Int, pageCount: Int) {}

    override fun onPageError(page: Int, t: Throwable?) {
        onPdfError()
    }

    override fun onDownloadStart() {
        statusListener?.onDownloadStart()
    }

    override fun onDownloadProgress(currentBytes: Long, totalBytes: Long) {
        // Percentage of bytes received, clamped to 100; for example 4096 of 8192 bytes gives 50.
        // The task publishes progress only when the total is positive, so this never divides by
        // zero.
        var progress = (currentBytes.toFloat() / totalBytes.toFloat() * 100).toInt()
        if (progress >= 100) {
            progress = 100
        }
        statusListener?.onDownloadProgress(progress, currentBytes, totalBytes)
    }

    override fun onDownloadSuccess(absolutePath: String) {
        // Skips loading when the activity is already closing, so the viewer is not set up on a
        // screen that is going away.
        if (!isFinishing) {
            initWithPath(absolutePath)
            statusListener?.onDownloadSuccess()
        }
    }

    override fun onError() {
        statusListener?.onError()
    }

    fun onPdfError() {
        Toast.makeText(this, Applanga.getStringNoDefaultValue(this, R.string.pdf_error), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling with interruption stops the background copy, and AsyncTask then skips
        // onPostExecute, so no success or error callback reaches this destroyed activity.
        pdfDownloader?.cancel(true)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.wrap(newBase))
    }

    override val context: Context
        get() {
            // PdfDownloadTask takes its cache directory from this context.
            return applicationContext
        }

    interface StatusCallBack {
        fun onDownloadStart() {}

        fun onDownloadProgress(progress: Int, downloadedBytes: Long, totalBytes: Long?) {}

        fun onDownloadSuccess() {}

        fun onError() {}

        fun onPageChanged(currentPage: Int, totalPage: Int) {}
    }
}
