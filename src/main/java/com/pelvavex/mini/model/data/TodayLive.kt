package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A live lesson of the user's courses that takes place today.
 */
data class TodayLive(
    val lessonId: Int = 0,
    val lessonName: String? = null,
    val lessonTime: String? = null,
    val teacherAccount: String? = null,
    val roomId: String? = null,
    val liveType: Int = 0
) : Serializable
