package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The terms a course can be bought for.
 */
data class CourseSelectEntity(
    val userCourseDTOList: ArrayList<SemesterEntity> = ArrayList()
) : Serializable
