package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course in a course's schedule (a sub-course of a composite course, or one term) with its
 * lessons. isRecorded 0 marks a live course, counted in courseHour lessons; a recorded one shows
 * courseTime.
 */
data class CoursewareGroupEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val subject: String? = null,
    val teacherName: String? = null,
    val courseTime: String? = null,
    val courseHour: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val isRecorded: Int = 0,
    val originalPrice: Double = 0.0,
    val salePrice: Double = 0.0,
    val status: Int = 0,
    val lessonList: List<CoursewareEntity> = emptyList()
) : Serializable
