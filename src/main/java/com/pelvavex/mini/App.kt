/*
 * Sets up the application process and tracks its activities. On create it stores itself as the
 * static instance, then starts the downloader, a Koin container, a chat message-count handler and
 * the live module, in that order. The lifecycle callbacks count started activities in mode and
 * keep each created activity in activityStack until it is destroyed. When the count drops to zero
 * while the floating window shows, live audio is muted; each start while it shows turns audio back
 * on. A return from background can reopen the live screen if it was last resumed.
 */
package com.pelvavex.mini

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity
import com.cyvanix.inavlivecore.api.ApiLiveCoreManager
import com.cyvanix.inavlivecore.api.Configuration
import app.common.ChatLoginHandler
import com.pelvavex.mini.di.appModule
import com.pelvavex.mini.di.thirdModule
import com.pelvavex.mini.helper.utils.AccountUtils
import app.base.BaseApplication
import app.model.remote.AppConfig
import app.floating.ui.FloatingWindowManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import lib.downloader.core.Downloader
import lib.downloader.core.util.DownloadLog
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

class App : BaseApplication(), Application.ActivityLifecycleCallbacks {
    private fun initLive() {
        val configuration = object : Configuration() {
            // Live host is the base URL without its trailing character; like the app's own calls
            // (BaseNetProvider), read at each call, the setting qida.server (this machine) first
            override fun getHostUrl(): String {
                val base = System.getProperty("qida.server") ?: AppConfig.baseUrl
                return base.substring(0, base.length - 1)
            }
        }
        ApiLiveCoreManager.init(configuration)

    }

    companion object {
        @get:JvmName("instanceValue")
        lateinit var instance: App
            private set

        fun getApp(): BaseApplication {
            // This throws UninitializedPropertyAccessException if it is called before onCreate sets instance.
            return instance
        }

        // The same instance under the names its callers use
        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun instance(): App = instance

        @JvmStatic
        fun getContext(): Context = instance

        val context: Context
            @JvmName("contextValue") get() = instance

        @JvmStatic
        fun getAppContext(): Context = instance
    }

    override fun onActivityPaused(activity: Activity?) {

    }

    override fun onActivityStopped(activity: Activity?) {
        // mode counts activities started but not yet stopped, so zero here means no activity is
        // visible.
        mode--
        if (mode == 0) {
            if (FloatingWindowManager.getInstance().isShowing) {
                ApiLiveCoreManager.getApiLiveCoreInterface().controlAudio(false)
            }
        }
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.let { activityStack.add(it) }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity?) {
        // This runs before the increment below, so mode is zero only for the first start after
        // every activity has stopped.
        if (mode == 0) {
            if (!FloatingWindowManager.getInstance().isShowing) {
                // The match is by simple class name, so any class named eastOTMLiveActivity
                // counts.
                if (currentActivity?.javaClass?.simpleName == "eastOTMLiveActivity") {
                    // currentActivity cannot be null here, since the name check above has already
                    // passed.
                    if (activityStack.contains(currentActivity!!)) {
                        activity?.startActivity(Intent(activity, eastOTMLiveActivity::class.java))
                        activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
                    }
                }
            }
        }
        // Moves the live activity to the end of activityStack, unless topActivity is already a
        // live activity.
        if ("eastOTMLiveActivity" == activity?.javaClass?.simpleName && topActivity?.javaClass?.simpleName != "eastOTMLiveActivity") {
            activityStack.remove(activity)
            activityStack.add(activity)
        }
        // 切换到前台
        if (FloatingWindowManager.getInstance().isShowing) {
            ApiLiveCoreManager.getApiLiveCoreInterface().controlAudio(true)
        }
        // The increment comes last so that the checks above see the count from before this start.
        mode++
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.let {
            activityStack.remove(it)

        }
    }

    override fun onActivityResumed(activity: Activity?) {
        // The last resumed activity is still held after it pauses, which lets onActivityStarted
        // find it.
        currentActivity = activity
    }

    override fun onCreate() {
        // instance is set before super.onCreate, so the companion accessors already work during
        // the base class setup and later steps.
        instance = this
        super.onCreate()
        registerActivityLifecycleCallbacks(this)

        Downloader.init(this)

        DownloadLog.enabled = true

        // A fresh container for each Application (Robolectric makes one per test in one process)
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
            modules(thirdModule)
            // Koin 2.2's timing at INFO fails on kotlin-stdlib 2.x: log errors only
            androidLogger(Level.ERROR)
        }

        AccountUtils.addMessageCountHandler(ChatLoginHandler())
        initLive()
        // Replaces the global text that every ClassicsFooter shows when there is no more data to
        // load.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "同学，已经到底了~"
    }

}
