package com.pelbebex.downloadmanager.data.utils

/**
 * A download's start, finish or failure; id is the queue id.
 */
sealed class StartStopFinishLiveDataSealed {
    data class Start(val id: Long, val totalSize: Long) : StartStopFinishLiveDataSealed()
    data class Finish(val id: Long) : StartStopFinishLiveDataSealed()
    data class Error(val id: Long) : StartStopFinishLiveDataSealed()
}
