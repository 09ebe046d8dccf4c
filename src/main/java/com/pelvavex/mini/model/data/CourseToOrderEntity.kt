package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course to be ordered: its id, the term (num) and sid, 1 for a composite course.
 */
data class CourseToOrderEntity(
    val courseId: Int,
    val num: Int,
    val sid: Int
) : Serializable
