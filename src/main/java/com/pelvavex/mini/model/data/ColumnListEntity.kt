package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A column classification, how many columns it has, and its first projects.
 */
data class ColumnListEntity(
    val id: Int = 0,
    val name: String? = null,
    val size: Int = 0,
    /** The first projects of the classification. */
    val column: List<Project> = emptyList()
) : Serializable
