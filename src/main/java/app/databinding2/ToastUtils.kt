/*
 * Static helpers kept in a companion object for Java callers: three names that all lead to one
 * short toast, a string-resource lookup, and pixel sizes read from the context's display metrics.
 */
package app.databinding2

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts, and the sizes and strings the callers read beside them.
 */
class ToastUtils {
    companion object {
        @JvmStatic
        fun showToast(context: Context, msg: String?) = Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()

        @JvmStatic
        fun show(context: Context, msg: String?) = showToast(context, msg)

        @JvmStatic
        fun toast(context: Context, msg: String?) = showToast(context, msg)

        @JvmStatic
        fun getString(context: Context, @StringRes id: Int): String = context.getString(id)

        /**
         * Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density
         * 2.75 gives 27.5 + 0.5, so 28.
         */
        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    }
}
