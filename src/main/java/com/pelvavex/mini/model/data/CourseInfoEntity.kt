package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course's detail page as the server sends it.
 *
 * isBuy is the user's state (2 not bought yet, 1 or 5 bought, 6 in an assistance), isRecorded 1 a
 * recorded course, courseComposeYn 1 a composite course, isEms 1 a course that mails material.
 * Prices are in yuan: originalPrice, salePrice, realPrice, activityPrice (group buy), seckillPirce
 * (flash sale), discount and payPrice (the open order's amount). Times are in milliseconds except
 * payRemainTime, makeGroupRemainTime and seckillRemainTime; payEndTime, makeGroupRemainTime,
 * seckillRemainTime and courseDay are also kept up to date by the screen. introduce is the course's
 * intro text.
 */
data class CourseInfoEntity(
    val courseId: Int = 0,
    val courseName: String = "",
    val coursePhoto: String? = null,
    val courseItem: String? = null,
    val courseTime: String? = null,
    val courseHour: Int = 0,
    val courseGift: String = "",
    val courseNum: Int = 0,
    val courseStage: Int = 0,
    val examStageTypeName: String? = null,
    val viewStageTypeName: String? = null,
    val subjectId: String = "",
    val subject: String = "",
    val subjectName: String = "",
    val teacherID: Int = 0,
    val teacherName: String = "",
    val teacherPhoto: String = "",
    val serviceId: String = "",
    var isBuy: Int = 0,
    val isRecorded: Int = 0,
    val isEms: Int = 0,
    val courseComposeYn: Int = 0,
    val hashDetail: Int = 0,
    val orderNum: String? = null,
    val originalPrice: Double = 0.0,
    val salePrice: Double = 0.0,
    val realPrice: Double = 0.0,
    val activityPrice: Double = 0.0,
    val discount: Double = 0.0,
    val payPrice: Double = 0.0,
    val seckillCourseYn: Int = 0,
    val seckillStatus: Int = 0,
    val seckillId: Int = 0,
    val seckillPirce: Double = 0.0,
    val seckillStartTime: Long = 0L,
    var seckillRemainTime: Long = 0L,
    val orderSeckillStatus: Int = 0,
    val assistId: Int = 0,
    val assistNum: Int = 0,
    val assistStatus: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val teamStartTime: Long = 0L,
    val teamEndTime: Long = 0L,
    val courseNumStartTime: Long = 0L,
    val courseNumEndTime: Long = 0L,
    val payRemainTime: Long = 0L,
    var payEndTime: Long = 0L,
    var makeGroupRemainTime: Long = 0L,
    var courseDay: Int = 0,
    var groupList: ArrayList<CoursewareGroupEntity>? = null,
    val videoList: List<VideoEntity>? = null,
    val makeGroupList: ArrayList<MakeGroupEntity>? = null,
    val customerQq: String? = null,
    val introduce: String? = null
) : Serializable
