/*
 * Gson-mapped popup message with a unique key, type, text and whether the user may dismiss it.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class PopupMessageModel(
    @SerializedName("unique_key")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_dismissable")
    val dismissAble: Boolean,
    @SerializedName("text")
    val text: String
)
