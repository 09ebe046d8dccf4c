package com.pelvavex.mini.model.remote

import android.app.Application
import app.model.remote.HttpContents
import app.session.TokenHolder
import com.app.base.core.net.NetProvider
import okhttp3.Interceptor

/**
 * The app's request headers: device, time, access token, phone and app versions, and the request signature.
 */
class BaseNetProvider(private val application: Application) : NetProvider {

    override fun interceptors(): List<Interceptor> = listOf(Interceptor { chain ->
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

    companion object {
        const val SIGN_KEY = "Sign"
    }
}
