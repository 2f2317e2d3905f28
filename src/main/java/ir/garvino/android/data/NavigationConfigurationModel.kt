package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ir.garvino.android.data.local.PlayerFileModel

import kotlinx.parcelize.Parcelize

/**
 * Where a click leads: to a model already at hand, or to a target the server names.
 */
sealed class NavigationConfigurationModel {

    sealed class WithModel : NavigationConfigurationModel() {
        data class VideoDetail(val selectedVideo: Video) : WithModel()
        data class ArtistDetail(val selectedArtist: Artist.ListModel) : WithModel()
        data class CategoryDetail(val selectedCategory: Category.ListModel) : WithModel()
        data class PromotedVideoDetails(val selectedPromotedVideo: PromotedVideoItemModel) : WithModel()
        data class TagDetail(val selectedTag: Tag.ListModel) : WithModel()
        data class PlayBack(val selectedVideo: Video, val selectedEpisode: PlayerFileModel) : WithModel()
    }

    /**
     * type is one of tag, category, content, person, comments_list (by referenceId), categories,
     * genres, tags, persons, get_by_filter (by apiUrl) or external_route (by url).
     */
    @Parcelize
    data class WithUrl(
        @SerializedName("type") val type: String,
        @SerializedName("reference_id") val referenceId: String?,
        @SerializedName("api_url") val apiUrl: String?,
        @SerializedName("url") val url: String?
    ) : NavigationConfigurationModel(), Parcelable
}
