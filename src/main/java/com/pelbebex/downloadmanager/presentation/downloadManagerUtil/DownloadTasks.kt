/*
 * Keeps lazily built queue and file repositories for one context and hands requests straight to
 * DownloadManageWorker.initWorkManager.
 */
package com.pelbebex.downloadmanager.presentation.downloadManagerUtil

import android.content.Context
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.repositories.DBDownloadQueueRepositoryImpl
import com.pelbebex.downloadmanager.data.repositories.FileManagerRepositoryImpl
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker

class DownloadTasks(var context: Context) {

    /**
     * Built only on first access, so the database is not opened until this property is read.
     */
    private val downloadQueueRepository by lazy {
        DBDownloadQueueRepositoryImpl(DownloadDatabase.getDatabase(context))
    }
    private val fileManagerRepo by lazy {
        FileManagerRepositoryImpl()
    }

    /**
     * Unlike DownloadTaskImpl, this skips the delay check and passes queueId as it already is.
     */
    fun startNextTask(downloadManagerDataClass: DownloadManagerDataClass) {
        DownloadManageWorker.initWorkManager(context, downloadManagerDataClass)
    }


}
