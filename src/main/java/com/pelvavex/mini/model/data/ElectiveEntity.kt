package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course in the user's cart, with the term (num) and subject (sid) it was added for; offline when it was taken
 * off the shelf.
 */
data class ElectiveEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val coursePhoto: String? = null,
    val originalPrice: Double = 0.0,
    val salePrice: Double = 0.0,
    val courseComposeYn: Int = 0,
    val num: Int = 0,
    val sid: String? = null,
    val offline: Boolean = false,
    val teacherName: String? = null,
    val teacherPhoto: String? = null
) : Serializable
