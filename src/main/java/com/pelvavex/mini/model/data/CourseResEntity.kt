package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course material file: its name, type (1 pdf, 2 and 3 word, 4 excel, 5 png) and url.
 */
data class CourseResEntity(
    val dataName: String? = null,
    val dataType: Int = 0,
    val url: String? = null
) : Serializable
