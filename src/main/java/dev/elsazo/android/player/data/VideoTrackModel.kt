package dev.elsazo.android.player.data

/**
 * A selectable track of the playing file. [groupIndex] and [trackIndex] locate it in the track
 * groups of its renderer; both are -1 for the entries that are no track (auto quality, subtitle
 * off). [title] is shown when set, otherwise [titleRes].
 */
sealed class VideoTrackModel(
    val id: String,
    val title: String?,
    val titleRes: Int?,
    val groupIndex: Int,
    val trackIndex: Int,
    val default: Boolean,
    val description: String? = null,
    val descriptionRes: Int? = null
) {
    class Quality(
        id: String, title: String?, titleRes: Int?, groupIndex: Int, trackIndex: Int,
        default: Boolean, description: String?
    ) : VideoTrackModel(id, title, titleRes, groupIndex, trackIndex, default, description)

    class Subtitle(
        id: String, title: String?, titleRes: Int?, groupIndex: Int, trackIndex: Int,
        default: Boolean
    ) : VideoTrackModel(id, title, titleRes, groupIndex, trackIndex, default)

    class Language(
        id: String, title: String?, groupIndex: Int, trackIndex: Int, default: Boolean
    ) : VideoTrackModel(id, title, null, groupIndex, trackIndex, default)
}
