package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course in the user's course list. isLiving is true while one of its lessons is live
 * (lessonName); otherwise nextLive names the next live lesson. courseType 0 to 3 is all, single
 * subject, all subjects or open course; isExpire 2 means expired.
 */
data class CourseEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val coursePhoto: String? = null,
    val courseTime: String? = null,
    val courseHour: Int = 0,
    val isLiving: Boolean = false,
    val lessonName: String? = null,
    val nextLive: String? = null,
    val teacherAccount: String? = null,
    val roomId: String? = null,
    val subject: String? = null,
    val teacher: String? = null,
    val teacherAvatar: String? = null,
    val headmaster: String? = null,
    val headmasterAvatar: String? = null,
    val isRecorded: Int = 0,
    val liveType: Int = 0,
    val isExpire: Int = 0,
    val courseType: Int = 0,
    val courseComposeYn: Int = 0,
    val status: Int = 0
) : Serializable {

    /**
     * The label shown on the course: a composite course, a recorded course or a live course.
     */
    fun courseLabel(): String = when {
        courseComposeYn == 1 -> "组合课"
        isRecorded == 1 -> "录播课"
        else -> "直播课"
    }
}
