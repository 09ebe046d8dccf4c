package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A classification of the shop's filter; isProtocol 1 marks a protocol classification.
 */
data class ShopClassifyEntity(
    val id: String? = null,
    val classify: String? = null,
    val isProtocol: Int = 0
) : Serializable
