package app.databinding2

import java.math.BigDecimal

/**
 * Money sums without floating point drift.
 */
object DecimalMath {
    @JvmStatic
    fun add(a: Double, b: Double): Double = BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toDouble()

    @JvmStatic
    fun sub(a: Double, b: Double): Double = BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toDouble()

    /** a - b, rounded to 2 decimals. */
    @JvmStatic
    fun subtract2(a: Double, b: Double): Double =
        BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
}
