/*
 * Every parameter has a default, so fields missing from the response stay as a null token, a null
 * message and success false.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class DoneTempTokenResponse(
    @SerializedName("temporary_token")
    val tempToken: String? = null,
    @SerializedName("succeed")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = null
)
