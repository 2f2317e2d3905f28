package dev.elsazo.android.player.data

import dev.elsazo.android.widget.data.MessageModel

/**
 * States of the player screen, from asking for the file url to the end of playback. The root is
 * open, so screens may follow only the states they care about.
 */
abstract class PlayerState {
    /** The current file is dropped; a new one is fetched and prepared next. */
    object NeedToPrepare : PlayerState()

    sealed class Fetching : PlayerState() {
        /** The playback url is being requested. */
        object UrlAccess : Fetching()
    }

    /**
     * The url is known and the player is preparing it, starting at [startPosition] ms or at the
     * default position when null.
     */
    sealed class Preparing(val url: String, val startPosition: Long?) : PlayerState() {
        class Video(url: String, startPosition: Long? = null) : Preparing(url, startPosition)

        /** Content preceded and interrupted by the ads of [vastUrl]. */
        class Vast(url: String, startPosition: Long?, val vastUrl: String) :
            Preparing(url, startPosition)
    }

    sealed class Playing : PlayerState() {
        object VideoFile : Playing()
    }

    object Pause : PlayerState()
    object Buffering : PlayerState()
    object Done : PlayerState()
    object Stop : PlayerState()

    sealed class Error : PlayerState() {
        class Playing(val messageModel: MessageModel) : Error()
    }
}
