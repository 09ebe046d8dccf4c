package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * One lesson of a course. status is 1 before the live starts, 2 while it is live and 3 for a
 * replay; isExpire 2 means the course has expired. playedSec and durationSec are the watched and
 * total seconds of the replay, livePercent the share of the live the user attended (0 to 1).
 */
data class CoursewareEntity(
    val lessonId: Int = 0,
    val lessonName: String? = null,
    val lessonTime: String? = null,
    val weekTime: String? = null,
    val subject: String? = null,
    val playUrl: String? = null,
    val roomId: String? = null,
    val teacherAccount: String? = null,
    val title: String? = null,
    val liveType: Int = 0,
    val isExpire: Int = 0,
    val status: Int = 0,
    val isFreeWatch: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val livePercent: Float = 0f,
    var playedSec: Long = 0L,
    var durationSec: Long = 0L,
    val watch: Int = 0
) : Serializable
