/*
 * Builds a Retrofit for a base URL on a newly built OkHttp client, so each call produces a
 * separate client.
 */
package com.pelvavex.mini.helper.network

import com.app.base.core.net.NetManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {

    /**
     * One Retrofit for every API: Gson bodies, RxJava 2 calls, and the interceptors of the app's NetProvider.
     */
    @JvmStatic
    fun createRetrofit(baseUrl: String): Retrofit {
        // Sets a 15 s connect timeout and a 30 s read timeout; the write timeout stays at OkHttp's
        // default.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        // Interceptors are added in the provider's order. When netProvider is null, the client
        // gets none.
        NetManager.netProvider?.interceptors()?.forEach { client.addInterceptor(it) }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
