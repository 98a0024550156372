/*
 * Callbacks a download task reports to, plus the context that supplies the cache directory.
 */
package org.evlazo.WHOA.utils.pdf

import android.content.Context

interface StatusListener {
    val context: Context

    fun onDownloadStart() {}

    fun onDownloadProgress(currentBytes: Long, totalBytes: Long) {}

    fun onDownloadSuccess(absolutePath: String) {}

    fun onError() {}
}
