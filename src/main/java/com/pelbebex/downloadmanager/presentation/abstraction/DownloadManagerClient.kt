/*
 * Declares a client API that holds a Context and queues a download for a Long id. It exposes
 * LiveData for the last item and for start, finish or error events, and it stops, lists or removes
 * queue items, mostly as suspend calls.
 */
package com.pelbebex.downloadmanager.presentation.abstraction

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem
import com.pelbebex.downloadmanager.data.utils.StartStopFinishLiveDataSealed
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

interface DownloadManagerClient {
    var context: Context

    /**
     * Queues the download and returns its queue id.
     */
    suspend fun startDownload(dmdc: DownloadManagerDataClass): Long

    fun getStateOfLastItem(): LiveData<DownloadItem>

    fun getStartStopFinishedItems(): LiveData<StartStopFinishLiveDataSealed>

    suspend fun stopDownload(item: DownloadItem)

    suspend fun getAllItems(): List<DownloadItem>

    suspend fun removeItem(id: Long)
}
