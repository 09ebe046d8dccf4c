package com.pelvavex.mini.helper.utils

import android.app.Activity
import android.widget.Toast

/**
 * Toasts by kind: normal, success, error, warning. Each shows the message for the given duration.
 */
object ToastUtil {
    @JvmStatic
    fun showNormal(activity: Activity, msg: CharSequence, duration: Int) = Toast.makeText(activity, msg, duration).show()

    @JvmStatic
    fun showSuccess(activity: Activity, msg: CharSequence, duration: Int) = Toast.makeText(activity, msg, duration).show()

    @JvmStatic
    fun showError(activity: Activity, msg: CharSequence, duration: Int) = Toast.makeText(activity, msg, duration).show()

    @JvmStatic
    fun showWarning(activity: Activity, msg: CharSequence, duration: Int) = Toast.makeText(activity, msg, duration).show()
}
