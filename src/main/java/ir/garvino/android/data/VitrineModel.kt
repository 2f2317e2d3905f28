/*
 * A vitrine entry: a required video and an optional cover image.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class VitrineModel(
    @SerializedName("cover_image") val coverImage: ImageModel?,
    @SerializedName("video_content") val content: Video.ListModel
)
