package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The coupons usable for a course (unuse: not used yet). orderNum names an order of the course that
 * is still open, if any.
 */
data class CourseCouponEntity(
    val orderNum: String? = null,
    val unuse: List<CouponEntity>? = null
) : Serializable
