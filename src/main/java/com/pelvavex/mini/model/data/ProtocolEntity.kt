package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The link of the purchase agreement.
 */
data class ProtocolEntity(
    val url: String? = null
) : Serializable
