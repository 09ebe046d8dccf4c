package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A textbook.
 */
data class BookEntity(
    val id: String? = null,
    val name: String? = null,
    val cover: String? = null
) : Serializable
