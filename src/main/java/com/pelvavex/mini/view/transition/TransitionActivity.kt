/*
 * Runs a one-tap phone-number login screen. initView configures QuickLogin and starts a number
 * prefetch. A successful prefetch calls onePass, and the token that returns goes to oneKeyLogin
 * and then to the view model's login request. Two pieces of state tie the steps together:
 * isPrefetching lets a prefetch callback act only while the screen still wants the result, and
 * currentTime marks when the prefetched number goes stale after two minutes. When a failure is
 * treated as staleness, isTimeOutNeedRetry restarts the chain; when a prefetch fails, the screen
 * falls back to LoginActivity.
 */
package com.pelvavex.mini.view.transition

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.netease.nis.quicklogin.utils.LoginUiHelper
import com.pelvavex.mini.App
import com.pelvavex.mini.QidaConstants
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.TransitionActivityBinding
import app.event.QuickBackEvent as EventQuickBack
import com.pelvavex.mini.helper.extens.bindLoading
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.DensityUtils
import app.databinding2.LoadingDialog
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.login.LoginActivity
import com.pelvavex.mini.view.main.MainActivity
import app.login.vm.LoginViewModel as TransitionViewModel

import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 过渡界面
 */
class TransitionActivity : BaseActivity<TransitionActivityBinding>() {

    // 预取号成功的时间，超过2分钟需要重新预取号
    var currentTime: Long = 0

    /**
     * Assigned in initView before prefetchNumber runs, and every other method relies on that.
     */
    private lateinit var login: QuickLogin

    /**
     * Set before each prefetch and cleared by whichever prefetch callback arrives first, or by
     * onDestroy. Once cleared, a late callback only dismisses the loading dialog.
     */
    @Volatile
    var isPrefetching = false

    private val mViewModel by viewModel<TransitionViewModel>()

    private fun prefetchNumber() {
        // Raised before the SDK call so that onResume shows the loading dialog while waiting.
        isPrefetching = true
        login.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(token: String?, mobileNumber: String?) {
                LoadingDialog.dismiss()
                // The timestamp is recorded even if the flag was already cleared.
                // isTimeOutNeedRetry measures elapsed time from this value.
                currentTime = System.currentTimeMillis()
                if (isPrefetching) {
                    isPrefetching = false
                    onePass()
                }
            }

            override fun onGetMobileNumberError(token: String?, msg: String?) {
                LoadingDialog.dismiss()
                // If onDestroy already cleared the flag, the screen skips the toast and the
                // navigation.
                if (!isPrefetching) return
                isPrefetching = false
                showToast("预取号失败！")
                // Falls back to the regular login screen with no transition animation and closes
                // this one.
                launch(LoginActivity::class.java)
                overridePendingTransition(0, 0)
                finish()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.transition_activity

    override fun initView() {
        mBinding.transitionViewModel = mViewModel
        window.setBackgroundDrawableResource(R.color.white)
        login = QuickLogin.getInstance(applicationContext, QidaConstants.BUSINESS_ID)
        login.setPrefetchNumberTimeout(10)
        // The config is set before prefetchNumber, so it is already in place when onePass opens
        // the SDK page.
        login.setUnifyUiConfig(getUiConfig())
        prefetchNumber()
    }

    private fun getUiConfig(): UnifyUiConfig? {
        // Close button, 20dp square and 34dp from the left edge, attached below as the "close_btn"
        // custom view.
        val ivClose = ImageView(this).apply {
            setImageResource(R.drawable.ic_onepass_close)
            scaleType = ImageView.ScaleType.FIT_XY
            setBackgroundColor(Color.TRANSPARENT)
        }
        val layoutParams1 = RelativeLayout.LayoutParams(DensityUtils.dpToPx(this@TransitionActivity, 20f), DensityUtils.dpToPx(this@TransitionActivity, 20f))
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_VERTICAL)
        layoutParams1.leftMargin = DensityUtils.dpToPx(this@TransitionActivity, 34f)
        ivClose.layoutParams = layoutParams1
        // 其他登录
        val customView = LayoutInflater.from(this@TransitionActivity).inflate(R.layout.other_login_layout, null) as RelativeLayout
        // The "other login" link opens LoginActivity, closes the SDK page with quitActivity, then
        // finishes this activity.
        customView.findViewById<TextView>(R.id.text_otherLogin).setOnClickListener {
            launch(LoginActivity::class.java)
            login.quitActivity()
            finish()
        }
        val params2 = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        // The 320dp top margin places this view relative to the logo, number and button offsets
        // configured below.
        params2.setMargins(0, DensityUtils.dpToPx(this@TransitionActivity, 320f), 0, 0)
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL)
        customView.layoutParams = params2

        val builder = UnifyUiConfig.Builder()
        // The builder sets the logo, masked number, slogan, button and privacy positions as
        // numeric offsets. The privacy checkbox is hidden, and both protocol links come from
        // AppConfig.pageUrl.
        return builder.setStatusBarColor(Color.WHITE)
                .setStatusBarDarkColor(true)
                .setHideNavigation(true)
                .setLogoIconName("ic_logo_login")
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoXOffset(0)
                .setLogoTopYOffset(60)
                .setHideLogo(false)
                .setMaskNumberColor(Color.parseColor("#252525"))
                .setMaskNumberDpSize(22)
                .setMaskNumberXOffset(0)
                .setMaskNumberTopYOffset(170)
                .setMaskNumberBottomYOffset(0)
                .setSloganDpSize(12)
                .setSloganColor(Color.parseColor("#B2B2B2"))
                .setSloganXOffset(0)
                .setSloganTopYOffset(200)
                .setSloganBottomYOffset(0)
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("shape_onepass_login_bg")
                .setLoginBtnWidth(305)
                .setLoginBtnHeight(48)
                .setLoginBtnTextDpSize(16)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(250)
                .setLoginBtnBottomYOffset(0)
                .setPrivacyTextStart("登录即同意遵守")
                .setProtocolText("《用户协议》")
                .setProtocolLink(app.model.remote.AppConfig.pageUrl("agreement.html"))
                .setProtocol2Text("《隐私条款》")
                .setProtocol2Link(app.model.remote.AppConfig.pageUrl("privacy.html"))
                .setPrivacyTextColor(Color.parseColor("#888888"))
                .setPrivacyProtocolColor(Color.parseColor("#0055F7"))
                .setHidePrivacyCheckBox(true)
                .setPrivacyXOffset(30)
                .setPrivacyMarginRight(30)
                .setPrivacyDpSize(12)
                .setPrivacyBottomYOffset(30)
                .setPrivacyTextGravityCenter(true)
                .setProtocolPageNavTitle("中国移动认证服务条款", "中国联通认证服务条款", "天翼账号服务协议与隐私政策", "用户协议", "隐私条款")
                .setProtocolPageNavColor(Color.WHITE)
                .setProtocolPageNavHeight(50)
                .setProtocolPageNavTitleColor(Color.BLACK)
                .setProtocolPageNavTitleDpSize(18)
                .addCustomView(customView, "relative", 0, null)
                .addCustomView(ivClose, "close_btn", 0, object : LoginUiHelper.CustomViewListener {
                    override fun onClick(context: Context?, view: View?) {
                        login.quitActivity()
                        finish()
                    }
                })
                .setClickEventListener { eventId, pageId ->
                    if (eventId == 4 && pageId == 1) {
                        // For this single eventId/pageId pair, the loading dialog is shown over
                        // App.instance.topActivity rather than over this activity.
                        LoadingDialog.show(App.instance.topActivity)
                    }
                }
                .build(this)

    }

    private fun onePass() {
        login.onePass(object : QuickLoginTokenListener {
            // The token and accessCode are forwarded unchanged to the server login.
            override fun onGetTokenSuccess(token: String?, accessCode: String?) {
                oneKeyLogin(token, accessCode)
            }

            override fun onGetTokenError(token: String?, msg: String?) {
                // isTimeOutNeedRetry has side effects: when the number is stale, it restarts the
                // prefetch and shows its own toast. So this error toast appears only when the
                // number was still fresh.
                if (!isTimeOutNeedRetry()) {
                    showToast("登录异常，请重新尝试或者更换其他方式登录！")
                    LoadingDialog.dismiss()
                }
            }
        })
    }

    /**
     * 防抖一键登录
     */
    @SingleClick
    private fun oneKeyLogin(token: String?, accessCode: String?) {
        // 超时需要重新预取号时不发起登录
        if (isTimeOutNeedRetry()) return
        // 登录请求
        val body = JsonObject()
        // accessCode is sent under the "accessToken" key.
        body.addProperty("token", token)
        body.addProperty("accessToken", accessCode)
        // The request is wrapped by bindLoading with a 0L argument, and the two consumers below
        // handle the result and errors.
        bindLoading(mViewModel.login(body), this, 0L)
            .subscribe(Consumer<BaseJson<LoginInfo>> { json ->
                if (json.isSuccess) {
                    // The dialog is dismissed before checking data. If data is null, only a
                    // failure toast appears and the SDK page stays open.
                    LoadingDialog.dismiss()
                    json.data?.let {
                        showToast("登录成功！")
                        loginSuccess(it)
                        login.quitActivity()
                        finish()
                    } ?: showToast("登录失败:${json.msg}")
                } else {
                    // Code 450 is handled like a stale prefetch: the retry is forced, and the
                    // dialog stays up until the new prefetch callback dismisses it.
                    if (json.code == 450) {
                        isTimeOutNeedRetry(true)
                    } else {
                        LoadingDialog.dismiss()
                        showToast("登录失败:${json.msg}")
                    }
                }
            }, Consumer<Throwable> { t ->
                LoadingDialog.dismiss()
                // If the Throwable has no message, the toast shows "登录失败:null".
                showToast("登录失败:${t.message}")
            })
    }

    // 是否超过2分钟，通过记录时间判断即可
    private fun isTimeOutNeedRetry(isRetry: Boolean = false): Boolean {
        // Example: prefetch succeeded at 1,000,000 and the token arrives at 1,130,000, so time =
        // 130,000 ≥ 120,000 and a retry follows. While currentTime is still 0, the elapsed value
        // is always huge, so the check counts as stale.
        val time = System.currentTimeMillis() - currentTime
        if (isRetry || time >= 2 * 60 * 1000) {
            login.quitActivity()
            // Hides the blur overlay before the SDK page is reopened.
            mBinding.blurLayout.visibility = View.GONE
            // Raises isPrefetching again, so a successful prefetch calls onePass automatically and
            // reopens the login flow.
            prefetchNumber()
            showToast("网络异常，请再试一次！")
            return true
        }
        return false
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so that late prefetch callbacks skip onePass and
        // navigation.
        isPrefetching = false
        super.onDestroy()
    }

    override fun loadData(isRefresh: Boolean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventQuickBack(event: EventQuickBack) {
        // Runs on the main thread and finishes the activity whatever the prefetch state is.
        finish()
    }

    // 预取号中时显示加载框
    override fun onResume() {
        super.onResume()
        // Covers returning to the screen while the 10-unit prefetch timeout set in initView is
        // still running.
        if (isPrefetching) {
            LoadingDialog.show(this)
        }
    }

    // 随页面生命周期控制模糊布局
    override fun onStart() {
        super.onStart()
        // The blur is started and locked on every onStart and paused in onStop.
        mBinding.blurLayout.startBlur()
        mBinding.blurLayout.lockView()
    }

    override fun onStop() {
        super.onStop()
        mBinding.blurLayout.pauseBlur()
    }

    private fun loginSuccess(info: LoginInfo) {
        // 没有账号时跳转到主页
        if (AccountUtils.accountCount() == 0) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", LoginActivity.source)
            launchWithBundle(MainActivity::class.java, bundle)
        }
        // The account is stored after the navigation check, whether or not MainActivity was
        // launched.
        AccountUtils += info
    }

}
