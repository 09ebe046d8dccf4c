package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A column classification offered in search.
 */
data class ColumnTypeEntity(
    val id: Int = 0,
    val name: String? = null
) : Serializable
