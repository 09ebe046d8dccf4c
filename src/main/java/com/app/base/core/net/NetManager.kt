package com.app.base.core.net

/**
 * Holds the app's [NetProvider]; the Application sets it at start, RetrofitManager reads it.
 */
object NetManager {
    var netProvider: NetProvider? = null
}
