package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A term of a course (courseNum) with its dates and the subjects it offers. semester is the text
 * shown for the term in the selection dialog.
 */
data class SemesterEntity(
    val courseNum: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val userCourseMapList: List<CourseSubjectEntity>? = null
) : Serializable {
    var semester: String = ""
}
