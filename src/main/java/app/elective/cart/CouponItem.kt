package app.elective.cart

/**
 * A coupon the picked courses can use, as the cart's coupon line shows it.
 */
class CouponItem(val text: String)
