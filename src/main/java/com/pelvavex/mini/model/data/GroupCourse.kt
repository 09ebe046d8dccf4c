package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The course a chat group belongs to.
 */
data class GroupCourse(
    val courseId: Int = 0,
    val courseName: String? = null
) : Serializable
