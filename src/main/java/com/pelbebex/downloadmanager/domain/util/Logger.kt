/*
 * Single-method logging hook whose EMPTY instance discards every message.
 */
package com.pelbebex.downloadmanager.domain.util

interface Logger {

    fun log(message: String)

    companion object {
        internal val EMPTY: Logger = object : Logger {
            override fun log(message: String) {}
        }
    }
}
