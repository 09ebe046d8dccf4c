package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A news column.
 */
data class NewsColumnEntity(
    val id: String? = null,
    val name: String? = null
) : Serializable
