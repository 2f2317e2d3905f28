/*
 * Exposes one ApiService, created from retrofit on first access and reused after.
 */
package ir.garvino.android.network

object AppApi {
    val retrofitService: ApiService by lazy {
        retrofit.create(ApiService::class.java)
    }
}
