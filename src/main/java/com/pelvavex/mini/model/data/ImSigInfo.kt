package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The user's chat identity: user id and signature.
 */
data class ImSigInfo(
    val userId: String? = null,
    val userSig: String? = null
) : Serializable
