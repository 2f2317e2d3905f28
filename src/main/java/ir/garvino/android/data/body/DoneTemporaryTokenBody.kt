/*
 * Holds three non-null strings that Gson writes under the snake_case keys given by SerializedName,
 * so Kotlin property names can differ from the JSON.
 */
package ir.garvino.android.data.body

import com.google.gson.annotations.SerializedName

data class DoneTemporaryTokenBody(
    @SerializedName("return_url")
    val returnUrl : String,
    @SerializedName("fail_callback_url")
    val failBackUrl : String,
    @SerializedName("discount_code")
    val discountCode : String
)
