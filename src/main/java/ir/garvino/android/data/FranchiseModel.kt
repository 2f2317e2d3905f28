/*
 * A franchise carousel item: its Persian and English names, an image read from "image", and its
 * linked video content.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class FranchiseModel(
    @SerializedName("persian_name") val persianName: String?,
    @SerializedName("english_name") val englishName: String?,
    @SerializedName("image") val imagePath: ImageModel?,
    @SerializedName("video_content") val content: Video.ListModel?
)
