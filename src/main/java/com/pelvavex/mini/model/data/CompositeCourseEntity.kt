package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course in the course lists. isRecorded 0 marks a live course counted in courseHour lessons,
 * otherwise liveTime is shown. isBuy is the user's state (1 or 5 bought); isMakeGroup 1 offers a
 * group buy; courseItem lists the course's tags separated by commas. currentActivityType and
 * promotionState describe a running promotion (remainCount: places left in it), sellOutStatus 2
 * means sold out.
 */
data class CompositeCourseEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val coursePhoto: String? = null,
    val subject: String? = null,
    val teacher: String? = null,
    val teacherImg: String? = null,
    val headTeacher: String? = null,
    val headTeacherImg: String? = null,
    val courseHour: Int = 0,
    val liveTime: String? = null,
    val courseGift: String? = null,
    val courseItem: String? = null,
    val studentType: String? = null,
    val isRecorded: Int = 0,
    val isBuy: Int = 0,
    val isMakeGroup: Int = 0,
    val buyCount: Int = 0,
    val baseCount: Int = 0,
    val originalPrice: Double = 0.0,
    val realPrice: Double = 0.0,
    val currentActivityType: Int = 0,
    val promotionState: Int = 0,
    val sellOutStatus: Int = 0,
    val remainCount: Int = 0
) : Serializable
