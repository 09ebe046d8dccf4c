package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A live lesson on the home page. status is 1 before the start, 2 while live and 3 once ended;
 * isBook is 1 when the user has booked it.
 */
data class TodayLiveEntity(
    val courseId: Int = 0,
    val lessonId: Int = 0,
    val lessonName: String? = null,
    val subject: String? = null,
    val teacher: String? = null,
    val teacherImg: String? = null,
    val headTeacher: String? = null,
    val headTeacherImg: String? = null,
    val teacherAccount: String? = null,
    val roomId: String? = null,
    val playUrl: String? = null,
    val liveTime: String? = null,
    val liveType: Int = 0,
    val status: Int = 0,
    val isBook: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L
) : Serializable
