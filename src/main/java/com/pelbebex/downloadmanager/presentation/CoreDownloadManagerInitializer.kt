/*
 * Lazily builds one shared CoreDownloadManager with an OkHttp downloader, a thread pool size of 3
 * and a logger that writes to Logcat at debug level. Double-checked locking on the volatile
 * instance means only the first caller builds it, and every later call returns that same object.
 */
package com.pelbebex.downloadmanager.presentation

import android.content.Context
import android.util.Log

import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.download.core.OkHttpDownloader
import com.pelbebex.downloadmanager.domain.util.Logger

import okhttp3.OkHttpClient

object CoreDownloadManagerInitializer {
    @Volatile
    private var instance: CoreDownloadManager? = null

    fun getInstance(context: Context, logTag: String = "CoreDM"): CoreDownloadManager {
        if (instance == null) synchronized(this) {
            if (instance == null) {
                // Only the application context is kept. logTag takes effect only for the call that
                // builds the instance, and tags passed later are ignored.
                instance = CoreDownloadManager.Builder()
                    .context(context.applicationContext)
                    .downloader(OkHttpDownloader.create(buildOkHttp()))
                    .threadPoolSize(3)
                    .logger(object : Logger {
                        override fun log(message: String) {
                          Log.d(logTag,message)
                        }
                    })
                    .build()
            }
    }
        return instance!!
    }

    fun buildOkHttp(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }
}
