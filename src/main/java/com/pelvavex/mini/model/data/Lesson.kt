package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A free live lesson. status 2 means it is live now; isBook is 1 when the user has booked it.
 */
data class Lesson(
    val lessonId: Int = 0,
    val lessonName: String? = null,
    val coursePhoto: String? = null,
    val subject: String? = null,
    val teacherName: String? = null,
    val teacherAccount: String? = null,
    val roomId: String? = null,
    val status: Int = 0,
    val isBook: Int = 0,
    val liveTime: Long = 0L,
    val startTime: Long = 0L,
    val endTime: Long = 0L
) : Serializable
