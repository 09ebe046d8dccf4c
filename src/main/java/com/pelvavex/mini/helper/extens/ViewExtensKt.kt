/*
 * Extension helpers for Activity, Context and Any that convert dp or dimension resources to
 * pixels, look up colors, show typed toasts through ToastUtil, fetch system services, and turn
 * network failures into error toasts. Every failure message goes through toast with type 2.
 */
package com.pelvavex.mini.helper.extens

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelvavex.mini.helper.utils.DensityUtils as DensityUtil
import com.pelvavex.mini.helper.utils.ToastUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Converts a dp value through DensityUtil.dp2px with this Activity as the context. The Int
 * overload below reads a dimension resource instead.
 */
inline fun Activity.dpToPx(value: Float) = DensityUtil.dp2px(this, value)

fun Activity.getCompactColor(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Activity.dpToPx(@DimenRes resID: Int) = resources.getDimensionPixelOffset(resID)

/**扩展Activity, 弹出Toast*/
fun Activity.toast(msg : CharSequence , duration : Int = Toast.LENGTH_SHORT , type : Int = 0){
    // The type picks the style: 0 normal, 1 success, 2 error, 3 warning. Any other value shows no
    // toast.
    when(type){
        3 -> ToastUtil.showWarning(this, msg, duration)
        0 -> ToastUtil.showNormal(this, msg, duration)
        2 -> ToastUtil.showError(this, msg, duration)
        1 -> ToastUtil.showSuccess(this, msg, duration)
    }
}


/**调试日志，目前不输出任何内容*/
fun Any.logD(msg: String?) {
}
/**扩展Context 获取[NotificationManager]对象*/
val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**扩展Context 获取[WindowManager]对象*/
val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

//网络异常
/**
 * 网络和错误的分发
 */
fun Activity.dispatchFailure(error: Throwable?) {
    // A null error shows nothing. Timeouts and host or connection failures show a fixed text
    // instead of the exception's message, but only when that message is non-null; otherwise the
    // function returns without a toast.
    if (error != null) {
        when (error) {
            is SocketTimeoutException -> {
                toast("网络连接超时".takeIf { error.message != null } ?: return, type = 2)
            }
            is UnknownHostException, is ConnectException -> {
                toast("网络未连接".takeIf { error.message != null } ?: return, type = 2)
            }
            else -> {
                // Other errors show their own message, and a null message shows nothing.
                toast(error.message ?: return, type = 2)
            }
        }
    }

    fun Activity.mipmap(@DrawableRes idRes: Int): Drawable = this.resources.getDrawable(idRes, null)

    fun Activity.drawable(@DrawableRes idRes: Int): Drawable = this.resources.getDrawable(idRes, null)
}
