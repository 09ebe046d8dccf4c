/*
 * Starts the Umeng analytics, share and push SDKs in two stages, gated by whether the
 * sp_agree_enter preference is set. Before agreement, init only pre-initialises with the app key.
 * Once agreement is stored, a later init call runs the full setup: it configures share platforms
 * and registers push with a callback that saves the device token and posts an event. It also
 * installs MessageHandler, registers vendor push channels and creates the WeChat API.
 * MessageHandler turns extras of incoming notifications into EventBus events for the rest of the
 * app. The two flags are the only shared state and make each stage run at most once.
 */
package com.pelvavex.mini.task

import android.app.Application
import android.content.Context
import app.databinding2.PrefsManager
import app.event.AssistanceSuccessEvent
import app.event.EventShowSpot
import app.event.OrderNumEvent
import app.event.PurchaseEvent
import app.event.RegisterPushEvent
import app.model.remote.AppConfig
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.utils.AccountUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus

object UmengManager {
    /**
     * Set only by the pre-init branch of init; together with hasPreInit it stops a second
     * pre-init.
     */
    private var hasInit = false
    /**
     * Set only by the full-init branch of init, so initUmeng runs once; it also blocks any later
     * pre-init.
     */
    private var hasPreInit = false
    private fun initUmeng(context: Application) {
        // Any base URL other than this literal selects the dev app key, so only this host reports
        // under the production key.
        val key = if (AppConfig.baseUrl != "https://app.example/") {
            context.getString(R.string.umeng_appkey_dev)
        } else {
            context.getString(R.string.umeng_appkey)
        }
        val pushKey = context.getString(R.string.umeng_msgkey)
        UMConfigure.init(context, key, context.getString(R.string.umeng_channel), UMConfigure.DEVICE_TYPE_PHONE, pushKey)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        UMConfigure.setLogEnabled(false)
        //设置微信AppID、appSecret
        PlatformConfig.setWeixin(context.getString(R.string.APP_ID_WX), context.getString(R.string.APP_WECHAT_SECRET))
        PlatformConfig.setSinaWeibo(context.getString(R.string.APP_KEY_WEIBO), context.getString(R.string.APP_SECRET_WEIBO), context.getString(R.string.REDIRECT_URL_WEIBO))
        val shareConfig = UMShareConfig()
        shareConfig.isNeedAuthOnGetUserInfo = true
        UMShareAPI.get(context).setShareConfig(shareConfig)
        PlatformConfig.setQQZone(context.getString(R.string.APP_ID_QQ), context.getString(R.string.APP_KEY_QQ))
        val pushAgent = PushAgent.getInstance(context)
        pushAgent.setResourcePackageName("com.pelvavex.mini")
        pushAgent.setNotificaitonOnForeground(true)
        pushAgent.displayNotificationNumber = 2
        //推送相关
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Stored before the delayed post, so the token is already in preferences when
                // RegisterPushEvent goes out two seconds later.
                PrefsManager.put("sp_device_token", deviceToken)
                //注册成功会返回device token
                GlobalScope.launch {
                    delay(2000)
                    EventBus.getDefault().post(RegisterPushEvent())
                }
            }

            override fun onFailure(code: String, message: String) {

            }
        })
        pushAgent.messageHandler = MessageHandler()
        //各厂商通道注册
        HuaWeiRegister.register(context)
        //小米Push的通道初始化
        MiPushRegistar.register(context, context.getString(R.string.APP_ID_MI),
                context.getString(R.string.APP_KEY_MI))
        //魅族Push注册
        MeizuRegister.register(context, context.getString(R.string.APP_ID_MEIZU),
                context.getString(R.string.APP_KEY_MEIZU))
        //oppo通道Push注册
        OppoRegister.register(context, context.getString(R.string.APP_ID_OPPO),
                context.getString(R.string.APP_KEY_OPPO))
        VivoRegister.register(context)

        //微信API初始化
        App.getInstance().wxApi =
                WXAPIFactory.createWXAPI(context, context.getString(R.string.APP_ID_WX))

    }

    /**
     * Lighter first stage used before agreement: it picks the same key as initUmeng and only calls
     * preInit, with no push, share or WeChat setup.
     */
    private fun preInitUmeng(context: Application) {
        val key = if (AppConfig.baseUrl != "https://app.example/") {
            context.getString(R.string.umeng_appkey_dev)
        } else {
            context.getString(R.string.umeng_appkey)
        }
        UMConfigure.preInit(context, key, context.getString(R.string.umeng_channel))
    }

    /**
     * Dispatch checks keys in the order hasRead, orderNum, assistId, so a message carrying several
     * of them posts only the first match's event.
     */
    class MessageHandler : UmengMessageHandler() {
        override fun dealWithNotificationMessage(context: Context?, message: UMessage?) {
            //按通知extra中的键分发对应事件：hasRead、orderNum(+courseId)、assistId
            if (message?.extra?.containsKey("hasRead") == true) {
                EventBus.getDefault().post(EventShowSpot())
            } else if (message?.extra?.containsKey("orderNum") == true && AccountUtils.canLearn == 1) {
                // getValue cannot miss here because containsKey was checked; for example, orderNum
                // with courseId "12" posts OrderNumEvent and then PurchaseEvent(listOf(12), 5).
                EventBus.getDefault().post(OrderNumEvent(message.extra.getValue("orderNum")))
                // courseId may be absent; toInt throws if it is not numeric.
                val courseId: String? = message.extra["courseId"]
                if (courseId != null && courseId.isNotEmpty()) EventBus.getDefault().post(
                        PurchaseEvent(
                                listOf(courseId.toInt()), 5
                        )
                )
            } else if (message?.extra?.containsKey("assistId") == true && AccountUtils.canLearn == 1) {
                val assistId = message.extra.getValue("assistId").toInt()
                EventBus.getDefault().post(AssistanceSuccessEvent(0, assistId))
            }
            // Runs after the dispatch whichever branch matched, so the base handler still receives
            // every notification.
            super.dealWithNotificationMessage(context, message)
        }
    }

    /**
     * Trace: a first call before agreement sets hasInit and pre-inits; a call after agreement
     * finds hasPreInit false, runs initUmeng and sets it; every later call returns early in either
     * branch.
     */
    fun init(context: Application) {
        if (PrefsManager.getBoolean("sp_agree_enter", false)) {
            if (hasPreInit) return
            hasPreInit = true
            initUmeng(context)
        } else {
            if (hasInit || hasPreInit) return
            hasInit = true
            preInitUmeng(context)
        }
    }
}
