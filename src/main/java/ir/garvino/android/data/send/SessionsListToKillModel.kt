package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

/**
 * The keys of the sessions to end (SessionModel.key).
 */
data class SessionsListToKillModel(
    @SerializedName("sessions")
    val sessions: List<String>
)
