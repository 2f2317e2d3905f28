package dev.elsazo.android.player.utils

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.exoplayer.trackselection.MappingTrackSelector.MappedTrackInfo
import dev.elsazo.android.player.R
import dev.elsazo.android.player.data.VideoSpeedModel
import dev.elsazo.android.player.data.VideoTrackModel
import java.util.Locale
import kotlin.math.abs

object ElsazoMediaUtils {

    /** Standard heights a video height is rounded to. */
    private val standardQualities = listOf(144, 240, 360, 480, 540, 720, 1080, 1440, 2160)

    val defaultSpeedModel = VideoSpeedModel(R.string.speed_normal, 1F)

    /**
     * Slowest to fastest; the normal speed is the same instance as [defaultSpeedModel].
     */
    fun getSpeedOptions(): List<VideoSpeedModel> = listOf(
        VideoSpeedModel(R.string.speed_0_5, 0.5F),
        defaultSpeedModel,
        VideoSpeedModel(R.string.speed_1_5, 1.5F),
        VideoSpeedModel(R.string.speed_2, 2F)
    )

    /**
     * The closest standard height as a label. Example: 718 gives "720p".
     */
    fun normalizeQualityList(height: Int): String =
        "${standardQualities.minByOrNull { abs(it - height) }}p"

    /**
     * Auto first (the default), then one entry per quality label, highest first, keeping the
     * variant with the highest bitrate. Empty when no file is prepared.
     */
    fun getVideoTrackList(mappedTrackInfo: MappedTrackInfo?): List<VideoTrackModel.Quality> {
        val tracks = getTracks(mappedTrackInfo, C.TRACK_TYPE_VIDEO)
            .filter { (_, _, format) -> format.height > 0 }
            .sortedWith(compareByDescending<Triple<Int, Int, Format>> { it.third.height }
                .thenByDescending { it.third.bitrate })
            .distinctBy { normalizeQualityList(it.third.height) }
        if (tracks.isEmpty()) return emptyList()
        return listOf(
            VideoTrackModel.Quality("auto", null, R.string.quality_auto, -1, -1, true, null)
        ) + tracks.map { (group, track, format) ->
            VideoTrackModel.Quality(
                "$group:$track", normalizeQualityList(format.height), null, group, track, false,
                if (format.bitrate > 0) String.format(Locale.US, "%.1f Mbps", format.bitrate / 1e6)
                else null
            )
        }
    }

    /** The audio tracks; default is the one the stream flags as default. */
    fun getVideoLanguagesList(mappedTrackInfo: MappedTrackInfo?): List<VideoTrackModel.Language> =
        getTracks(mappedTrackInfo, C.TRACK_TYPE_AUDIO).map { (group, track, format) ->
            VideoTrackModel.Language(
                "$group:$track", trackTitle(format, track), group, track, isDefault(format)
            )
        }

    /**
     * The text tracks in stream order, then "off" (group and track -1), so an index the server
     * gives into the stream's subtitles points at the same entry here.
     */
    fun getVideoSubtitleList(mappedTrackInfo: MappedTrackInfo?): List<VideoTrackModel.Subtitle> {
        val subtitles = getTracks(mappedTrackInfo, C.TRACK_TYPE_TEXT).map { (group, track, format) ->
            VideoTrackModel.Subtitle(
                "$group:$track", trackTitle(format, track), null, group, track, isDefault(format)
            )
        }
        if (subtitles.isEmpty()) return subtitles
        return subtitles + VideoTrackModel.Subtitle(
            "off", null, R.string.subtitle_off, -1, -1, subtitles.none { it.default }
        )
    }

    /**
     * The renderer that plays [trackType], or -1 when the file has no such tracks.
     */
    fun getRendererIndex(mappedTrackInfo: MappedTrackInfo, trackType: Int): Int =
        (0 until mappedTrackInfo.rendererCount).firstOrNull {
            mappedTrackInfo.getRendererType(it) == trackType &&
                    mappedTrackInfo.getTrackGroups(it).length > 0
        } ?: -1

    /** Group index, track index and format of every track of [trackType]. */
    private fun getTracks(
        mappedTrackInfo: MappedTrackInfo?, trackType: Int
    ): List<Triple<Int, Int, Format>> {
        mappedTrackInfo ?: return emptyList()
        val renderer = getRendererIndex(mappedTrackInfo, trackType)
        if (renderer == -1) return emptyList()
        val groups = mappedTrackInfo.getTrackGroups(renderer)
        return (0 until groups.length).flatMap { group ->
            (0 until groups[group].length).map { track ->
                Triple(group, track, groups[group].getFormat(track))
            }
        }
    }

    private fun trackTitle(format: Format, trackIndex: Int): String =
        format.label ?: format.language?.let { Locale(it).displayLanguage }
        ?: (trackIndex + 1).toString()

    private fun isDefault(format: Format) = format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0
}
