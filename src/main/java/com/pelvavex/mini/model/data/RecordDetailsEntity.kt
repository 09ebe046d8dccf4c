package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The details of a bought course: teacher, service QQ, dates and its schedule groups.
 * courseComposeYn 1 marks a composite course, which is dated by teamStartTime and teamEndTime;
 * isExpire 2 means the course has expired.
 */
data class RecordDetailsEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val coursePhoto: String? = null,
    val teacher: String? = null,
    val headTeacher: String? = null,
    val customerQq: String? = null,
    val courseHour: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val isExpire: Int = 0,
    val teamStartTime: Long = 0L,
    val teamEndTime: Long = 0L,
    val subject: String? = null,
    val groupList: ArrayList<CoursewareGroupEntity>? = null,
    val courseComposeYn: Int = 0
) : Serializable
