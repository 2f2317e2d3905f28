package ir.garvino.android.data

import com.google.gson.annotations.SerializedName

/**
 * Client settings from startup-info; ConfigUtils keeps it in preferences.
 */
data class AppConfigurationsModel(
    @SerializedName("otp_code_length")
    val otpCodeLength: Int?
)
