package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A coupon of the user. couponType 0 is a money-off coupon usable from thresholdMoney on;
 * validType 1 gives a fixed validity from validStartTime to validEndTime, otherwise it is valid for
 * validDays days from addTime. applicationType says what it applies to (the courses in courseInfo
 * for course coupons); claimType how it was obtained.
 */
data class CouponEntity(
    val couponMoney: Double = 0.0,
    val couponType: Int = 0,
    val thresholdMoney: Double = 0.0,
    val couponStatus: Int = 0,
    val userCouponId: Int = 0,
    val validType: Int = 0,
    val validDays: Int = 0,
    val addTime: Long = 0L,
    val validStartTime: Long = 0L,
    val validEndTime: Long = 0L,
    var selected: Boolean = false,
    val claimType: Int = 0,
    val applicationType: Int = 0,
    val courseInfo: List<CouponCourseEntity>? = null
) : Serializable
