package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A server reply without payload: code 200 means success, msg carries the server's message.
 */
open class BaseData : Serializable {
    var code: Int = 0
    var msg: String? = null

    val isSuccess: Boolean
        get() = code == 200
}
