package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * Coupons to remind the user of on the home page, with the title of the activity that gave them.
 */
data class CouponRemindEntity(
    val activityTitle: String = "",
    val list: List<CouponEntity>? = null
) : Serializable
