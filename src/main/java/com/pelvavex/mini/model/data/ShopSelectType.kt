package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The shop's course filter: sort order, discounted courses only, protocol type, subject and price
 * range (priceType 0 under 99, 1 from 99 to 999, 2 from 999 yuan).
 */
data class ShopSelectType(
    var shopOrderType: Int = 0,
    var disCountSelected: Boolean = false,
    var protocolType: Int = 0,
    var subjectId: Int = 0,
    var priceType: Int = -1
) : Serializable
