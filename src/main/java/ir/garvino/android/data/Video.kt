/*
 * Video content in three shapes: ListModel for cards and carousels, DetailModel.Server as parsed
 * for a detail page, and DetailModel.Local, which wraps one Server and forwards every field to it.
 * The base class helpers read the comma-separated flags and conditionalFlag through hasKey, so
 * badges, access and playability are worked out on each read rather than stored.
 * Local.makeListModel turns a detail back into a ListModel.
 */
package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.response.CategoriesDataResponseModel
import ir.garvino.android.data.response.SeriesModel
import ir.garvino.android.data.response.TicketInfo

import kotlinx.parcelize.Parcelize

/**
 * A video content: single_video, series, season_of_series, episode or video_content_list.
 * flags holds the server's badge keys and conditionalFlag the state for the current user
 * ("has_access", "playable", "selected"); both are comma-separated keys.
 */
sealed class Video {
    /**
     * List rows built from a video use this as their row id.
     */
    abstract val id: String
    abstract val title: String
    /**
     * Shown by formattedVideoDescription only when the season or episode number is missing; null
     * then shows as an empty string.
     */
    abstract val originalTitle: String?
    abstract val type: String?
    /** HTML text. */
    abstract val summery: String?
    abstract val year: Int
    /** "HH:mm:ss". */
    abstract val duration: String
    abstract val displayRate: String?
    abstract val displayImdbRank: String?
    abstract val posterImage: ImageModel
    abstract val coverImage: ImageModel
    /**
     * Null when the server sends no files; Local.hasTrailer and the episode rows reach the files
     * through safe calls.
     */
    abstract val videoFiles: VideoFiles?
    abstract val shortId: String?
    /** The series title of an episode. */
    abstract val superTitle: String?
    abstract val seasonNumber: Int?
    abstract val episodeNumber: Int?
    abstract val isComingSoon: Boolean
    /**
     * isOnlineCinema, topBadge, bottomBadge and isAgeRestricted all read this; conditionalFlag is
     * read by hasAccess, isPlayable and isSelected.
     */
    abstract val flags: String?
    abstract val conditionalFlag: String?

    val isOnlineCinema: Boolean get() = flags.hasKey("cinema_online")
    /**
     * Decided by flags, not by isComingSoon, so the two can disagree; it holds exactly when flags
     * contain coming_soon, since that key heads BOTTOM_BADGES.
     */
    val isVideoComingSoon: Boolean get() = bottomBadge() == "coming_soon"
    /**
     * A null conditionalFlag gives false, as in every hasKey check.
     */
    val isPlayable: Boolean get() = conditionalFlag.hasKey("playable")

    /**
     * Independent of isPlayable: a video can have has_access without playable, or the reverse.
     */
    fun hasAccess() = conditionalFlag.hasKey("has_access")

    /** The first of the top badge keys in flags, or null. */
    fun topBadge() = TOP_BADGES.firstOrNull { flags.hasKey(it) }

    /**
     * Picks by the order of BOTTOM_BADGES, not the order in flags: "latest,traffic_free" gives
     * traffic_free; no listed key gives null.
     */
    fun bottomBadge() = BOTTOM_BADGES.firstOrNull { flags.hasKey(it) }

    /** An episode's title follows its series title. */
    fun formattedVideoTitle() = if (superTitle.isNullOrEmpty()) title else "$superTitle - $title"

    /** "Season s - Episode e" for an episode, the original title otherwise. */
    fun formattedVideoDescription() =
        if (seasonNumber != null && episodeNumber != null) "فصل $seasonNumber - قسمت $episodeNumber"
        else originalTitle.orEmpty()

    /**
     * conditionalFlag is the one var here, so the user's state can change after parsing; as it
     * takes part in equals and hashCode, such a change also changes how the object compares.
     */
    @Parcelize
    data class ListModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("original_title") override val originalTitle: String?,
        @SerializedName("type") override val type: String?,
        @SerializedName("summary") override val summery: String?,
        @SerializedName("year") override val year: Int,
        @SerializedName("duration") override val duration: String,
        @SerializedName("display_rate") override val displayRate: String?,
        @SerializedName("display_imdb_rank") override val displayImdbRank: String?,
        @SerializedName("poster_image") override val posterImage: ImageModel,
        @SerializedName("cover_image") override val coverImage: ImageModel,
        @SerializedName("video_files") override val videoFiles: VideoFiles?,
        @SerializedName("short_id") override val shortId: String?,
        @SerializedName("super_title") override val superTitle: String?,
        @SerializedName("season_number") override val seasonNumber: Int?,
        @SerializedName("episode_number") override val episodeNumber: Int?,
        @SerializedName("is_coming_soon") override val isComingSoon: Boolean,
        @SerializedName("flag") override val flags: String?,
        @SerializedName("conditional_flag") override var conditionalFlag: String?,
        /** Premiere time, "yyyy-MM-dd'T'HH:mm:ss". */
        @SerializedName("coming_soon") val comingSoon: String? = null,
        @SerializedName("sub_title") val subTitle: String? = null,
        @SerializedName("seen_duration") val seenDuration: String? = null,
        @SerializedName("last_seen") val lastSeen: String? = null,
        @SerializedName("categories") val categoriesDataList: List<CategoriesDataResponseModel>? = null,
        @SerializedName("tags") val tagsList: List<Tag.ListModel>? = null,
        @SerializedName("search_query_id") val searchQueryId: String? = null,
        @SerializedName("search_position") val searchPosition: Int? = null
    ) : Video(), Parcelable {

        // Follows later writes to conditionalFlag, since it is computed on each read.
        val isSelected: Boolean get() = conditionalFlag.hasKey("selected")

        // True for series, seasons and episodes alike; a null type gives false.
        fun isSeries() = type in SERIES_TYPES

        // An exact match; a null or unknown type makes isSeries, isMovie and isBundle all false.
        fun isMovie() = type == "single_video"

        fun isBundle() = type == "video_content_list"
    }

    sealed class DetailModel : Video() {

        /** The detail as read from the server; timeOffset is set locally through copy. */
        data class Server(
            @SerializedName("id") override val id: String,
            @SerializedName("title") override val title: String,
            @SerializedName("original_title") override val originalTitle: String?,
            @SerializedName("type") override val type: String?,
            @SerializedName("summary") override val summery: String?,
            @SerializedName("year") override val year: Int,
            @SerializedName("duration") override val duration: String,
            @SerializedName("display_rate") override val displayRate: String?,
            @SerializedName("display_imdb_rank") override val displayImdbRank: String?,
            @SerializedName("poster_image") override val posterImage: ImageModel,
            @SerializedName("cover_image") override val coverImage: ImageModel,
            @SerializedName("video_files") override val videoFiles: VideoFiles?,
            @SerializedName("short_id") override val shortId: String?,
            @SerializedName("super_title") override val superTitle: String?,
            @SerializedName("season_number") override val seasonNumber: Int?,
            @SerializedName("episode_number") override val episodeNumber: Int?,
            @SerializedName("is_coming_soon") override val isComingSoon: Boolean,
            @SerializedName("flag") override val flags: String?,
            @SerializedName("conditional_flag") override val conditionalFlag: String?,
            @SerializedName("coming_soon") val comingSoon: String?,
            @SerializedName("categories") val categoriesDataList: List<CategoriesDataResponseModel>?,
            @SerializedName("is_liked") val isLike: Boolean,
            @SerializedName("is_disliked") val isDisLike: Boolean,
            @SerializedName("is_bookmarked") val isBookmarked: Boolean,
            @SerializedName("is_carrier_specific") val isCarrierSpecific: Boolean,
            @SerializedName("carrier_video_content_button_text") val carrierVideContentButtonText: String?,
            @SerializedName("is_playable_on_tv") val isPlayableOnTV: Boolean,
            @SerializedName("series") val series: SeriesModel?,
            @SerializedName("ticket_info") val ticketInfo: TicketInfo?,
            /** Device clock minus server clock, in milliseconds. */
            @Transient val timeOffset: Long? = null
        ) : DetailModel() {
            // Stores this instance by reference; call it after any copy that sets timeOffset,
            // since the wrapper sees only the Server it was given.
            fun makeLocalModel() = Local(this)
        }

        /** What the screens bind: the server detail plus the values derived from it. */
        data class Local(private val server: Server) : DetailModel() {
            /**
             * Every getter reads the wrapped server on each call and Local stores nothing else, so
             * as a data class it equals another Local exactly when their Servers are equal.
             */
            override val id get() = server.id
            override val title get() = server.title
            override val originalTitle get() = server.originalTitle
            override val type get() = server.type
            override val summery get() = server.summery
            override val year get() = server.year
            override val duration get() = server.duration
            override val displayRate get() = server.displayRate
            override val displayImdbRank get() = server.displayImdbRank
            override val posterImage get() = server.posterImage
            override val coverImage get() = server.coverImage
            override val videoFiles get() = server.videoFiles
            override val shortId get() = server.shortId
            override val superTitle get() = server.superTitle
            override val seasonNumber get() = server.seasonNumber
            override val episodeNumber get() = server.episodeNumber
            override val isComingSoon get() = server.isComingSoon
            override val flags get() = server.flags
            override val conditionalFlag get() = server.conditionalFlag
            val comingSoon get() = server.comingSoon
            /**
             * Gson skips this transient field, so it is null unless the Server was copied with a
             * value before being wrapped.
             */
            val timeOffset get() = server.timeOffset
            val isLike get() = server.isLike
            val isDisLike get() = server.isDisLike
            val isBookmarked get() = server.isBookmarked
            val isCarrierSpecific get() = server.isCarrierSpecific
            val carrierVideContentButtonText get() = server.carrierVideContentButtonText
            val isPlayableOnTV get() = server.isPlayableOnTV
            val series get() = server.series
            val ticketInfo get() = server.ticketInfo
            /**
             * Same SERIES_TYPES rule as ListModel.isSeries, exposed here as a property.
             */
            val isSeries get() = type in SERIES_TYPES
            /**
             * False when videoFiles is null, when trailerFiles is null, or when trailerFiles is
             * empty.
             */
            val hasTrailer get() = !videoFiles?.trailerFiles.isNullOrEmpty()

            /** The items of the "genre" category. */
            val genresList get() = server.categoriesDataList?.firstOrNull { it.type == "genre" }?.items

            /**
             * Only checks that ticket_info was present; it does not look inside it.
             */
            fun hasTicket() = ticketInfo != null

            /**
             * Whole-key match after trimming, so " age_restricted" counts but "age_restricted_x"
             * does not.
             */
            fun isAgeRestricted() = flags.hasKey("age_restricted")

            /**
             * Arguments go by position up to comingSoon, so reordering ListModel's parameters
             * would mix fields of the same type; categoriesDataList goes by name, the other extra
             * ListModel fields keep their defaults, and detail-only values such as likes, bookmark
             * and ticketInfo are dropped.
             */
            fun makeListModel() = ListModel(
                id, title, originalTitle, type, summery, year, duration, displayRate,
                displayImdbRank, posterImage, coverImage, videoFiles, shortId, superTitle,
                seasonNumber, episodeNumber, isComingSoon, flags, conditionalFlag, comingSoon,
                categoriesDataList = server.categoriesDataList
            )
        }
    }
}

/** Episodes and seasons belong to a series too. */
private val SERIES_TYPES = setOf("series", "season_of_series", "episode")
/**
 * Order is priority: flags holding both audio_book and exclusive_dub give exclusive_dub from
 * topBadge.
 */
private val TOP_BADGES = listOf("exclusive_dub", "audio_book", "in_production", "cinema_online")
/**
 * Order is priority for bottomBadge; coming_soon must stay first or isVideoComingSoon would miss
 * videos that also carry another listed badge.
 */
private val BOTTOM_BADGES = listOf("coming_soon", "traffic_free", "latest")

/** Whether this comma-separated list holds key. */
private fun String?.hasKey(key: String) = this?.split(",")?.any { it.trim() == key } == true
