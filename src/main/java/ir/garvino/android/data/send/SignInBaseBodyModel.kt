package ir.garvino.android.data.send

import com.google.gson.annotations.SerializedName

/**
 * The bodies of the sign-in requests.
 */
sealed class SignInBaseBodyModel {

    /**
     * videoContentId is the video the user was about to watch when asked to sign in, if any.
     */
    data class SignInOtpBodyModel(
        @SerializedName("otp")
        val otp: String,
        @SerializedName("device")
        val device: DeviceModel,
        @SerializedName("video_content_id")
        val videoContentId: String?
    ) : SignInBaseBodyModel()
}
