/*
 * Receives the WeChat app's payment callback, turns each PayResp into a PayEvent on the default
 * EventBus, then finishes. A fresh start and a new intent to a reused instance both go through
 * handle, which finishes at once when there is no intent or the SDK doesn't handle it.
 */
package com.pelvavex.mini.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.event.PayEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * Where the WeChat app reports a payment: the result (errCode, 0 paid) goes out as a PayEvent.
 */
open class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        if (intent == null || !WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is PayResp) {
            // A missing prepay id is sent as an empty string; errCode is passed on unchanged.
            EventBus.getDefault().post(PayEvent(resp.prepayId ?: "", resp.errCode))
        }
        // Finishes for any response, including ones that are not payments, which post nothing.
        finish()
    }
}
