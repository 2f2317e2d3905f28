/*
 * Holds one user setting, the playback report interval, which Gson reads from JSON and which may
 * be null.
 */
package ir.garvino.android.data.local

import com.google.gson.annotations.SerializedName

data class UserConfiguration(
    @SerializedName("playback_report_interval") val playbackInterval: Int?,
)
