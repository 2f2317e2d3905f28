/*
 * Helpers that defer a view's focus request to its message queue and debounce a LiveData through a
 * MediatorLiveData.
 */
package ir.garvino.android.utils

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.requestFocusWithPost() {
    post { requestFocus() }
}

fun <T> LiveData<T>.debounce(
    delayMs: Long,
    coroutineScope: CoroutineScope
): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()
    var debounceJob: Job? = null
    // Each new value cancels the pending job, so with delayMs 300 and values arriving 100 ms apart
    // only the last one is posted.
    mediatorLiveData.addSource(this) { value ->
        // cleanup previous job
        debounceJob?.cancel()

        // start new job with delay
        debounceJob = coroutineScope.launch {
            delay(delayMs)
            mediatorLiveData.postValue(value)
        }
    }
    return mediatorLiveData
}
