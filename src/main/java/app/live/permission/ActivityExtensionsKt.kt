/*
 * Activity and Context helpers for showing toasts and reading system services and resources.
 * showNetworkError sorts a failure into a message and hands it to showToast, which picks a
 * ToastUtil method from a numeric style. The other helpers are thin wrappers over system-service
 * lookups and resource getters.
 */
@file:JvmName("ActivityExtensionsKt")

package app.live.permission

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.databinding2.ToastUtil
import app.databinding2.ToastUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A null throwable shows nothing. Timeouts and unknown-host or refused connections get fixed
 * messages instead of the raw text, but only when the exception has a non-null message. Any other
 * throwable shows its own message, or nothing if that is null. Every toast here uses style 2.
 */
inline fun Activity.showNetworkError(throwable: Throwable?){
    when {
        throwable == null -> {
        }
        throwable is SocketTimeoutException -> {
            if (throwable.message != null) {
                showToast("网络连接超时", toastStyle = 2)
            }
        }
        throwable is UnknownHostException || throwable is ConnectException -> {
            if (throwable.message != null) {
                showToast("网络未连接", toastStyle = 2)
            }
        }
        else -> {
            val message = throwable.message
            message?.let {
                showToast(it , toastStyle = 2)
            }
        }
    }
}

/**
 * Style 0 maps to the short toast, 1 to the custom one, 2 to the plain one and 3 to the long one.
 * Any other style value matches no branch and shows nothing. duration is passed unchanged to
 * ToastUtil.
 */
fun Activity.showToast(msg: CharSequence, duration: Int = 0, toastStyle: Int = 0) {
    when(toastStyle){
        0 -> ToastUtil.instance.showShortToast(this, msg, duration)
        1 -> ToastUtil.instance.showCustomToast(this, msg, duration)
        2 -> ToastUtil.instance.showToast(this, msg, duration)
        3 -> ToastUtil.instance.showLongToast(this, msg, duration)
    }
}

/**
 * 获取NotificationManager 系统消息通知
 */
inline fun Context.getNotificationManager() : NotificationManager
        = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Casts the WINDOW_SERVICE lookup with a non-null cast, so a missing service throws instead of
 * yielding null.
 */
inline val Context.windowManager : WindowManager
            get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

inline fun Activity.dpToPx(p: Float)  : Int  = ToastUtils.dpToPx(this, p)

inline fun Activity.getMipmapDrawable(@DrawableRes resId: Int) : Drawable = resources.getDrawable(resId, null)

/**
 * From API 23 it uses the two-argument getColor with a null theme; older releases fall back to the
 * deprecated one-argument form.
 */
inline fun Context.getColorCompat(@ColorRes resId: Int) : Int
        = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    resources.getColor(resId, null)
} else {
    @Suppress("DEPRECATION")
    resources.getColor(resId)
}

/**
 * 获取Color
 * @see Activity.getColor 可在Activity里面获取
 */
inline fun Activity.getCompactColor(@ColorRes colorResId: Int)
        = ContextCompat.getColor(this, colorResId)

/**
 * 获取Drawable资源
 * @see Activity.getDrawable 可在Activity里面获取
 */
inline fun Activity.getDrawableRes(@DrawableRes drawableResId: Int): Drawable
        = resources.getDrawable(drawableResId, null)

/**
 * 获取Dimen像素偏移值
 */
inline fun Activity.getDimenPixelOffset(@DimenRes resId: Int) = resources.getDimensionPixelOffset(resId)

inline fun Any.logDebug(msg : String?){
}
