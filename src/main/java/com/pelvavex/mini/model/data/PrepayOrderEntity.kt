package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The payment request for an order: the parameters the payment app is started with.
 */
data class PrepayOrderEntity(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val packageValue: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null,
    val orderStr: String? = null
) : Serializable
