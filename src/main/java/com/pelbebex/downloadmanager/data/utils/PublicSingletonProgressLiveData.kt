/*
 * Holds one process-wide LiveData of the latest DownloadItem. setValue assigns directly, so
 * callers must be on the main thread, and observers see only the newest item.
 */
package com.pelbebex.downloadmanager.data.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelbebex.downloadmanager.data.database.entites.DownloadItem

object PublicSingletonProgressLiveData {

    val progressLiveData =
        MutableLiveData<DownloadItem>()

     fun setValue(pld: DownloadItem) {
        progressLiveData.value = pld
    }
    fun getProgressLiveDataValue(): LiveData<DownloadItem> = progressLiveData
}
