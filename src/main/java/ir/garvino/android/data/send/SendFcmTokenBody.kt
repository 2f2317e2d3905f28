/*
 * Request body whose one string Gson writes under the key token.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class SendFcmTokenBody(
    @SerializedName("token")
    val token: String
)
