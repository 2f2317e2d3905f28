package ir.garvino.android.utils

/**
 * The bottom padding of the subtitles, in pixels, for each subtitle position.
 */
object SubtitlePositions {
    const val BOTTOM = 0
}
