package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A subject that can be picked for a course term.
 */
data class CourseSubjectEntity(
    val id: String = "",
    val name: String = ""
) : Serializable
