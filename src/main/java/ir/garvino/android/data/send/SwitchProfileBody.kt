/*
 * Carries the chosen profile's id, sent as profile_id, and an optional pin.
 */
package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

data class SwitchProfileBody(
    @SerializedName("profile_id")
    val profileId: String,
    val pin: String?
)
