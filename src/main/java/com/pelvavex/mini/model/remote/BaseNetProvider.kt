package com.pelvavex.mini.model.remote

import android.app.Application
import app.model.remote.HttpContents
import app.session.TokenHolder
import com.app.base.core.net.NetProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * The app's request headers: device, time, access token, phone and app versions, and the request signature.
 */
class BaseNetProvider(private val application: Application) : NetProvider {

    override fun interceptors(): List<Interceptor> = listOfNotNull(serverSetting(), Interceptor { chain ->
        val request = chain.request()
        val timestamp = System.currentTimeMillis()
        chain.proceed(request.newBuilder()
            .header(HttpContents.deviceKey, "android")
            .header(HttpContents.timestampKey, timestamp.toString())
            .header(HttpContents.accessTokenKey, TokenHolder.getToken())
            .header(HttpContents.phoneModelKey, HttpContents.phoneModel)
            .header(HttpContents.osVersionKey, HttpContents.osVersion)
            .header(HttpContents.deviceIdfaImeiKey, HttpContents.imei)
            .header(HttpContents.appVersionKey, HttpContents.versionName)
            .header(SIGN_KEY, HttpContents.sign(request, timestamp))
            .build())
    })

    /**
     * With the setting qida.server (the server of this machine), every request goes there, the ones
     * that the interfaces address with a whole URL (push token, express query, update file) too.
     */
    private fun serverSetting(): Interceptor? {
        val server = System.getProperty("qida.server")?.toHttpUrl() ?: return null
        return Interceptor { chain ->
            val url = chain.request().url
            chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
                .build())
        }
    }

    companion object {
        const val SIGN_KEY = "Sign"
    }
}
