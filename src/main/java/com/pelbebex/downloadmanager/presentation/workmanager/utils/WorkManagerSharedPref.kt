package com.pelbebex.downloadmanager.presentation.workmanager.utils

import android.content.Context
import com.pelbebex.downloadmanager.data.utils.SharedPreferencesUtils

/**
 * The last worker tag and the last CoreDownloadManager id (0 when none was saved).
 */
class WorkManagerSharedPref : SharedPreferencesUtils() {

    fun setLastWorkManagerTag(context: Context, tag: String) =
        saveString("LAST_WORK_MANAGER_TAG", tag, context)

    fun setLastDMID(context: Context, id: Int) = saveInt("LAST_DMID", id, context)

    fun getLastDMID(context: Context): Int = getInt("LAST_DMID", 0, context)
}
