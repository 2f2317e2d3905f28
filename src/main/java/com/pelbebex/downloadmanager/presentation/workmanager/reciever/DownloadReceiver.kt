/*
 * Handles broadcast intents that complete, pause or stop a download. onReceive first sets up the
 * core download manager, the database-backed queue repository and the shared-preferences helper,
 * then reads a DownloadItem extra and dispatches on the intent action. Each handler sets the
 * item's state in memory. It then writes that state, together with the last download id read from
 * shared preferences, to the repository on a new thread, so the database write can finish after
 * onReceive returns. Pause and stop also cancel work in the download manager and clear
 * DownloadManageWorker.delay.
 */
package com.pelbebex.downloadmanager.presentation.workmanager.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.repositories.DBDownloadQueueRepositoryImpl
import com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer
import com.pelbebex.downloadmanager.presentation.listener.NotificationStateListener
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerSharedPref

import io.sentry.android.core.SentryLogcatAdapter

internal class DownloadReceiver(@JvmField var notificationStateListener: NotificationStateListener) :
    BroadcastReceiver() {

    @JvmField
    var downloadManager: CoreDownloadManager? = null
    @JvmField
    var downloadRepository: DBDownloadQueueRepositoryImpl? = null
    @JvmField
    var sharedPref: WorkManagerSharedPref? = null
    override fun onReceive(context: Context, intent: Intent) {
        // Runs before dispatch so every handler sees the three fields already set.
        initialize(context)
        // A missing extra leaves item null, and then no handler runs; unknown actions are ignored
        // too.
        val item = intent.getParcelableExtra<DownloadItem>("DOWNLOAD_ITEM_KEY")
        when (intent.action) {
            "com.pelbebex.downloadmanager.COMPLETE" -> if (item != null) {
                completeDownload(item, context)
            }
            "com.pelbebex.downloadmanager.RESUME" -> if (item != null) {
                resumeDownload(item, context)
            }
            "com.pelbebex.downloadmanager.PAUSE" -> if (item != null) {
                pauseDownload(item, context)
            }
            "com.pelbebex.downloadmanager.STOPPED" -> if (item != null) {
                stopDownload(item, context)
            }
        }
    }

    fun resumeDownload(
        item: DownloadItem,
        context: Context,
    ) {
    }

    fun pauseDownload(item: DownloadItem, context: Context) {
        item.state = DownloadEnum.PAUSE
        val sharedPref = sharedPref
        if (sharedPref != null) {
            val lastDownloadId = sharedPref.getLastDMID(context)
            val downloadManager = downloadManager
            if (downloadManager != null) {
                // Pause cancels only the most recent download id, while stopDownload cancels
                // everything.
                downloadManager.cancel(lastDownloadId)
            } else {
                SentryLogcatAdapter.e("DownloadReceiverTag", "pauseDownload: downloadManager is null")
            }
        }
        // The repository is read and written on a new thread instead of the broadcast thread, and
        // the worker's delay flag is cleared after the write.
        Thread {
            // Only stored items that have not finished yet are marked as paused
            val storedItem = downloadRepository?.getDownloadItemById(item.id)
            if (storedItem != null && storedItem.state != DownloadEnum.DOWNLOADED) {
                // When sharedPref is null the stored download id falls back to 0.
                downloadRepository?.updateStateAndAddDownloadId(
                    item.id,
                    DownloadEnum.PAUSE,
                    this.sharedPref?.getLastDMID(context)?.toLong() ?: 0,
                )
            }
            DownloadManageWorker.delay = false
        }.start()
    }

    fun stopDownload(item: DownloadItem, context: Context) {
        item.state = DownloadEnum.CANCELLED
        Thread {
            // Unlike pause, stop clears the delay flag before the database write rather than after
            // it.
            DownloadManageWorker.delay = false
            val lastDownloadId = sharedPref?.getLastDMID(context)?.toLong()
            downloadRepository?.updateStateAndAddDownloadId(
                item.id,
                DownloadEnum.CANCELLED,
                lastDownloadId ?: 0,
            )
        }.start()
        // This runs on the calling thread, so the cancel can happen before the CANCELLED state is
        // stored.
        downloadManager?.cancelAll()
    }

    fun completeDownload(
        item: DownloadItem,
        context: Context,
    ) {
        item.state = DownloadEnum.DOWNLOADED

        Thread {
            // Completion only records the state and id; nothing is cancelled.
            val lastDownloadId = sharedPref?.getLastDMID(context)?.toLong()
            downloadRepository?.updateStateAndAddDownloadId(
                item.id,
                DownloadEnum.DOWNLOADED,
                lastDownloadId ?: 0,
            )
        }.start()
    }

    fun initialize(context: Context) {
        // All three fields are assigned together, so checking downloadManager alone guards them
        // all. A second broadcast to the same receiver reuses the existing objects.
        if (downloadManager == null) {
            downloadManager = CoreDownloadManagerInitializer.getInstance(context)
            downloadRepository = DBDownloadQueueRepositoryImpl(DownloadDatabase.getDatabase(context))
            sharedPref = WorkManagerSharedPref()
        }
    }
}
