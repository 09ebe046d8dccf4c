/*
 * Blocks the screen until the user answers the privacy prompt. onCreate inflates the binding,
 * makes the dialog full width and builds the prompt with appendLink calls, whose spans open the
 * agreement pages. Each agreement url is read from the app config every time it is used. The two
 * buttons are the only way out: agreeing dismisses the dialog and then calls the listener, and
 * refusing dismisses it and finishes the activity.
 */
package app.index.grid

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PermissionDialogBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.openWebPage

/**
 * 首次启动的隐私协议弹窗 (layout dialog_permission). The user reads the agreements (each opens in
 * the web page) and agrees, which closes the dialog and calls the listener, or refuses, which
 * closes the dialog and the screen that showed it. Back does not close it.
 */
class PermissionDialog(private val activity: Activity, private val listener: PermissionDismissListener) :
    Dialog(activity, R.style.CustomDialog) {

    interface PermissionDismissListener {
        fun dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PermissionDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back and taps outside are both turned off; otherwise the dialog could close with neither
        // the listener called nor the activity finished.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.iconImage.setImageResource(R.mipmap.ic_launcher)
        binding.messageText.text = "欢迎使用" + context.getString(R.string.app_name)
        binding.titleText.text = SpannableStringBuilder("请您阅读并同意")
            .appendLink("《用户协议》", USER_AGREEMENT_URL)
            .append("和")
            .appendLink("《隐私协议》", PRIVACY_URL)
            .append("，我们将按协议为您提供服务。")
        // Without LinkMovementMethod the ClickableSpans would be drawn, but taps would not reach
        // them.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        binding.cancelButton.text = "不同意"
        binding.cancelButton.setOnClickListener {
            dismiss()
            activity.finish()
        }
        binding.confirmButton.text = "同意"
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener.dismiss()
        }
    }

    private fun SpannableStringBuilder.appendLink(title: String, url: String): SpannableStringBuilder {
        // start is the builder's length before the title is appended, so the span covers exactly
        // the title: after 请您阅读并同意 (7 chars), the 6-char 《用户协议》 spans 7 to 13.
        val start = length
        append(title)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page title drops the brackets from both ends, so 《隐私协议》 opens titled 隐私协议.
                activity.openWebPage(url, title = title.trim('《', '》'))
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        // The agreements the login screen opens
        private val USER_AGREEMENT_URL get() = app.model.remote.AppConfig.pageUrl("agreement.html")
        private val PRIVACY_URL get() = app.model.remote.AppConfig.pageUrl("privacy.html")
    }
}
