/*
 * Request body holding two strings, written by Gson as otp and pin.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class RecoverProfilePinBody(
    @SerializedName("otp")
    val otp: String,
    @SerializedName("pin")
    val pin: String
)
