/*
 * Runs the app's launch sequence. loadData asks for agreement once, then SplashPermissions
 * requests storage and then location permissions, and the flow goes on whether they are granted or
 * denied. gotoMain starts analytics, checks the app signature and then either opens MainActivity
 * or, for a logged-out user, starts carrier one-tap login. That login runs initOneKeyLogin,
 * prefetchNumber, onePass and oneKeyLogin in turn, and each step falls back to LoginActivity on
 * failure. loginSuccess stores the returned account. The shared QuickLogin instance is created in
 * initOneKeyLogin before anything else uses it, and the splash ad is kept in static
 * SplashViewModel fields so it outlives this activity.
 */
package com.pelvavex.mini.view.splash

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.utils.LoginUiHelper
import com.pelvavex.mini.App
import com.pelvavex.mini.BuildConfig
import app.base.GlideApp
import com.pelvavex.mini.QidaConstants
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.SplashActivityBinding
import app.event.QuickBackEvent as EventQuickBack
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.wrap
import com.pelvavex.mini.helper.extens.wrapQuietly
import com.pelvavex.mini.helper.utils.AccountUtils
import app.databinding2.AppUtils
import com.pelvavex.mini.helper.utils.DensityUtils as DisplayUtils
import app.databinding2.LoadingDialog
import app.databinding2.LocationHelper
import app.databinding2.PrefsManager
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.task.UmengManager
import com.pelvavex.mini.utils.SignCheck
import app.ui.base.BaseActivity
import app.index.grid.PermissionDialog
import com.pelvavex.mini.view.login.LoginActivity
import com.pelvavex.mini.view.main.MainActivity
import app.splash.viewmodel.SplashViewModel
import app.splash.permission.SplashPermissions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cmic.sso.sdk.auth.AuthnHelper
import com.google.gson.JsonObject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * The permission flow is driven through SplashPermissions: its WithPermissionCheck calls start a
 * request, and onRequestPermissionsResult hands the results back so the annotated methods below
 * run.
 */
@RuntimePermissions
class SplashActivity : BaseActivity<SplashActivityBinding>() {

    private val mViewModel by viewModel<SplashViewModel>()
    /**
     * Assigned only in initOneKeyLogin. Every reader (the page listeners, onePass, prefetchNumber
     * and oneKeyLogin) runs after that assignment, because the whole login chain starts there.
     */
    private lateinit var login: QuickLogin//一键登录

    /**
     * Builds the one-tap login page theme. It adds a 20dp square close icon, centred vertically
     * and 34dp from the left, plus an inflated other-login row placed 320dp from the top. Both
     * custom views close the SDK page and then the splash; the other-login text opens
     * LoginActivity first.
     */
    private fun getUiConfig(): UnifyUiConfig? {

        val btnBack = ImageView(this@SplashActivity)
        btnBack.setImageResource(R.drawable.ic_onepass_close)
        btnBack.scaleType = ImageView.ScaleType.FIT_XY
        btnBack.setBackgroundColor(Color.TRANSPARENT)
        val btnLayoutParams = RelativeLayout.LayoutParams(
            DisplayUtils.dpToPx(this, 20f),
            DisplayUtils.dpToPx(this, 20f)
        )
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        btnLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        btnLayoutParams.leftMargin = DisplayUtils.dpToPx(this, 34f)
        btnBack.layoutParams = btnLayoutParams


        //添加其他登录方式的custom view
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.other_login_layout, null) as RelativeLayout
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        //布局居中
        params.setMargins(0, DisplayUtils.dpToPx(this, 320f), 0, 0)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        inflate.layoutParams = params

        //设置点击事件
        val tvTxt = inflate.findViewById<TextView>(R.id.text_otherLogin)
        // Order here: LoginActivity is launched before the quick-login page and the splash close,
        // so the user is never left without a screen.
        tvTxt.setOnClickListener {
            launch(LoginActivity::class.java)
            login.quitActivity()
            finish()
        }
        // Offsets are plain numbers handed to the SDK builder. The logo, masked number, slogan and
        // login button stack by their top offsets of 60, 170, 200 and 250. Five protocol-page
        // titles are passed, and the last two match the two protocol texts set here.
        return UnifyUiConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setStatusBarDarkColor(true)
                .setHideNavigation(true)
                .setLogoIconName("ic_logo_login")
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoXOffset(0)
                .setLogoTopYOffset(60)
                .setHideLogo(false)
                //手机号Banner
                .setMaskNumberColor(Color.parseColor("#252525"))
                .setMaskNumberDpSize(22)
                .setMaskNumberXOffset(0)
                .setMaskNumberTopYOffset(170)
                .setMaskNumberBottomYOffset(0)
                //设置slogan
                .setSloganDpSize(12)
                .setSloganColor(Color.parseColor("#B2B2B2"))
                .setSloganXOffset(0)
                .setSloganTopYOffset(200)
                .setSloganBottomYOffset(0)
                //登录按钮文字
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                //登录按钮背景
                .setLoginBtnBackgroundRes("shape_onepass_login_bg")
                .setLoginBtnWidth(305)
                .setLoginBtnHeight(48)
                .setLoginBtnTextDpSize(16)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(250)
                .setLoginBtnBottomYOffset(0)
                //隐私协议界面
                .setPrivacyTextStart("登录即同意遵守")
                .setProtocolText("《用户协议》")
                .setProtocolLink("https://static.example/protocol/user_agreement.html")
                .setProtocol2Text("《隐私条款》")
                .setProtocol2Link("https://static.example/protocol/privacy_policy.html")
                .setPrivacyTextColor(Color.parseColor("#888888"))
                .setPrivacyProtocolColor(Color.parseColor("#0055F7"))
                .setHidePrivacyCheckBox(true)
                .setPrivacyXOffset(30)
                .setPrivacyMarginRight(30)
                .setPrivacyDpSize(12)
                .setPrivacyBottomYOffset(30)
                .setPrivacyTextGravityCenter(true)
                // 隐私协议页面
                .setProtocolPageNavTitle(
                    "中国移动认证服务条款", "中国联通认证服务条款", "天翼账号服务协议与隐私政策",
                    "用户协议", "隐私条款"
                )
                .setProtocolPageNavColor(Color.WHITE)
                .setProtocolPageNavHeight(50)
                .setProtocolPageNavTitleColor(Color.BLACK)
                .setProtocolPageNavTitleDpSize(18)
                .addCustomView(
                    inflate, "relative", 0, null
                )
                .addCustomView(btnBack, "close_btn", 0,
                        object : LoginUiHelper.CustomViewListener {
                            // Called by the SDK when the close icon is tapped; it closes the SDK
                            // page and then the splash, so the user leaves both.
                            override fun onClick(context: Context?, view: View?) {
                                login.quitActivity()
                                finish()
                            }
                        })
                .setClickEventListener(ClickEventHandler)
                .build(this@SplashActivity)
    }

    /**
     * Sends the carrier token and access code to the server as the JSON fields token and
     * accessToken. On success with data, the account goes to loginSuccess and both the quick-login
     * page and the splash close. Code 450 gets a timeout message, and any other failure or stream
     * error shows the server or exception message. LoadingDialog, which ClickEventHandler can
     * show, is dismissed in every branch.
     */
    @SingleClick
    private fun oneKeyLogin(token: String?, accessCode: String?) {
        val map = JsonObject()
        map.addProperty("token", token)
        map.addProperty("accessToken", accessCode)
        mViewModel.oneKeyLogin(map).wrap(this, 0).subscribe({ result ->
            if (result.isSuccess) {
                LoadingDialog.dismiss()
                showToast(this, "登录成功！")
                result.data?.let {
                    loginSuccess(it)
                    login.quitActivity()
                    finish()
                }
                finish()
            } else {
                LoadingDialog.dismiss()
                // Only 450 gets its own message; every other non-success code falls through to the
                // generic message with result.msg.
                if (result.code == 450) {
                    showToast(this, "登录超时，请重新尝试或者更换其他方式登录！")
                } else {
                    showToast(this, "登录失败:" + result.msg)
                }
            }

        }, { e ->
            LoadingDialog.dismiss()
            showToast(this, "登录失败:" + e.message)
        })
    }


    //初始化一键登陆
    private fun initOneKeyLogin() {
        // Asks the carrier SDK for the network type. Only the values "1" and "3" start one-tap
        // login; any other value opens LoginActivity and closes the splash.
        var schoolKey = AuthnHelper.getInstance(this).getNetworkType(this)
        var getString = schoolKey.getString("networkType")
        if (getString == "1" || getString == "3") {
            //初始化一键登录
            login = QuickLogin.getInstance(applicationContext, QidaConstants.BUSINESS_ID)
            // Both fetch timeouts are 5. The UI config is set before prefetchNumber, so it is in
            // place by the time onePass opens the login page.
            login.setPrefetchNumberTimeout(5)
            login.setFetchNumberTimeout(5)
            login.setUnifyUiConfig(getUiConfig())
            prefetchNumber()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

    }


    /**
     * Fetches the home ad only for a logged-in user on the qida flavor. The first ad goes into
     * static SplashViewModel fields, and its image is preloaded as a bitmap with resource disk
     * caching. adShown becomes true before the bitmap arrives, so splashBitmap can still be null
     * while adShown is true. An empty list leaves the fields untouched, and errors are dropped.
     */
    private fun loadAd() {
        if (AccountUtils.loginState() != 0 && BuildConfig.FLAVOR == "qida") {
            mViewModel.getHomeAd().wrapQuietly(this)
                .subscribe({
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        SplashViewModel.splashAd = data.first()
                        SplashViewModel.adShown = true
                        GlideApp.with(this@SplashActivity)
                            .asBitmap()
                            .load(SplashViewModel.splashAd!!.url)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    SplashViewModel.splashBitmap = resource
                                }

                                // Nothing to release here; the bitmap is kept only in
                                // SplashViewModel.splashBitmap.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }, IgnoreErrorConsumer)
        }
    }

    /**
     * Makes the status and navigation bars transparent with the root view as the title bar, then
     * binds the view model to the layout.
     */
    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.root).barColor(android.R.color.transparent)
            .navigationBarColor(android.R.color.transparent).init()
        binding.viewModel = mViewModel
    }

    @NeedsPermission(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
    )
    /**
     * Reached once the location request is settled, granted or denied, because
     * locationPermissionDenied calls it too. It starts Umeng analytics, routes through the
     * signature check and requests the current location.
     */
    fun gotoMain() {
        UmengManager.init(App.instance)
        singCheck()
        LocationHelper.INSTANCE.getLocation(this, null)
    }

    @OnPermissionDenied(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
    )
    /**
     * A denial does not block startup; the same path runs as when permission is granted.
     */
    fun locationPermissionDenied() {
        gotoMain()
    }

    @OnPermissionDenied("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun permissionDenied() {
        // A storage denial still moves on to the location request step.
        SplashPermissions.gotoMainWithPermissionCheck(this@SplashActivity)
    }

    /**
     * Closes the splash when a QuickBackEvent is posted; the handler runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventQuickBack(event: EventQuickBack) {
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and results so the matching NeedsPermission or
        // OnPermissionDenied method above runs.
        SplashPermissions.onRequestPermissionsResult(
            this@SplashActivity,
            requestCode,
            grantResults
        )
    }

    @NeedsPermission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    fun permissionNeed() {
        // Runs after storage permission is granted. When AppUtils.freeSpace() is 300 or less (300
        // warns, 301 does not), the location step waits until the dialog is confirmed; otherwise
        // it starts at once.
        if (AppUtils.freeSpace() <= 300) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("内存空间不足，请清理手机文件")
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    SplashPermissions.gotoMainWithPermissionCheck(this@SplashActivity)
                }.create().show()
        } else {
            SplashPermissions.gotoMainWithPermissionCheck(this@SplashActivity)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Entry point of the flow. On first run the PermissionDialog is shown; once it is
        // dismissed, sp_agree_enter is saved so later launches go straight to the storage request.
        if (PrefsManager.getBoolean("sp_agree_enter", false)) {
            SplashPermissions.permissionNeedWithPermissionCheck(this@SplashActivity)
        } else {
            PermissionDialog(this, object : PermissionDialog.PermissionDismissListener {
                override fun dismiss() {
                    PrefsManager.put("sp_agree_enter", true)
                    SplashPermissions.permissionNeedWithPermissionCheck(this@SplashActivity)
                }
            }).show()
        }
    }

    override fun getLayoutId() = R.layout.splash_activity

    /**
     * Only a passing signature check continues; a failed one shows the error dialog and leaves the
     * splash open. The ad is requested before routing. A logged-in user or the mini flavor opens
     * MainActivity, and anyone else starts one-tap login. On mini, loadAd does nothing because it
     * requires the qida flavor.
     */
    private fun singCheck() {
        val signCheck = SignCheck(this@SplashActivity)
        if (signCheck.checkSignature()) {
            loadAd()
            if (AccountUtils.loginState() != 0 || BuildConfig.FLAVOR == "mini") {//登录过直接进首页
                    launch(MainActivity::class.java)
                    finish()
                }else {//未登录进入登录页面
                initOneKeyLogin()
                }
        } else {
            signCheck.showSignErrorDialog()
        }
    }

    /**
     * Requests the carrier token. Success passes both strings to oneKeyLogin; failure shows a
     * toast, opens LoginActivity and finishes.
     */
    private fun onePass() {
        val quickLoginTokenListener: QuickLoginTokenListener =
            object : QuickLoginTokenListener {
                override fun onGetTokenSuccess(s: String?, s1: String?) {
                    oneKeyLogin(s, s1)
                }

                override fun onGetTokenError(s: String?, s1: String?) {
                    showToast(this@SplashActivity, "登录异常，请重新尝试或者更换其他方式登录！")
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        login.onePass(quickLoginTokenListener)
    }
    /**
     * The number prefetch comes first, and only its success leads to onePass; an error sends the
     * user to LoginActivity instead.
     */
    private  fun prefetchNumber() {
        login.prefetchMobileNumber(object :QuickLoginPreMobileListener{
            override fun onGetMobileNumberError(s: String?, s1: String?) {
                launch(LoginActivity::class.java)
                finish()
            }

            override fun onGetMobileNumberSuccess(s: String?, s1: String?) {
                onePass()
            }
        })
    }
    /**
     * loginState() is read before saveLogin stores the new account, so the check sees the state
     * from before this login. On the splash path it is 0, because singCheck only reaches one-tap
     * login when loginState() is 0 and the flavor is not mini. MainActivity therefore opens with
     * LoginActivity.source under intent_extra_from.
     */
    private fun loginSuccess(loginInfo: LoginInfo) {
        if (AccountUtils.loginState() == 0){
            val bundle = Bundle()
            bundle.putString("intent_extra_from", LoginActivity.source)
            launch(MainActivity::class.java, bundle)
        }
        AccountUtils.saveLogin(loginInfo)
    }
}
