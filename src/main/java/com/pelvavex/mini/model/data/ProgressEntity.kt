package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The user's progress in a course: lessons studied of all lessons.
 */
data class ProgressEntity(
    val studyNum: Int = 0,
    val totalNum: Int = 0
) : Serializable
