package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course in the shop list. isRecorded 0 marks a live course; isBuy is the user's state;
 * isMakeGroup 1 offers a group buy.
 */
data class CourseShopEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val subject: String? = null,
    val teacher: String? = null,
    val teacherImg: String? = null,
    val headTeacher: String? = null,
    val headTeacherImg: String? = null,
    val liveTime: String? = null,
    val isRecorded: Int = 0,
    val isBuy: Int = 0,
    val isMakeGroup: Int = 0,
    val buyCount: Int = 0,
    val baseCount: Int = 0,
    val originalPrice: Double = 0.0,
    val salePrice: Double = 0.0
) : Serializable
