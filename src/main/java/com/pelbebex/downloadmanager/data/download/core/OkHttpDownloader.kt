package com.pelbebex.downloadmanager.data.download.core

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Opens the HTTP GET calls that CoreDownloadManager reads files from.
 */
class OkHttpDownloader private constructor(private val client: OkHttpClient) {

    fun newCall(url: String): Call = client.newCall(Request.Builder().url(url).build())

    companion object {
        fun create(client: OkHttpClient) = OkHttpDownloader(client)
    }
}
