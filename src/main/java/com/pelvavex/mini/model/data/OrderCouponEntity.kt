package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The user's coupons for an order, split into those usable for it and those not.
 */
data class OrderCouponEntity(
    val resultAvailableList: List<CouponEntity>? = null,
    val resultNotAvailableList: List<CouponEntity>? = null
) : Serializable
