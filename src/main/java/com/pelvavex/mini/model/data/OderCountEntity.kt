package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * How many of the user's orders wait for payment and how many are paid.
 */
data class OderCountEntity(
    val needPayNum: Int = 0,
    val havePayNum: Int = 0
) : Serializable
