/*
 * Small helpers for notifications and size display. The notification manager is returned only on
 * API 26 and above and is null otherwise. Byte counts are shown as grouped whole megabytes.
 */
package com.pelbebex.downloadmanager.data.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build

object DownloadUtils {

    val TAG = this::class.java.name

    fun getNotificationManager(context: Context?): NotificationManager? {
        if (isNotificationChannelValid()) {
            return context?.getSystemService(NotificationManager::class.java)
        }
        return null
    }

    fun isNotificationChannelValid(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    // Whole megabytes, grouped like a price, without a unit suffix
    fun bytesIntoHumanReadablePersianWithoutIndicator(bytes: Long): String {
        // Integer division truncates, so 1,572,864 bytes gives 1, and 2,147,483,648 bytes gives
        // 2048, printed as "2,048" with the default locale's separator.
        return getFormattedLikePrice((bytes / (1024 * 1024L)).toFloat())
    }

    fun getFormattedLikePrice(value: Float): String = String.format("%,.0f", value)
}
