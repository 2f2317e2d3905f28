package com.pelbebex.downloadmanager.presentation.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelbebex.downloadmanager.data.utils.DownloadUtils

/**
 * The progress notification of the running download, on the app's "channel_id" channel and with
 * the worker's foreground id, so updates replace the foreground notification. A tap opens
 * deepLink when one is given. text, haveEarLogo and the action labels are not shown: the
 * receiver hears local broadcasts only, which a notification action cannot send.
 */
class DownloadNotification(
    private val context: Context,
    notificationIconId: Int,
    text: String,
    haveEarLogo: Boolean,
    title: String,
    body: String,
    cancelId: String,
    pauseId: String,
    resumeId: String,
    deepLink: String
) {
    private val builder = NotificationCompat.Builder(context, "channel_id")
        .setSmallIcon(notificationIconId)
        .setContentTitle(title)
        .setContentText(body)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setProgress(100, 0, true)
        .apply {
            if (deepLink.isNotEmpty()) setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName),
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

    fun getNotificationBuilder(): NotificationCompat.Builder? = builder

    fun showNotification() {
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }

    fun updateNotificationProgress(progress: Int, totalBytes: Long, downloadedBytes: Long, body: String) {
        builder.setContentText(body)
            .setProgress(100, progress, false)
            .setSubText(
                DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator(downloadedBytes) + " / " +
                    DownloadUtils.bytesIntoHumanReadablePersianWithoutIndicator(totalBytes) + " MB"
            )
        showNotification()
    }

    fun cancelNotification() {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val NOTIFICATION_ID = 123
    }
}
