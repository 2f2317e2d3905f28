/*
 * Gson-mapped QR code response holding an authorization code, a token, a display URL and a URL.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

data class GenerateQrCodeResponse(
    @SerializedName("authorization_code")
    val code : String,
    @SerializedName("token")
    val token : String,
    @SerializedName("display_url")
    val displayUrl : String,
    @SerializedName("url")
    val url : String
)
