package app.databinding2

import android.app.Activity

/**
 * The one loading dialog of the app: shown over an activity while a call is under way.
 */
object LoadingDialog {
    private var dialog: com.pelvavex.mini.view.LoadingDialog? = null

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity?, cancelable: Boolean = true) {
        if (activity == null || activity.isFinishing) return
        dismiss()
        dialog = com.pelvavex.mini.view.LoadingDialog(activity).apply {
            setCancelable(cancelable)
            show()
        }
    }

    @JvmStatic
    fun showLoading(activity: Activity?) = show(activity)

    @JvmStatic
    fun dismiss() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    @JvmStatic
    fun hide() = dismiss()

    @JvmStatic
    fun dismissLoading() = dismiss()
}
