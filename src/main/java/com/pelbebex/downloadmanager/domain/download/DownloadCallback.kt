/*
 * Listener for download events keyed by an Int id. Every method has an empty default, so
 * implementers override only what they need, and EMPTY_CALLBACK ignores every event.
 */
package com.pelbebex.downloadmanager.domain.download

interface DownloadCallback {
    fun onStart(id: Int, size: Long) {}
    fun onProgress(id: Int, downloaded: Long, total: Long) {}
    fun onSuccess(id: Int, filepath: String) {}
    fun onFailure(id: Int, errorCode: Int, message: String?) {}
    fun onRetry(id: Int) {}

    companion object {
        internal val EMPTY_CALLBACK: DownloadCallback = object : DownloadCallback {}
    }
}
