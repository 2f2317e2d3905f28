package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A category of videos; type is "default", "genre" or "territory".
 */
sealed class Category {
    abstract val id: String
    abstract val title: String
    /** HTML text. */
    abstract val body: String?
    abstract val cover: ImageModel?
    abstract val thumbnail: ImageModel?
    abstract val type: String?

    @Parcelize
    data class ListModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("body") override val body: String?,
        @SerializedName("cover") override val cover: ImageModel?,
        @SerializedName("thumbnail") override val thumbnail: ImageModel?,
        @SerializedName("type") override val type: String?,
        /** "live_stream" for the live category. */
        @SerializedName("special_type") val specialType: String?
    ) : Category(), Parcelable

    /**
     * Also read from the stored filter lists, which hold list models: widgets and videos are then
     * null.
     */
    data class DetailModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("body") override val body: String?,
        @SerializedName("cover") override val cover: ImageModel?,
        @SerializedName("thumbnail") override val thumbnail: ImageModel?,
        @SerializedName("type") override val type: String?,
        @SerializedName("widgets") val widgets: List<WidgetModel>?,
        @SerializedName("videos") val videos: List<Video.ListModel>?
    ) : Category()
}
