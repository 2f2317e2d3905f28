/*
 * Gson-mapped socket payloads; SignIn pairs the "access_token" string with the "user" object.
 */
package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName

sealed class SocketMessage {


    data class SignIn(@SerializedName("access_token") val token:String, @SerializedName("user") val userModel: UserTvModel)
}
