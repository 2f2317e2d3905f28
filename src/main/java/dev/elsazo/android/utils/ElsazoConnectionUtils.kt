package dev.elsazo.android.utils

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Helpers for the URLs the API works with.
 */
open class ElsazoConnectionUtils {

    /**
     * Resolves [url] against [baseUrl]; an absolute [url] comes back as it is.
     */
    fun getAbsoluteUrl(url: String?, baseUrl: String): String? {
        return url?.let { baseUrl.toHttpUrlOrNull()?.resolve(it)?.toString() }
    }
}
