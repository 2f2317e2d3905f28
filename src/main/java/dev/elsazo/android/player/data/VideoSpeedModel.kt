package dev.elsazo.android.player.data

/**
 * A playback speed: [title] is its string resource and [value] the speed factor (1 is normal).
 */
data class VideoSpeedModel(val title: Int, val value: Float)
