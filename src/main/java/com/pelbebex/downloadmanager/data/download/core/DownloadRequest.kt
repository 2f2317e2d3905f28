/*
 * Holds one download's settings, created only through Builder, which resolves the target file from
 * path or relativeDirectory plus filename. CoreDownloadManager reads url, callback, retries,
 * progress interval and priority from it. It writes to tempFile and renames that file to file at
 * the end.
 */
package com.pelbebex.downloadmanager.data.download.core

import com.pelbebex.downloadmanager.domain.download.DownloadCallback
import com.pelbebex.downloadmanager.domain.enum_.Priority
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * One file to download into [file]; the bytes go to [tempFile] first and it is renamed at the end.
 */
class DownloadRequest private constructor(
    val url: String,
    val callback: DownloadCallback,
    val retryTime: Int,
    val retryIntervalMillis: Long,
    val progressIntervalMillis: Long,
    val priority: Priority,
    val file: File
) {
    /**
     * For example, /sdcard/dl/a.zip gives /sdcard/dl/a.zip.tmp in the same folder.
     */
    val tempFile = File(file.path + TEMP_SUFFIX)

    class Builder {
        private var url = ""
        private var callback = DownloadCallback.EMPTY_CALLBACK
        // The default of 0 allows only a single try.
        private var retryTime = 0
        private var retryIntervalMillis = 0L
        // By default, progress is reported at most once per second.
        private var progressIntervalMillis = 1000L
        private var priority = Priority.NORMAL
        private var path: String? = null
        private var relativeDirectory = ""
        private var filename = ""

        fun url(url: String) = apply { this.url = url }

        fun downloadCallback(callback: DownloadCallback) = apply { this.callback = callback }

        /**
         * How many times a failed connection is tried again before onFailure.
         */
        fun retryTime(retryTime: Int) = apply { this.retryTime = retryTime }

        // For example, 2 with SECONDS is stored as 2000 ms.
        fun retryInterval(interval: Long, unit: TimeUnit) =
            apply { retryIntervalMillis = unit.toMillis(interval) }

        fun progressInterval(interval: Long, unit: TimeUnit) =
            apply { progressIntervalMillis = unit.toMillis(interval) }

        fun priority(priority: Priority) = apply { this.priority = priority }

        fun path(path: String) = apply { this.path = path }

        /**
         * The folder used when no path is given.
         */
        fun relativeDirectory(directory: String) = apply { relativeDirectory = directory }

        fun filename(filename: String) = apply { this.filename = filename }

        // A path that was set always takes precedence over relativeDirectory.
        fun build() = DownloadRequest(
            url,
            callback,
            retryTime,
            retryIntervalMillis,
            progressIntervalMillis,
            priority,
            File(path ?: relativeDirectory, filename)
        )
    }

    companion object {
        const val TEMP_SUFFIX = ".tmp"
    }
}
