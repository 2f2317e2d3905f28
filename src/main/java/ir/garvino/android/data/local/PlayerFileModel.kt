package ir.garvino.android.data.local

import android.os.Parcel
import android.os.Parcelable
import ir.garvino.android.data.ImageModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.Video as VideoModel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * What the player plays: a file of a video content or a live channel. It travels to the player as
 * a navigation argument.
 */
sealed class PlayerFileModel : Parcelable {
    /** The file id of a video, the channel id of a live channel. */
    abstract val id: String
    abstract val name: String
    abstract val description: String?
    abstract val posterImage: ImageModel?

    val isLive get() = this is Live

    /** Only files can be moved in time; a live channel plays at its live edge. */
    fun hasTimeShift() = !isLive

    sealed class Video : PlayerFileModel() {
        abstract val contentId: String

        @Parcelize
        data class Movie(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            val coverImage: ImageModel?,
            override val name: String,
            override val description: String? = null
        ) : Video()

        /**
         * An episode with every season of its series, so the player can move between episodes.
         * The seasons can be large, so they stay out of the parcel: writing keeps them in
         * [PlayerSeasonsCache] under [contentId], and [withCachedSeasonsIfMissing] brings them
         * back.
         */
        @Parcelize
        data class Episode(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            val coverImage: ImageModel?,
            override val name: String,
            val seasons: Map<SeasonModel, List<VideoModel.ListModel>>,
            override val description: String?
        ) : Video() {

            fun withCachedSeasonsIfMissing() =
                if (seasons.isEmpty()) PlayerSeasonsCache[contentId]?.let { copy(seasons = it) } ?: this
                else this

            private companion object : Parceler<Episode> {
                override fun Episode.write(parcel: Parcel, flags: Int) {
                    if (seasons.isNotEmpty()) PlayerSeasonsCache[contentId] = seasons
                    parcel.writeString(id)
                    parcel.writeString(contentId)
                    parcel.writeParcelable(posterImage, flags)
                    parcel.writeParcelable(coverImage, flags)
                    parcel.writeString(name)
                    parcel.writeString(description)
                }

                override fun create(parcel: Parcel) = Episode(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(ImageModel::class.java.classLoader),
                    parcel.readParcelable(ImageModel::class.java.classLoader),
                    parcel.readString()!!,
                    emptyMap(),
                    parcel.readString()
                )
            }
        }

        @Parcelize
        data class Trailer(
            override val id: String,
            override val contentId: String,
            override val posterImage: ImageModel?,
            val coverImage: ImageModel?,
            override val name: String,
            override val description: String? = null
        ) : Video()
    }

    @Parcelize
    data class Live(
        override val id: String,
        override val name: String,
        override val description: String?,
        override val posterImage: ImageModel?
    ) : PlayerFileModel()
}
