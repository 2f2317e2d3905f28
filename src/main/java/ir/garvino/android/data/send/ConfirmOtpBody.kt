/*
 * Request body whose one string Gson writes under the key otp.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class ConfirmOtpBody(
    @SerializedName("otp")
    val otp: String
)
