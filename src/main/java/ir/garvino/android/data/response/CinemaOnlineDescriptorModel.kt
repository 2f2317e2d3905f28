/*
 * Gson model for optional description text and an optional list read from the "conditions" key.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class CinemaOnlineDescriptorModel(
    @SerializedName("description")
    val description: String?,
    @SerializedName("conditions")
    val contents: List<String>?
)
