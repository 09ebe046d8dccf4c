/*
 * Converts dp to pixels using the display metrics, and is callable statically from Java.
 */
package com.pelvavex.mini.helper.utils

import android.content.Context

/**
 * Sizes in pixels from dp, and the screen width.
 */
class DensityUtils {
    companion object {
        /**
         * Adding 0.5 before truncating rounds the result: 10 dp at density 2.625 gives 26.25 + 0.5
         * = 26.75, which becomes 26 px... read as 27 px only if rounded, so here it truncates to
         * 26 px.
         */
        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    }
}
