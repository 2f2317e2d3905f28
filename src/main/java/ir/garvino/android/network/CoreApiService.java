/*
 * Declares the shared HTTP API as Retrofit interface methods: startup configuration, home and
 * video content, OTP sign-in, playback reports, likes, bookmarks, search, profiles and live
 * streams. Every call returns a kotlinx Deferred wrapping a Retrofit Response, so an HTTP error
 * status does not throw. The caller awaits, then checks isSuccessful and the body, while network
 * failures still surface as exceptions from await. Methods typed Response<Void> keep only status
 * and headers.
 */
package ir.garvino.android.network;

import ir.garvino.android.data.response.CoreResponse;
import ir.garvino.android.data.send.ConfirmOtpBody;
import ir.garvino.android.data.send.PlaybackReportBodyModel;
import ir.garvino.android.data.send.PostBookmarkBodyModel;
import ir.garvino.android.data.send.RecoverProfilePinBody;
import ir.garvino.android.data.send.SendFcmTokenBody;
import ir.garvino.android.data.send.SessionsListToKillModel;
import ir.garvino.android.data.send.SignInBaseBodyModel;
import ir.garvino.android.data.send.SwitchProfileBody;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CoreApiService {

    @GET("/client/startup-info")
    Deferred<Response<CoreResponse.InitialConfigurationModel>> getInitialConfigurationAsync();

    @GET
    Deferred<Response<CoreResponse.HomeWidgetsResponse>> getHomeWidgetsAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.VideoDetailResponseModel>> getVideoDetailAsync(@Url String url);

    /**
     * The URL comes from the caller, and the body model is serialized by the converter configured
     * on the Retrofit instance.
     */
    @POST
    Deferred<Response<Void>> sendPlaybackReportAsync(@Url String url, @Body PlaybackReportBodyModel body);

    /**
     * This POST has no body, so the URL alone carries the report.
     */
    @POST
    Deferred<Response<Void>> sendLivePlaybackReportAsync(@Url String url);

    @GET("/users/_self")
    Deferred<Response<CoreResponse.UserSyncResponse>> fetchCurrentUserInfoAsync();

    @POST
    Deferred<Response<Void>> likeVideoAsync(@Url String url);

    @POST
    Deferred<Response<Void>> dislikeVideoAsync(@Url String url);

    @GET("/categories")
    Deferred<Response<CoreResponse.CategoriesPagerResponseModel>> getCategoriesAsync();

    @GET
    Deferred<Response<CoreResponse.SeasonsResponseModel>> getSeasonsAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getVideosListAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getVideoByFilterAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.VideoCommentsListResponseModel>> getVideoCommentsAsync(@Url String url);

    /**
     * Retrofit URL-encodes the msisdn value before placing it in the path.
     */
    @GET("/access-token/users/{msisdn}/approaches")
    Deferred<Response<CoreResponse.SignInApproaches>> getSignInApproachesAsync(@Path("msisdn") String msisdn);

    @GET("/access-token/users/{msisdn}/otp")
    Deferred<Response<CoreResponse.RequestForOtp>> requestForOtpAsync(@Path("msisdn") String msisdn);

    /**
     * This shares its path with requestForOtpAsync: that GET asks for a code, and this POST
     * submits it in the body and returns the sign-in result.
     */
    @POST("/access-token/users/{msisdn}/otp")
    Deferred<Response<CoreResponse.SignIn>> sendOtpCodeAsync(@Path("msisdn") String msisdn, @Body SignInBaseBodyModel.SignInOtpBodyModel body);

    /**
     * Posts to the msisdn path without /otp, sending the sessions to end, and gets back the same
     * SignIn model as the OTP step.
     */
    @POST("/access-token/users/{msisdn}")
    Deferred<Response<CoreResponse.SignIn>> killOtherSessionsAsync(@Path("msisdn") String msisdn, @Body SessionsListToKillModel body);

    @GET
    Deferred<Response<CoreResponse.ArtistDetailResponseModel>> getArtistDetailAsync(@Url String url);

    @POST("/users/_self/notification-token")
    Deferred<Response<Void>> getSendFcmTokenRequest(@Body SendFcmTokenBody body);

    @GET
    Deferred<Response<CoreResponse.VideoArtistsListResponseModel>> getVideoArtistsAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.TagDetailResponseModel>> getTagDetailAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.CategoryDetailResponseModel>> getCategoryDetailAsync(@Url String url);


    /**
     * getLiveUrlAsync and getHlsUrlAsync share a response type and differ only in the URL the
     * caller passes.
     */
    @GET
    Deferred<Response<CoreResponse.HlsUrlResponseModel>> getLiveUrlAsync(@Url String url);
    @GET
    Deferred<Response<CoreResponse.HlsUrlResponseModel>> getHlsUrlAsync(@Url String url);

    @GET
    Deferred<Response<CoreResponse.SearchResultResponseModel>> getSearchResultAsync(@Url String url);

    @DELETE("/access-token/users/_self")
    Deferred<Response<Void>> sendSignOutAsync();

    /**
     * All click data travels in the query. position is sent as its decimal string, and the
     * response body is ignored.
     */
    @GET("/search/click")
    Deferred<Response<Void>> sendSearchItemClickData(
            @Query("contentId") String contentId,
            @Query("position") int position,
            @Query("queryId") String queryId);

    @POST("/users/_self/bookmarks")
    Deferred<Response<Void>> createBookmarkAsync(@Body PostBookmarkBodyModel body);

    @GET("/popup-message ")
    Deferred<Response<CoreResponse.PopupMessageResponse>> getPopupMessage();

    /**
     * Pairs with createBookmarkAsync: creation posts a body model, while deletion names the
     * content id in the path.
     */
    @DELETE("/users/_self/bookmarks/{content_id}")
    Deferred<Response<Void>> deleteBookmarkAsync(@Path("content_id") String contentId);

    @GET("/users/profile")
    Deferred<Response<CoreResponse.UserProfileResponse>> getUserProfileAsync();

    /**
     * The three reset-pin calls share the profile-id path segment. This GET returns an OTP request
     * model, and the two POSTs send a ConfirmOtpBody or a RecoverProfilePinBody.
     */
    @GET("/users/profile/reset-pin/{profile-id}")
    Deferred<Response<CoreResponse.ProfileStaffRequestForOtp>> getResetProfilePinOTPAsync(@Path("profile-id")String profileId);

    @POST("/users/profile/reset-pin-otpcheck/{profile-id}")
    Deferred<Response<Void>> sendOTPConfirmationAsync(@Path("profile-id")String profileId, @Body ConfirmOtpBody body);

    @POST("/users/profile/reset-pin/{profile-id}")
    Deferred<Response<CoreResponse.UserProfilePutPinResponse>> sendOTPAndResetProfilePinAsync(@Path("profile-id")String profileId, @Body RecoverProfilePinBody body);

    @POST("/users/profile/switch")
    Deferred<Response<CoreResponse.UserSwitchProfileResponse>> switchProfile(@Body SwitchProfileBody body);

    @GET("/live/condutor")
    Deferred<Response<CoreResponse.CategoryDetailResponseModel>> getCondutor();
    @GET("/users/_self/ip")
    Deferred<Response<CoreResponse.UserNetInfoResponse>> getUserNetInfoAsync();

    @GET("/live")
    Deferred<Response<CoreResponse.CategoryDetailResponseModel>> getAllLives();

    /**
     * The list of strings is serialized as the whole request body by the configured converter.
     */
    @POST("/video-contents/conditional-props-compact")
    Deferred<Response<CoreResponse.LivePlayable>>  sendConditionalProps(@Body List<String> body);
}
