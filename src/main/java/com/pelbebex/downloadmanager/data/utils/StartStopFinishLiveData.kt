/*
 * Holds one process-wide LiveData of StartStopFinishLiveDataSealed values. setValue assigns
 * directly, so callers must be on the main thread, and late observers receive only the last value.
 */
package com.pelbebex.downloadmanager.data.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object StartStopFinishLiveData {

    val startStopFinishLiveData =
        MutableLiveData<StartStopFinishLiveDataSealed>()

    fun setValue(pld: StartStopFinishLiveDataSealed) {
        startStopFinishLiveData.value = pld
    }

    fun getStartStopFinishLiveData(): LiveData<StartStopFinishLiveDataSealed> = startStopFinishLiveData
}
