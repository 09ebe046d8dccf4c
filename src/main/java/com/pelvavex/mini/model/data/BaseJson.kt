package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The server's reply envelope: code 200 means success, msg carries the server's message and data
 * the payload.
 */
class BaseJson<T> : Serializable {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = code == 200
}
