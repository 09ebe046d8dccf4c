/*
 * Sets up the application process in two stages. First, attachBaseContext reads the SERVER_MODE
 * manifest meta-data to choose the API domain. Then onCreate configures the video player, shared
 * preferences, the network provider and the Umeng analytics, sharing and push SDKs, and the Umeng
 * app key depends on the domain chosen in the first stage. The application registers itself as its
 * own activity lifecycle callback, so activityList tracks the activities that are still alive, and
 * getTopActivity and intentToLogin read its last entry. Push callbacks talk to the rest of the app
 * only through EventBus events.
 */
package com.pelvavex.mini

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import app.shared.core.config.server.AppConfig
import app.shared.core.event.LoginEvent
import app.shared.core.event.MessageReadEvent
import app.shared.core.util.navigation.ActivityUtils
import app.shared.core.util.network.NetManager
import app.shared.core.util.storage.EagerSingleton
import app.shared.core.util.storage.SpUtils
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.pelvavex.mini.model.remote.BaseNetProvider
import com.pelvavex.mini.view.login.LoginActivity
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.tencent.mm.opensdk.openapi.IWXAPI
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
import androidx.multidex.MultiDex
import i.b0.a.m_2
import i.d0.b.b_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.greenrobot.eventbus.EventBus

/**
 * 应用启动类，负责友盟统计与推送、第三方登录分享、播放器、网络等初始化，并记录已创建的 Activity
 *
 */
open class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Kept in creation order, so the last element is the most recently created activity that is
     * still alive. Entries are added in onActivityCreated and removed in onActivityDestroyed.
     */
    private val activityList: MutableList<Activity> = ArrayList()

    fun getActivitySize(): Int = activityList.size

    /**
     * Assigned at the end of initUmeng using the WeChat app id. Because it is lateinit, reading it
     * before onCreate has reached that point throws UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    /**
     * Returns null when no tracked activity is alive. Otherwise it returns the newest created
     * activity, which need not be the resumed one, because the pause and resume callbacks do not
     * change the list.
     */
    fun getTopActivity(): Activity? =
        if (activityList.size <= 0) null else activityList[activityList.size - 1]

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun onActivityResumed(activity: Activity?) {

    }

    override fun onActivityStarted(activity: Activity?) {

    }

    override fun onActivityStopped(activity: Activity?) {

    }

    /**
     * Null activities are skipped here and in onActivityDestroyed, so the list never holds null.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (activity != null) {
            activityList.add(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {
        if (activity != null) {
            activityList.remove(activity)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registering before anything else means each activity created afterwards passes through
        // onActivityCreated and onActivityDestroyed.
        registerActivityLifecycleCallbacks(this)
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()//使用ExoPlayer解码
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .setEnableAudioFocus(false)
                .setEnableParallelPlay(true)//允许多个播放器同时播放
                .build()
        )
        // Must run before initUmeng, because the push registration callback writes the device
        // token through SpUtils.
        SpUtils.init(this)
        //引用该单例，使其完成初始化
        val instance = EagerSingleton
        // The provider is built with this application instance as its context.
        NetManager.registerProvider(BaseNetProvider(this))
        initUmeng()
        m_2.c(this)
        b_2.b(this)
        ClassicsFooter.B = ""
        ClassicsFooter.C = ""
        ClassicsFooter.E = ""
        ClassicsFooter.D = ""
        ClassicsFooter.F = ""
        ClassicsFooter.G = ""
        ClassicsFooter.H = "同学，已经到底了~"
    }

    //跳转到登录页面并关闭当前顶部页面
    fun intentToLogin() {
        // When no activity is alive, nothing is started or finished. Otherwise LoginActivity is
        // launched from the top activity, and then only that top activity is finished; any other
        // activities in the list stay open.
        val activity = getTopActivity()
        if (activity != null) {
            ActivityUtils.startActivity(activity, LoginActivity::class.java)
        }
        if (activity != null) {
            LoginActivity@ run {
                activity.finish()
            }
        }
    }

    private fun initUmeng() {
        // initServerMode has already set the domain during attachBaseContext, which runs before
        // onCreate. Only a domain equal to this string selects the release key; for example, the
        // Test and PreOfficial modes set a different domain and therefore get the dev key.
        val umengKAppKey =
            if (AppConfig.getAppDomain() != "http://api.example/")
                getString(R.string.umeng_appkey_dev)
            else getString(R.string.umeng_appkey)
        val umengKMsgKey = getString(R.string.umeng_msgkey)

        UMConfigure.init(
            this, umengKAppKey,
            getString(R.string.umeng_channel), UMConfigure.DEVICE_TYPE_PHONE, umengKMsgKey
        )

        //设置统计页面采集方式:自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)
        //关闭友盟日志输出
        UMConfigure.setLogEnabled(false)
        PlatformConfig.setWeixin(getString(R.string.APP_ID_WX), getString(R.string.APP_WECHAT_SECRET))
        PlatformConfig.setSinaWeibo(getString(R.string.APP_KEY_WEIBO), getString(R.string.APP_SECRET_WEIBO), getString(R.string.REDIRECT_URL_WEIBO))
        val config = UMShareConfig()
        //获取用户信息前需要授权
        config.isNeedAuthOnGetUserInfo = true
        UMShareAPI.get(this).setShareConfig(config)
        PlatformConfig.setQQZone(getString(R.string.APP_ID_QQ), getString(R.string.APP_KEY_QQ))
        val ps = PushAgent.getInstance(this)
        //应用在前台时不显示通知
        ps.setNotificaitonOnForeground(false)
        ps.displayNotificationNumber = 2
        ps.register(object : IUmengRegisterCallback {

            // The token is saved under sp_device_token. The LoginEvent is posted from a
            // GlobalScope coroutine after 2000 ms, so the post happens off this callback and after
            // the delay, not at registration time.
            override fun onSuccess(deviceToken: String) {
                SpUtils.putValue("sp_device_token", deviceToken)
                Log.i("umeng","注册成功：deviceToken：-------->  " + deviceToken)
                GlobalScope.launch {
                    delay(2000L)
                    EventBus.getDefault().post(LoginEvent())
                }
            }

            // On failure the error is only logged: no token is stored and no LoginEvent is posted.
            override fun onFailure(s: String, s1: String) {
                Log.e("umeng","注册失败：-------->  " + "s:" + s + ",s1:" + s1)
            }
        })
        ps.setMessageHandler(MessageHandler())
        //华为平台设置
        HuaWeiRegister.register(this)
        //小米平台设置
        MiPushRegistar.register(this, getString(R.string.APP_ID_MI), getString(R.string.APP_KEY_MI))
        //魅族平台设置
        MeizuRegister.register(this, getString(R.string.APP_ID_MEIZU), getString(R.string.APP_KEY_MEIZU));
        //oppo平台设置
        OppoRegister.register(this, getString(R.string.APP_ID_OPPO), getString(R.string.APP_KEY_OPPO))
        //vivo平台设置
        VivoRegister.register(this)

        // Runs after all vendor push registrations. It assigns the lateinit api field, which
        // nothing above reads.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.APP_ID_WX))
    }

    /**
     * 友盟推送相关
     */
    class MessageHandler : UmengMessageHandler() {
        /**
         * Adds nothing to the default custom-message handling.
         */
        override fun dealWithCustomMessage(context: Context?, msg: UMessage?) {
            super.dealWithCustomMessage(context, msg)
        }

        /**
         * extra is checked only when msg is non-null. A hasRead value of the string "0" posts
         * MessageReadEvent, and the containsKey check keeps getValue from throwing on a missing
         * key. The default notification handling in super runs in every case, including when msg
         * is null.
         */
        override fun dealWithNotificationMessage(context: Context?, msg: UMessage?) {
            msg?.run {
                Log.e("UmengPush", "umengMsg notification:${extra}")
                if(extra.containsKey("hasRead") && extra.getValue("hasRead") == "0"){
                    EventBus.getDefault().post(MessageReadEvent())
                }
            }
            super.dealWithNotificationMessage(context, msg)
        }
    }

    override fun attachBaseContext(base: Context?) {
        // Runs before super.attachBaseContext and uses the passed base context, since the
        // application's own context is not attached yet. The domain set here is the one initUmeng
        // compares later.
        initServerMode(base)
        super.attachBaseContext(base)
        MultiDex.d(this)
    }

    private fun initServerMode(base: Context?) {
        if (base != null) {
            // A null base or a NameNotFoundException leaves both the server mode and the domain
            // unchanged.
            val appInfo = try {
                base.packageManager.getApplicationInfo(
                    base.packageName,
                    PackageManager.GET_META_DATA
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            appInfo?.run {
                // For example, SERVER_MODE=Test stores "Test" and switches the domain to the Test
                // address. A value matching none of the three names keeps the current AppConfig
                // domain, and setAppDomain then writes that same value back.
                val sM = metaData.getString("SERVER_MODE")
                AppConfig.setServerMode(sM)
                val serverUrl = if ("Test" == AppConfig.getServerMode()) {
                    "http://192.168.65.250:9000/"
                } else if ("Official" == AppConfig.getServerMode()) {
                    "http://api.example/"
                } else if ("PreOfficial" == AppConfig.getServerMode()) {
                    "http://203.0.113.10:9000/"
                } else
                    AppConfig.getAppDomain()
                AppConfig.setAppDomain(serverUrl)
            }
        }
    }
}
