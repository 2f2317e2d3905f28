package dev.elsazo.android.player.data

/**
 * A playback speed: [titleRes] is its title and [value] the speed factor (1 is normal).
 */
data class VideoSpeedModel(val titleRes: Int, val value: Float)
