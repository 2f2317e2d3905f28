/*
 * A tag in two shapes sharing id, title, body and cover: a parcelable ListModel, and a DetailModel
 * that adds the tag's videos and is not parcelable.
 */
package ir.garvino.android.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

sealed class Tag {
    abstract val id: String
    abstract val title: String
    /** HTML text. */
    abstract val body: String?
    abstract val coverImage: ImageModel?

    @Parcelize
    data class ListModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("body") override val body: String?,
        @SerializedName("cover_image") override val coverImage: ImageModel?
    ) : Tag(), Parcelable

    /**
     * videos is null when the response has no videos key, so callers must treat null as no videos.
     */
    data class DetailModel(
        @SerializedName("id") override val id: String,
        @SerializedName("title") override val title: String,
        @SerializedName("body") override val body: String?,
        @SerializedName("cover_image") override val coverImage: ImageModel?,
        @SerializedName("videos") val videos: List<Video.ListModel>?
    ) : Tag()
}
