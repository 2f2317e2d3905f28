/*
 * Pairs a content id with its video listing and optional poster and logo images; read by Gson only
 * and not Parcelable.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class ExclusiveModel(

    @SerializedName("content_id")
    val id: String,

    @SerializedName("video_content")
    val content: Video.ListModel,

    @SerializedName("poster_image")
    val posterImage: ImageModel?,

    @SerializedName("logo_image")
    val logoImage: ImageModel?
)
