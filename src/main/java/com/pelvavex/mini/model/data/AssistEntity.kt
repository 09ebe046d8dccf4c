package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * An assistance (free course by inviting friends). assistStatus 1 is running, 2 succeeded, 3
 * failed; addressStatus says whether a delivery address was given; isEms 1 mails material;
 * helpCount friends have helped of the needCount needed.
 */
data class AssistEntity(
    val courseId: Int = 0,
    val courseName: String? = null,
    val teacherName: String? = null,
    val subjectName: String? = null,
    val courseGift: String? = null,
    val courseHour: Int = 0,
    val salePriceDesc: String? = null,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val isEms: Int = 0,
    val addressStatus: Int = 0,
    val assistStatus: Int = 0,
    val assistId: Int = 0,
    val coursePhoto: String? = null,
    val helpCount: Int = 0,
    val needCount: Int = 0
) : Serializable
