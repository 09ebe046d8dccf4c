package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A textbook's table of contents.
 */
data class CatalogEntity(
    val bookName: String? = null,
    val groups: List<CatalogGroupEntity>? = null
) : Serializable
