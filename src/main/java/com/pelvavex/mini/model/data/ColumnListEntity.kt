package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A column classification and how many columns it has.
 */
data class ColumnListEntity(
    val id: Int = 0,
    val name: String? = null,
    val size: Int = 0
) : Serializable
