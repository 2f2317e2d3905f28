/*
 * The image path of a profile avatar, null when absent.
 */
package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

data class UserProfileAvatar(
    @SerializedName("image_path")
    val imagePath: String?
)
