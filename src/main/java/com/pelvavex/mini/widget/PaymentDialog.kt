/*
 * Builds a bottom sheet with two payment choices. When one is tapped, it closes the sheet and asks
 * OrderRepository to prepare payment for this order. For the WeChat choice the answer is copied
 * into a PayReq and handed to the WeChat app; the Alipay choice only shows a message. Each item's
 * tag is its mode number as text, turned back into an Int on click.
 */
package com.pelvavex.mini.widget

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.data.repo.OrderRepository
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.OrderEntity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 选择支付方式：微信或支付宝。The server is asked to prepare the payment (payOrder); with its
 * answer the WeChat app is asked to pay. The result comes back through WXPayEntryActivity
 * (PayEvent); until then, and whenever the server refuses, the order stays unpaid.
 */
class PaymentDialog(
    private val activity: Activity,
    private val repository: OrderRepository,
    private val order: OrderEntity
) : QMUIBottomSheet.BottomListSheetBuilder(activity) {

    init {
        setTitle("请选择支付方式")
        addItem("微信支付", PAY_WECHAT.toString())
        addItem("支付宝支付", PAY_ALIPAY.toString())
        setOnSheetItemClickListener { dialog, _, _, tag ->
            dialog.dismiss()
            pay(tag.toInt())
        }
    }

    private var sheet: QMUIBottomSheet? = null

    /**
     * Keeps the built sheet so dismiss can close it; before build runs, dismiss does nothing.
     */
    override fun build(): QMUIBottomSheet = super.build().also { sheet = it }

    /** Closes the sheet if it is showing. */
    fun dismiss() {
        sheet?.dismiss()
    }

    private fun pay(payMode: Int) {
        // activity must also be a LifecycleOwner, or this cast throws.
        repository.prepayOrder(order.orderNum, payMode).bindLifeCycle(activity as LifecycleOwner).subscribe({ json ->
            val prepay = json.data
            // A refusal or an answer without data stops here with the server's message, or a
            // default text when it has none.
            if (!json.isSuccess || prepay == null) {
                showToast(activity, json.msg ?: "支付失败")
                return@subscribe
            }
            if (payMode == PAY_WECHAT) {
                val api = WXAPIFactory.createWXAPI(activity, prepay.appid)
                // sendReq runs only when the app is installed; a false from either check shows the
                // install message.
                val sent = api.isWXAppInstalled && api.sendReq(PayReq().apply {
                    appId = prepay.appid
                    partnerId = prepay.partnerid
                    prepayId = prepay.prepayid
                    packageValue = prepay.packageValue
                    nonceStr = prepay.noncestr
                    timeStamp = prepay.timestamp
                    sign = prepay.sign
                })
                if (!sent) {
                    showToast(activity, "请先安装微信")
                }
            } else {
                showToast(activity, "暂不支持支付宝支付")
            }
        }, {
            // A failed request shows the error's own message, or a default text when it has none.
            showToast(activity, it.message ?: "支付失败")
        })
    }

    companion object {
        const val PAY_WECHAT = 1
        const val PAY_ALIPAY = 2
    }
}
