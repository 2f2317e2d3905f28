/*
 * Gives the app one place to manage downloads by combining the download queue database, file
 * deletion and the core download manager. Reads take the lock and return the repository result, or
 * a fallback value when there is none. Each state or progress update holds the lock only while it
 * starts a new thread. That thread then writes to the repository, so the call returns before the
 * write ends. remove() cancels an active transfer, deletes the item's files and row, and may hand
 * the next queued item to DownloadManageWorker.
 */
package com.pelbebex.downloadmanager.presentation.actions

import android.content.Context
import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.database.entites.toDownloadManagerDataClass
import com.pelbebex.downloadmanager.data.download.core.CoreDownloadManager
import com.pelbebex.downloadmanager.data.enums.DownloadEnum
import com.pelbebex.downloadmanager.data.repositories.DBDownloadQueueRepositoryImpl
import com.pelbebex.downloadmanager.data.repositories.FileManagerRepositoryImpl
import com.pelbebex.downloadmanager.presentation.CoreDownloadManagerInitializer
import com.pelbebex.downloadmanager.presentation.workmanager.DownloadManageWorker
import com.pelbebex.downloadmanager.presentation.workmanager.utils.WorkManagerSharedPref
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class DownloadCenterImp(var context: Context) : DownloadCenter {
    private val lock = ReentrantLock()
    private var downloadManager: CoreDownloadManager? = null
    private var downloadRepository: DBDownloadQueueRepositoryImpl? = null
     private var sharedPref: WorkManagerSharedPref? = null
    private var fileManagerRepositoryImpl: FileManagerRepositoryImpl? = null
    companion object {
        /**
         * A weak reference, so once the instance is garbage-collected, the next getInstance call
         * builds a new one with that caller's context.
         */
        private var instance: WeakReference<DownloadCenterImp>? = null
        fun getInstance(context: Context): DownloadCenterImp {
            if (instance?.get() == null)
                instance = WeakReference(DownloadCenterImp(context))
            return instance?.get()!!
        }
    }
    /**
     * The fields start as null, so this block always runs and sets all four collaborators.
     */
    init {
        if (downloadManager ==null) {
            downloadManager = CoreDownloadManagerInitializer.getInstance(context)
            downloadRepository =
                DBDownloadQueueRepositoryImpl(DownloadDatabase.getDatabase(context))
            sharedPref = WorkManagerSharedPref()
            fileManagerRepositoryImpl =
               FileManagerRepositoryImpl()
        }
    }
    fun getAllItems() :List<DownloadItem> {
        lock.withLock {
            return downloadRepository?.fetchDownloadList() ?: emptyList()

        }
    }
    /**
     * Returns -1 when there is no repository, which is the same value addToQueue uses for that
     * case.
     */
    fun checkIsNotDownloaded(url: String): Long {
        lock.withLock {

            return  downloadRepository?.checkIsNotDownloaded(url) ?:-1

        }

    }

    fun addToQueue(downloadItem: DownloadItem): Long {
        lock.withLock {
            return  downloadRepository?.addToQueue(downloadItem) ?: -1

        }
    }
    fun isFileExist(path: String): Boolean {
        return  fileManagerRepositoryImpl?.isFileExist(path) ?: false
    }

    fun remove(id: Long) {
        lock.withLock {
            // This thread runs after the lock is released, so everything below happens outside the
            // lock.
            Thread { // Move the database operation to a background thread
                val item = downloadRepository?.getDownloadItemById(id)
                item?.let {
                    var canStartNextItem=false
                    downloadManager?.apply {
                        // The next queued item is started only if this item was actively
                        // downloading. Removing an idle or queued item never starts another.
                        if (isDownloading(it.url)) {
                            // An item without an enqueue id is cancelled with id 0.
                            cancel(it.androidDMEnqueueId?.toInt() ?: 0)
                            // Clearing delay here lets the check further down start the worker
                            // right away.
                            DownloadManageWorker.delay = false
                            canStartNextItem= true
                        }
                    }

                    //File Removal
                    if (fileManagerRepositoryImpl?.isFileExist(it.tempPath) == true) {
                        fileManagerRepositoryImpl?.deleteFile(it.tempPath)
                    }
                    if (fileManagerRepositoryImpl?.isFileExist(it.path) == true) {
                        fileManagerRepositoryImpl?.deleteFile(it.path)
                    }
                    // Only the id is set on this item. The rest of the item's fields keep their
                    // defaults.
                    downloadRepository?.removeFromQueue(
                        DownloadItem(
                            id = id
                        )
                    )
                    if (canStartNextItem) {
                        val downloadedItems =
                            downloadRepository?.getItemDownloadedByState(DownloadEnum.IN_QUEUE)
                        if (!downloadedItems.isNullOrEmpty()) {

                            // delay is shared state on the worker class. Another caller that sets
                            // it again before this line stops the next item from starting.
                            if (!DownloadManageWorker.delay) {
                                // Example: removing a downloading item with enqueue id 42 cancels
                                // 42, deletes its files and row, then passes the first IN_QUEUE
                                // item, converted with false, to the worker.
                                DownloadManageWorker.initWorkManager(
                                    context,
                                    downloadedItems.first().toDownloadManagerDataClass(false)
                                )
                            }
                        }
                    }


                }
            }.start()
        }

    }




    fun getDownloadItemById(id: Long): DownloadItem {
        lock.withLock {

            // When the lookup yields nothing, this returns a default DownloadItem instead of null,
            // so callers cannot tell a missing row apart from an empty one by null.
            return downloadRepository?.getDownloadItemById(id) ?: DownloadItem()
        }
    }

    override fun getItemDownloadedByState(state: DownloadEnum): List<DownloadItem> {
        lock.withLock {

            return downloadRepository?.getItemDownloadedByState(state) ?: listOf()


        }


    }



    fun deleteFile(path: String): Boolean {
        return fileManagerRepositoryImpl?.deleteFile(path) ?: false
    }

    override fun updateDownloadProgress(id: Long, progress: Long) {
        lock.withLock {
            Thread { // Move the database operation to a background thread
                downloadRepository?.updateDownloadProgress(id,progress)
            }.start()
        }

    }

    override fun updateQueueItemState(id: Long, newState: DownloadEnum) {
        lock.withLock {
            Thread { // Move the database operation to a background thread
                // A partial item carrying only the id and the new state is passed to the
                // repository.
                downloadRepository?.updateQueueItemState(DownloadItem(id, state = newState))
            }.start()
        }

    }

    override fun updateStateAndAddDownloadId(
        id: Long,
        newState: DownloadEnum,
        downloadId: Long
    ) {
        lock.withLock {
            Thread { // Move the database operation to a background thread
                downloadRepository?.updateStateAndAddDownloadId(id,newState,downloadId)
            }.start()
        }
    }

    override fun updateFilePathAndState(
        id: Long,
        filePath: String,
        newState: DownloadEnum
    ) {
        lock.withLock {
            Thread { // Move the database operation to a background thread
                downloadRepository?.updateFilePathAndState(id,filePath,newState)
            }.start()
        }
    }
}
