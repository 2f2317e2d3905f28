package com.pelbebex.downloadmanager.data.repositories

import com.pelbebex.downloadmanager.data.database.DownloadDatabase
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.enums.DownloadEnum

/**
 * The download queue as stored in Room. Every call blocks, so callers run it off the main thread.
 */
class DBDownloadQueueRepositoryImpl(database: DownloadDatabase) {

    private val dao = database.getDownloadDao()

    fun fetchDownloadList(): List<DownloadItem> = dao.getItems()

    /**
     * The id of the row with this url, or -1 when there is none.
     */
    fun checkIsNotDownloaded(url: String): Long = dao.isItemExistByUrl(url)?.id ?: -1

    fun addToQueue(downloadItem: DownloadItem): Long = dao.insertItem(downloadItem)

    fun getDownloadItemById(id: Long): DownloadItem? = dao.getItemById(id)

    fun removeFromQueue(downloadItem: DownloadItem) = dao.deleteItem(downloadItem)

    fun getItemDownloadedByState(state: DownloadEnum): List<DownloadItem> =
        dao.getItemDownloadedByState(state)

    fun updateDownloadProgress(id: Long, progress: Long) = dao.updateProgress(id, progress)

    fun updateQueueItemState(downloadItem: DownloadItem) =
        dao.updateState(downloadItem.id, downloadItem.state)

    fun updateStateAndAddDownloadId(id: Long, state: DownloadEnum, downloadId: Long) =
        dao.updateStateAndAddDownloadId(id, state, downloadId)

    fun updateFilePathAndState(id: Long, filePath: String, state: DownloadEnum) =
        dao.updateFilePathAndState(id, filePath, state)
}
