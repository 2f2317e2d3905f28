/*
 * Declares extra HTTP endpoints on top of CoreApiService, so one Retrofit proxy of this interface
 * serves both sets. Each call returns a coroutine Deferred that the caller awaits to get the raw
 * Retrofit Response. The caller must then check its status and body.
 */
package ir.garvino.android.network;

import ir.garvino.android.data.response.CoreResponse;
import ir.garvino.android.data.send.DeviceModel;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService extends CoreApiService {

    @POST("/access-token/users/remote-access")
    Deferred<Response<ir.garvino.android.data.response.Response.GenerateQrCodeResponseModel>> requestQrCodeAsync(@Body DeviceModel body);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * slash-prefixed paths here resolve from the host root instead.
     */
    @GET("packages/packages-link/{video-id}")
    Deferred<Response<ir.garvino.android.data.response.Response.PackagesLinkResponseModel>> getCinemaOnlineTicketLink(@Path("video-id") String videoId);

    @GET("packages/packages-link")
    Deferred<Response<ir.garvino.android.data.response.Response.PackagesLinkResponseModel>> getPackagesLinkAsync();

    /**
     * offset and count are sent as query strings, and Retrofit leaves out any query parameter
     * whose value is null.
     */
    @GET("/users/_self/profile/continue-watching")
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserContinueWatchHistory(@Query("video_content_type") String videoContentType, @Query("offset") String offset, @Query("count") String count);

    @GET("/users/_self/profile")
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserWatchHistory(@Query("video_content_type") String videoContentType, @Query("offset") String offset, @Query("count") String count);

    /**
     * Overload for a caller that supplies the whole URL, query included, so no parameters are
     * added.
     */
    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserContinueWatchHistory(@Url String url);

    @GET
    Deferred<Response<CoreResponse.VideosListResponseModel>> getUserWatchHistory(@Url String url);

    @GET("/widgets/android-channel")
    Deferred<Response<ir.garvino.android.data.response.Response.TVChannelResponseModel>> getTVChannelAsync();

}
