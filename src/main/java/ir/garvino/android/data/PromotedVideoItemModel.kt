/*
 * A promoted entry as Gson parses it: an id, plus an optional video and image.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class PromotedVideoItemModel(
    @SerializedName("id") val id: String,
    @SerializedName("video_content") val content: Video.ListModel?,
    @SerializedName("image") val imageModel: ImageModel?
)
