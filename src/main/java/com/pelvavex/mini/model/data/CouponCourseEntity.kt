package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * A course a coupon applies to.
 */
data class CouponCourseEntity(
    val cid: Int = 0,
    val name: String? = null
) : Serializable
