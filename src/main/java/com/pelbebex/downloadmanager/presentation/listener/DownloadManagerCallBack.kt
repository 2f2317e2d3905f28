/*
 * Relays the download engine's callbacks for one queue item, identified by queueId, into app
 * state. Each event pushes a snapshot to the shared progress LiveData, stores the new state
 * through DownloadCenter and updates the optional notification. A finish or failure also does four
 * more things: it clears DownloadManageWorker.delay so the worker's wait loop can end, starts the
 * last IN_QUEUE item via checkQueue, removes the notification and calls cancelAll on the manager.
 */
package com.pelbebex.downloadmanager.presentation.listener

import android.content.Context
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.database.entites.toDownloadManagerDataClass
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.utils.PublicSingletonProgressLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveData
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.domain.download.DownloadCallback
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenter
import com.pelbebex.downloadmanager.presentation.downloadManagerUtil.DownloadTasks
import com.pelbebex.downloadmanager.presentation.notification.DownloadNotification
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadManagerCallBack(
    val context: Context,
    private val notification: DownloadNotification?,
    private val tag: String,
    private var queueId: Long,
    val dc: DownloadCenter,
    private val downloadManager: CoreDownloadManager,
    private val downloadBody: String,
    private val coroutineScope: CoroutineScope
) : DownloadCallback {
    override fun onRetry(retryCount: Int) {
        super.onRetry(retryCount)
    }

    /**
     * Start is announced to observers before the state is stored and the notification shown, and
     * the engine's default handling runs last.
     */
    override fun onStart(id: Int, totalBytes: Long) {
        StartStopFinishLiveData.setValue(StartStopFinishLiveDataSealed.Start(queueId,totalBytes))
        PublicSingletonProgressLiveData.setValue(DownloadItem(queueId, state = DownloadEnum.DOWNLOADING))
        dc.updateQueueItemState(queueId, DownloadEnum.DOWNLOADING)
        notification?.showNotification()
        super.onStart(id, totalBytes)
    }

    override fun onProgress(id: Int, downloadedBytes: Long, totalBytes: Long) {
        // Percent of total, truncated: 512 of 2048 bytes gives 25. With an unknown total
        // (totalBytes 0 or less) the progress is reported as 0.
        val progress = if (totalBytes > 0) (downloadedBytes * 100f / totalBytes).toInt() else 0
        PublicSingletonProgressLiveData.setValue(DownloadItem(
            queueId,
            state = DownloadEnum.DOWNLOADING,
            progress = progress.toLong()
        ))

        // Persist progress only at a few checkpoints
        if (progress % 50 == 0)
            dc.updateDownloadProgress(queueId, progress.toLong())


        notification?.updateNotificationProgress(
            progress,
            totalBytes,
            downloadedBytes,
            downloadBody
        )

        super.onProgress(id, downloadedBytes, totalBytes)
    }

    override fun onSuccess(id: Int, filepath: String) {
        StartStopFinishLiveData.setValue(StartStopFinishLiveDataSealed.Finish(queueId))
        // Clearing this shared flag lets the running worker's wait loop exit at its next 5-second
        // check.
        DownloadManageWorker.delay = false

        PublicSingletonProgressLiveData.setValue(DownloadItem(
            queueId,
            state = DownloadEnum.DOWNLOADED,
            path = filepath
        ))
        dc.updateFilePathAndState(queueId, filepath, DownloadEnum.DOWNLOADED)
        // checkQueue only launches a coroutine, so the next task may start after the notification
        // is removed and cancelAll runs below.
        checkQueue()
        notification?.cancelNotification()
        downloadManager.cancelAll()
        super.onSuccess(id, filepath)
    }

    override fun onFailure(id: Int, errorCode: Int, errorMessage: String?) {
        StartStopFinishLiveData.setValue(StartStopFinishLiveDataSealed.Error(queueId))
        // Failure clears the same worker flag as success, so the worker also stops waiting after
        // an error.
        DownloadManageWorker.delay = false

        PublicSingletonProgressLiveData.setValue(
            DownloadItem(queueId, state = DownloadEnum.FAIL))
        dc.updateQueueItemState(queueId, DownloadEnum.FAIL)
        checkQueue()
        notification?.cancelNotification()
        downloadManager.cancelAll()
        super.onFailure(id, errorCode, errorMessage)
    }

    /**
     * Looks up items still IN_QUEUE and starts only the last one in the returned list, with start
     * set to true. A null or empty result starts nothing. The lookup runs in the scope passed to
     * the constructor, so it shares that scope's lifetime.
     */
    fun checkQueue() {
        coroutineScope.launch {
            val task = dc.getItemDownloadedByState(DownloadEnum.IN_QUEUE)
            if (!task.isNullOrEmpty()) {
                val downloadTaskEntity = task.last()
                DownloadTasks(context).startNextTask(
                    downloadTaskEntity.toDownloadManagerDataClass(
                        start = true
                    )
                )
            }
        }
    }
}
