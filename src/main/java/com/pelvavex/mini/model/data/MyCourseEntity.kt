package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The user's courses: today's lives, the courses in progress and a page of finished ones.
 */
data class MyCourseEntity(
    val todayLive: List<TodayLive>? = null,
    val ongoingList: List<CourseEntity>? = null,
    val finishedList: List<CourseEntity>? = null
) : Serializable
