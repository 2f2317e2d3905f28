package ir.garvino.android.data.response

import com.google.gson.annotations.SerializedName
import ir.garvino.android.data.Artist
import ir.garvino.android.data.AppConfigurationsModel
import ir.garvino.android.data.Category
import ir.garvino.android.data.ClientUpdateInformation
import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.Video
import ir.garvino.android.data.WidgetModel

/**
 * The responses of the core API. Each maps one envelope: the payload under "data" and server time,
 * paging or error text under "meta". As in Response.kt, Gson ignores Kotlin nullability, so a
 * missing key leaves even a non-null field null.
 */
sealed class CoreResponse {

    data class InitialConfigurationModel(
        @SerializedName("data")
        val configurationModel: Configuration,
        @SerializedName("meta")
        val homeMeta: MetaResponseModel,
    ) : CoreResponse() {
        /**
         * filters holds the category lists by type: "default", "genre" and "territory".
         */
        data class Configuration(
            @SerializedName("configs")
            val configs: AppConfigurationsModel?,
            @SerializedName("filters")
            val filters: List<CategoriesDataResponseModel>?,
            @SerializedName("update_information")
            val updateInformation: ClientUpdateInformation?,
        )
    }

    data class HomeWidgetsResponse(
        @SerializedName("data")
        val widgets: ArrayList<WidgetModel>,
        @SerializedName("meta")
        val homeMeta: MetaResponseModel,
    ) : CoreResponse()

    data class VideoDetailResponseModel(
        @SerializedName("data")
        val video: Video.DetailModel.Server,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    data class UserSyncResponse(
        @SerializedName("data")
        val user: UserModel,
    ) : CoreResponse()

    /**
     * Both fields are nullable, so a response without "data" or "meta" still parses, and isEmpty()
     * reports it.
     */
    data class CategoriesPagerResponseModel(
        @SerializedName("data")
        val data: List<CategoriesDataResponseModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel?,
    ) : CoreResponse() {
        /**
         * True when the list is null or has no items, even if meta is present.
         */
        fun isEmpty(): Boolean {
            return data.isNullOrEmpty()
        }
    }

    data class SeasonsResponseModel(
        @SerializedName("data")
        val seriesModel: SeriesModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    data class VideosListResponseModel(
        @SerializedName("data")
        val videos: List<Video.ListModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    data class VideoCommentsListResponseModel(
        @SerializedName("data")
        val items: List<CommentModel>?,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    /**
     * The sign-in approaches open to a phone number: "otp", "password".
     */
    data class SignInApproaches(
        @SerializedName("data")
        val data: Data,
    ) : CoreResponse() {
        data class Data(
            @SerializedName("approaches")
            val approaches: List<String>?,
        )
    }

    /**
     * The code was sent; nothing is read from the body.
     */
    class RequestForOtp : CoreResponse()

    /**
     * Status 200 signs in; 202 means too many sessions, and otherSessions lists them.
     */
    data class SignIn(
        @SerializedName("data")
        val signInResponseData: Data,
    ) : CoreResponse() {
        data class Data(
            @SerializedName("access_token")
            val accessToken: String,
            @SerializedName("user")
            val userModel: UserModel,
            @SerializedName("is_sign_up")
            val isSignUp: Boolean,
            @SerializedName("other_sessions")
            val otherSessions: List<SessionModel>?,
        )
    }

    data class ArtistDetailResponseModel(
        @SerializedName("data")
        val artist: Artist.DetailModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    class VideoArtistsListResponseModel(
        @SerializedName("data")
        val items: List<VideoArtistModel>,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    data class TagDetailResponseModel(
        @SerializedName("data")
        val tag: Tag.DetailModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    data class CategoryDetailResponseModel(
        @SerializedName("data")
        val category: Category.DetailModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    /**
     * Unlike its namesake in Response.kt this keeps meta, whose server time the player reads.
     */
    data class HlsUrlResponseModel(
        @SerializedName("data")
        val file: HlsFileInfoModel,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse()

    data class SearchResultResponseModel(
        @SerializedName("data")
        val searchResultData: Data,
        @SerializedName("meta")
        val meta: MetaResponseModel,
    ) : CoreResponse() {
        data class Data(
            @SerializedName("videos")
            val videos: List<Video.ListModel>?,
        )
    }

    data class PopupMessageResponse(
        @SerializedName("data")
        val popupMessageModel: PopupMessageModel?,
    ) : CoreResponse()

    data class UserProfileResponse(
        @SerializedName("data")
        val info: List<UserProfile>,
    ) : CoreResponse()

    /**
     * remainTime is how long the sent code stays valid, "HH:mm:ss".
     */
    data class ProfileStaffRequestForOtp(
        @SerializedName("data")
        val data: Data,
    ) : CoreResponse() {
        data class Data(
            @SerializedName("remain_time")
            val remainTime: String?,
        )
    }

    /**
     * The pin was reset; nothing is read from the body.
     */
    class UserProfilePutPinResponse : CoreResponse()

    data class UserSwitchProfileResponse(
        @SerializedName("data")
        val info: Info,
    ) : CoreResponse() {
        data class Info(
            @SerializedName("profile_access_token")
            val profileAccessToken: String,
            @SerializedName("profile")
            val profile: UserProfile,
        )
    }

    data class UserNetInfoResponse(
        @SerializedName("data")
        val info: Info,
    ) : CoreResponse() {
        data class Info(
            @SerializedName("is_foreign_ip")
            val isForeignIp: Boolean?,
        )
    }

    /**
     * The current conditional_flag of each requested live content.
     */
    data class LivePlayable(
        @SerializedName("data")
        val data: List<ConditionalPropsCompactResponse>,
    ) : CoreResponse()

    /**
     * The error body of a failed stream request, as the player gets it.
     */
    data class PlayerExceptionResponse(
        @SerializedName("meta")
        val meta: MetaResponseModel?,
    ) : CoreResponse()
}
