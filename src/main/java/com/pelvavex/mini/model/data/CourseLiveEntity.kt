package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A day of the live calendar and its lessons.
 */
data class CourseLiveEntity(
    val day: String? = null,
    val lessonList: List<Lesson>? = null
) : Serializable
