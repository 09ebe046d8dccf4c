package com.pelvavex.mini.model.data

import java.io.Serializable

/**
 * The price of the courses picked in the cart: the amount to pay and the discount.
 */
data class PaymentAndDiscount(
    val payment: Double = 0.0,
    val discount: Double = 0.0
) : Serializable
