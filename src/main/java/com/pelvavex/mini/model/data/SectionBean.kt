package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A section (video course) of a column.
 */
data class SectionBean(
    val id: Int = 0,
    val title: String? = null,
    val name: String? = null
) : Serializable
