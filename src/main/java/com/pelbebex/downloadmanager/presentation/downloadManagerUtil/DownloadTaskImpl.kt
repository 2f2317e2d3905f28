/*
 * Turns a download request into a queued database row and, unless the worker is delayed, starts
 * the WorkManager job for it. createTask asks the download center whether the URL already has a
 * queue entry: new URLs get a row through addToDBQueue, while known ones are reset to IN_QUEUE or,
 * if downloaded with the file still present, end early. Worker startup is gated by the shared
 * static DownloadManageWorker.delay flag, and queueId is written into the request before
 * initWorkManager receives it.
 */
package com.pelbebex.downloadmanager.presentation.downloadManagerUtil

import android.content.Context
import com.pelbebex.downloadmanager.R
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.presentation.actions.DownloadCenterImp
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.entity.toDownloadItem
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker

internal class DownloadTaskImpl(val context: Context) : DownloadTask {
    /**
     * Shared center instance obtained once per task object; every queue and file operation below
     * goes through it.
     */
    private var downloadCenter: DownloadCenterImp = DownloadCenterImp.getInstance(context)

    /**
     * Returns the new row id for a new URL, even when the worker is delayed. For a known URL it
     * returns -2 if the finished file exists, the existing id if the worker started, or -1 if
     * delay is set.
     */
    override fun createTask(downloadManagerDataClass: DownloadManagerDataClass): Long {

        // -1 here means no row exists for this URL.
        val queueId = downloadCenter.checkIsNotDownloaded(downloadManagerDataClass.url)
        // Filled before either branch so the worker always receives a nonzero icon.
        downloadManagerDataClass.notificationIconId =
            replaceIconWhenIconIsEmpty(downloadManagerDataClass)

        if (queueId == -1L) {
            //not Downloaded in past
            val dbQueueId = addToDBQueue(0, downloadManagerDataClass)
            initWorkerIfNotInstantiated(downloadManagerDataClass, dbQueueId)
            return dbQueueId
        } else {
            //already Downloaded in past
            val queueItem = downloadCenter.getDownloadItemById(queueId)
            if (queueItem.state != DownloadEnum.DOWNLOADED) {
                // not successfully downloaded
                if (queueItem.state != DownloadEnum.IN_QUEUE) {
                    downloadCenter.updateQueueItemState(
                        queueItem.id,
                        DownloadEnum.IN_QUEUE
                    )
                }
            } else {
                if (downloadCenter.isFileExist(queueItem.path)) {
                    downloadCenter.updateQueueItemState(
                        queueItem.id,
                        DownloadEnum.DOWNLOADED
                    )
                    return -2
                } else {
                    downloadCenter.deleteFile(queueItem.path)
                }
            }
            if (!DownloadManageWorker.delay) {
                downloadManagerDataClass.queueId = queueId
                DownloadManageWorker.initWorkManager(context, downloadManagerDataClass)
                return queueId
            }
            return -1
        }
    }

    fun addToDBQueue(
        queueId: Long,
        dmdc: DownloadManagerDataClass
    ): Long {
        return downloadCenter.addToQueue(dmdc.toDownloadItem())
    }

    /**
     * Zero means no icon was chosen, so 0 becomes the default cloud icon while 42 stays 42.
     */
    fun replaceIconWhenIconIsEmpty(dmdc: DownloadManagerDataClass): Int {
        return if (dmdc.notificationIconId != 0) dmdc.notificationIconId else R.drawable.ic_baseline_cloud_download_24
    }

    /**
     * When delay is set nothing starts and the row simply remains queued.
     */
    fun initWorkerIfNotInstantiated(dmdc: DownloadManagerDataClass, queueId: Long) {

        if (!DownloadManageWorker.delay) {
            dmdc.queueId = queueId
            DownloadManageWorker.initWorkManager(context, dmdc)
        }
    }

    override suspend fun getAllItems(): List<DownloadItem> {
        return downloadCenter.getAllItems()
    }

    override fun removeItem(id: Long) {
        downloadCenter.remove(id)
    }
}
