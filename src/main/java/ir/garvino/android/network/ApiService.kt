/*
 * Builds the single OkHttp client and Retrofit instance used for API calls. Every request passes
 * through customHeaders, which reads AccountUtils and DeviceUtils at send time. Signing in or
 * switching profile therefore changes the headers on later requests without rebuilding the client.
 */
package ir.garvino.android.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.DeviceUtils
import ir.garvino.android.utils.GsonUtils
import ir.belvivia.garvino.utils.StoreUtils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val customHeaders = Interceptor { chain ->
    val originalRequest = chain.request()
    val builder = originalRequest.newBuilder()
    // header replaces any X-Platform already on the request, while the addHeader calls append, so
    // a request that already has one of those names ends up with two values.
    builder.header("X-Platform", "AndroidTv")
    builder.addHeader("Store", StoreUtils.STORE_NAME)
    builder.addHeader("X-Client-Identifier", StoreUtils.CLIENT_IDENTIFIER)
    // The authorization, user-id and X-Profile-Token headers are added only when their values are
    // non-null, and the two tokens only when they are also non-empty.
    AccountUtils.sToken?.let {
        if(it.isNotEmpty()) {
            builder.addHeader("authorization", it)
        }
    }
    builder.addHeader("build-number", "10131")
    builder.addHeader("version-number", "1.12.2")
    // A null from getUUID throws here, inside the interceptor, and the call fails.
    builder.addHeader("device-id", DeviceUtils.getUUID()!!)
    AccountUtils.userModel?.id?.let {
        builder.addHeader("user-id", it)
    }
    AccountUtils.profileToken?.let {
        if(it.isNotEmpty()) {
            builder.addHeader("X-Profile-Token", it)
        }
    }
    chain.proceed(builder.build())
}

/**
 * The logging interceptor is added before customHeaders, so it sees each request before those
 * headers are added. Read, write and connect timeouts are each one minute.
 */
val client = OkHttpClient
        .Builder()
        .retryOnConnectionFailure(true)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .connectTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(customHeaders)
        .build()

/**
 * Bodies are converted with GsonUtils.gsonModel, and CoroutineCallAdapterFactory allows Deferred
 * return types. The system property "garvino.api.url", when set before the first request,
 * replaces the API host (e.g. with a stand-in server).
 */
val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonUtils.gsonModel))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .baseUrl(System.getProperty("garvino.api.url", "https://api-v2.vod.example"))
        .client(client)
        .build()
