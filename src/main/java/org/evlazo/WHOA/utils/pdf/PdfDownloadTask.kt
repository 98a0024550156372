/*
 * Downloads a PDF on a background thread into a fixed cache file and reports start, progress,
 * success or failure to a StatusListener on the main thread. doInBackground returns the file path,
 * or an empty string when any exception occurs. onPostExecute turns that result into
 * onDownloadSuccess or onError.
 */
package org.evlazo.WHOA.utils.pdf

import android.os.AsyncTask

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

import org.evlazo.WHOA.http.retrofit.ServerSettingInterceptor

class PdfDownloadTask(private val url: String, private val listener: StatusListener) :
    AsyncTask<Void, Pair<Long, Long>, String>() {

    override fun onPreExecute() {
        super.onPreExecute()
        listener.onDownloadStart()
    }

    override fun doInBackground(vararg params: Void?): String {
        // Every download writes to this one file name, so any earlier copy is deleted first.
        val file = File(listener.context.cacheDir, "downloaded_pdf.pdf")
        if (file.exists()) {
            file.delete()
        }
        var fileInputStream: BufferedInputStream
        try {
            val url = URL(ServerSettingInterceptor.redirect(url))
            val urlConnection = url.openConnection()
            urlConnection.connect()
            // Is -1 when the server sends no length, and in that case no progress is published.
            val fileSize = urlConnection.contentLength
            fileInputStream = BufferedInputStream(url.openStream(), 8192)
            val outputStream = FileOutputStream(file)
            val data = ByteArray(8192)
            var total: Long = 0
            var count = fileInputStream.read(data)
            while (count != -1) {
                if (fileSize > 0) {
                    total += count
                    // The pair carries bytes received so far and the total size.
                    publishProgress(Pair(total, fileSize.toLong()))
                }
                outputStream.write(data, 0, count)
                count = fileInputStream.read(data)
            }
            outputStream.flush()
            outputStream.close()
            fileInputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // The empty string is the failure signal that onPostExecute checks.
            return ""
        }
        return file.absolutePath
    }

    override fun onProgressUpdate(vararg values: Pair<Long, Long>) {
        super.onProgressUpdate(*values)
        listener.onDownloadProgress(values[0].first, values[0].second)
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        if (result.isNullOrEmpty()) {
            listener.onError()
        } else {
            listener.onDownloadSuccess(result)
        }
    }
}
