package com.app.base.core.net

import okhttp3.Interceptor

/**
 * What the app tells the network layer: the interceptors every request goes through.
 */
interface NetProvider {
    fun interceptors(): List<Interceptor>
}
