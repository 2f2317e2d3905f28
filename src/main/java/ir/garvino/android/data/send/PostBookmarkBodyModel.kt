/*
 * Request body whose one string Gson writes under the key id.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class PostBookmarkBodyModel(
    @SerializedName("id")
    val id: String
)
