/*
 * Copies a download's settings into WorkManager's Data and back again, field by field under fixed
 * string keys. prepareWorkMangerDataModel writes the values before the work is built, and
 * getDataFromBundle reads them back inside the worker, so both must use the same key names.
 */
package com.pelbebex.downloadmanager.presentation.workmanager.utils

import androidx.work.Data
import com.pelbebex.downloadmanager.presentation.entity.DownloadManagerDataClass

/**
 * Carries a DownloadManagerDataClass in the worker's input Data.
 */
object WorkManagerUtils {

    /**
     * Only adds values to the caller's builder, which the caller still has to build; a key already
     * present is overwritten.
     */
    fun prepareWorkMangerDataModel(builder: Data.Builder, dmdc: DownloadManagerDataClass) {
        builder.putString("url", dmdc.url)
            .putString("debugTag", dmdc.debugTag)
            .putLong("queueId", dmdc.queueId)
            .putString("path", dmdc.path)
            .putString("notificationBody", dmdc.notificationBody)
            .putString("fileName", dmdc.fileName)
            .putString("workManagerTag", dmdc.workManagerTag)
            .putInt("notificationIconId", dmdc.notificationIconId)
            .putString("title", dmdc.title)
            .putString("cancelText", dmdc.cancelText)
            .putString("pauseText", dmdc.pauseText)
            .putString("resumeText", dmdc.resumeText)
            .putString("deepLink", dmdc.deepLink)
    }

    /**
     * Never fails on missing keys: an absent string becomes "" through orEmpty, and an absent
     * queueId or notificationIconId becomes 0, so Data without these keys gives an object of empty
     * fields.
     */
    fun getDataFromBundle(data: Data) = DownloadManagerDataClass(
        url = data.getString("url").orEmpty(),
        debugTag = data.getString("debugTag").orEmpty(),
        queueId = data.getLong("queueId", 0),
        path = data.getString("path").orEmpty(),
        notificationBody = data.getString("notificationBody").orEmpty(),
        fileName = data.getString("fileName").orEmpty(),
        workManagerTag = data.getString("workManagerTag").orEmpty(),
        notificationIconId = data.getInt("notificationIconId", 0),
        title = data.getString("title").orEmpty(),
        cancelText = data.getString("cancelText").orEmpty(),
        pauseText = data.getString("pauseText").orEmpty(),
        resumeText = data.getString("resumeText").orEmpty(),
        deepLink = data.getString("deepLink").orEmpty()
    )
}
