/*
 * Drives the login screen: SMS-code and phone login, QQ and WeChat sign-in through UMShareAPI,
 * visitor login, and the link to password login. Button handlers call LoginViewModel methods that
 * return Rx streams, show a toast on failure and hand successful LoginInfo to loginSuccess. Two
 * LiveData observers react to the view model: page state 0 shows the LoadingDialog, and auth state
 * 1 starts the third-party login request. The 250 request code separates the password-login result
 * from UMShareAPI callbacks, which must be forwarded in onActivityResult for the third-party flow
 * to finish. An EventLogin closes the page.
 */
package com.pelvavex.mini.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.LoginActivityBinding
import app.event.EventLogin
import app.config2.AppConfig
import app.databinding2.LoadingDialog
import com.pelvavex.mini.helper.extens.async
import com.pelvavex.mini.helper.extens.bindAsync
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.get
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.extens.set
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.model.data.UserInfoVo
import app.ui.base.BaseActivity
import app.login.viewmodel.LoginViewModel
import com.pelvavex.mini.view.main.MainActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer
import android.widget.EditText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<LoginActivityBinding>() {

    /**
     * Resolved lazily through Koin, so the view model is not built before initView binds it to the
     * layout.
     */
    private val mViewModel by viewModel<LoginViewModel>()

    @SingleClick
    fun onClickCode(view: View) {
        // Focus moves to the code field before the request, so the user can type the code while it
        // is sent.
        codeET.requestFocus()

        mViewModel.showLoading()
        mViewModel.sendCode().async(this).subscribe(
            Consumer { json ->
                mViewModel.hideLoading()
                // A successful send gives no feedback; only a failed response or an error shows a
                // toast.
                if (!json.isSuccess) {
                    showToast("验证码发送失败")
                }
            },
            Consumer { e ->
                mViewModel.hideLoading()
                showToast("验证码发送失败:" + e.message)
            }
        )
    }

    @SingleClick
    fun onClickLogin(view: View) {
        mViewModel.showLoading()
        mViewModel.login().async(this).subscribe(
            Consumer { json ->
                mViewModel.hideLoading()
                // A failed response, or a success with null data, ends silently apart from hiding
                // the loading state.
                if (json.isSuccess) {
                    json.data?.let { info ->
                        loginSuccess(info)
                    }
                }
            },
            Consumer { e ->
                mViewModel.hideLoading()
                showToast("登录失败:" + e.message)
            }
        )
    }

    @SingleClick
    fun doQQ(v: View) {
        // Each third-party entry is refused until the agreement flag in the view model is set.
        if (!mViewModel.isReaded().value!!) {
            showToast("请先阅读并同意用户与隐私协议！")
            return
        }
        // The result of this call comes back through onActivityResult, which forwards it to
        // UMShareAPI.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, mViewModel.getLoginAuthListener())
    }

    fun doSwitchPwd(v: View) {
        val intent = Intent(this, PwdLoginActivity::class.java)
        // The current phone goes out under "intent_extra_normal", and the same key is read back in
        // onActivityResult for request 250.
        intent.putExtra("intent_extra_normal", mViewModel.getPhone().get())
        startActivityForResult(intent, 250)
    }

    @SingleClick
    fun doWechat(v: View) {
        if (!mViewModel.isReaded().value!!) {
            showToast("请先阅读并同意用户与隐私协议！")
            return
        }
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, mViewModel.getLoginAuthListener())
    }

    @SingleClick
    fun doWeibo(v: View) {
        if (!mViewModel.isReaded().value!!) {
            showToast("请先阅读并同意用户与隐私协议！")
            return
        }
        showToast("暂未开放！请耐心等待～")
    }

    fun goVisitor(v: View) {
        mViewModel.showLoading()
        // On error, page state -1 reaches the initView observer, which dismisses the loading
        // dialog.
        mViewModel.visitorLogin().bindAsync(this)
            .subscribe(Consumer { json: BaseJson<UserInfoVo> ->
                mViewModel.hideLoading()
                LoadingDialog.dismiss()
                AccountUtils.saveUserInfo(json.data!!)
                launch(MainActivity::class.java)
                // Posting EventLogin makes onLoginEvent finish this page after MainActivity is
                // launched.
                EventBus.getDefault().post(EventLogin())
            }, Consumer { e: Throwable? -> mViewModel.getPageState().set(-1) })
    }

    override fun initView() {
        binding.viewModel = mViewModel
        //设置loading的消失和出现
        mViewModel.getPageState().observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Only 0 shows the dialog; null, -1 or any other value dismisses it.
                if (integer == null || integer != 0) {
                    LoadingDialog.dismiss()
                } else {
                    LoadingDialog.show(this@LoginActivity)
                }

            }
        })
        // A phone saved by AccountUtils pre-fills the field, and an empty value leaves it
        // untouched.
        if (AccountUtils.getPhone().isNotEmpty()) {
            mViewModel.getPhone().set(AccountUtils.getPhone())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 250 is the request code used by doSwitchPwd; every other code belongs to the UMShareAPI
        // auth flow.
        if (requestCode == 250) {
            if (data != null) {
                phoneET.setText(data.getStringExtra("intent_extra_normal"))
                val text = phoneET.text.toString()
                // For example, a returned "1380013" (7 chars) keeps focus on the phone field with
                // the caret at 7, while an 11-character number moves focus to the code field with
                // the caret at the end of any code already typed.
                if (text.isNullOrEmpty() || text.length < 11) {
                    phoneET.requestFocus()
                    phoneET.setSelection(if (text.isNullOrEmpty()) 0 else text.length)
                } else {
                    codeET.requestFocus()
                    codeET.setSelection(codeET.text.toString().length)
                }
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onAgree(v: View) {
        // The URL comes from app.model.remote.AppConfig, not from the imported
        // app.config2.AppConfig that holds testMode.
        openWebPage(app.model.remote.AppConfig.pageUrl("agreement.html"), title = "用户协议")
    }

    fun onBack(v: View) {
        // A stack count of 0 means no page lies under this one, so MainActivity is opened with the
        // "login" source before closing.
        if (AccountUtils.getStackCount() == 0) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", source)
            launchWithBundle(MainActivity::class.java, bundle)
            finish()
        } else {
            finish()
        }
    }

    fun onPrivate(v: View) {
        openWebPage(app.model.remote.AppConfig.pageUrl("privacy.html"), title = "隐私协议")
    }

    private fun loginSuccess(loginInfo: LoginInfo) {
        // Opens MainActivity only when no page lies below this one, then stores the login info;
        // unlike onBack, it does not call finish itself.
        if (AccountUtils.getStackCount() == 0) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", source)
            launchWithBundle(MainActivity::class.java, bundle)
        }
        AccountUtils.saveLoginInfo(loginInfo)
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.getAuthState().observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                // Maps auth states to messages: -1 failed, -2 cancelled, 1 granted, 2 started, 3
                // logging in; any other value shows no toast.
                val msg: String? = when (integer) {
                    -1 -> {
                        "授权失败"
                    }
                    -2 -> {
                        "取消授权"
                    }
                    1 -> {
                        "授权成功"
                    }
                    2 -> {
                        "开始授权"
                    }
                    3 -> {
                        "正在登录"
                    }
                    else -> {
                        null
                    }
                }
                msg?.let {
                    showToast(it)
                }

                // The state is re-read from the view model instead of from the observed value, and
                // only state 1 sends the third-party login.
                if (mViewModel.getAuthState().get() == 1) {
                    mViewModel.showLoading()
                    mViewModel.thirdLogin().async(this@LoginActivity)
                            .subscribe(Consumer { EntityJson ->
                                mViewModel.hideLoading()
                                LoadingDialog.dismiss()
                                if (EntityJson.isSuccess) {
                                    showToast("登录成功！")
                                    EntityJson.data?.let { info ->
                                        loginSuccess(info)
                                    }
                                } else {
                                    // Code 4016 opens BindPhoneActivity with the third-party
                                    // source as an Int and the openId, so the account can be tied
                                    // to a phone; other failures give no toast.
                                    if (EntityJson.code == 4016) {
                                        showToast("未绑定手机号")
                                        launchWithBundle(BindPhoneActivity::class.java, Bundle().apply {
                                            this.putInt("intent_extra_from", mViewModel.getThird().fromSource)
                                            this.putString("intent_extra_normal", mViewModel.getThird().openId)
                                        })
                                    }
                                }
                            },
                                    Consumer { e ->
                                        mViewModel.hideLoading()
                                        showToast("登录失败:" + e.message)
                                    })
                }
            }
        })

        //检查app更新
        if (AppConfig.testMode) {
            // The update check runs only in test mode, and its result is ignored apart from
            // printing errors.
            checkUpdate()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(@Suppress("UNUSED_PARAMETER") event: EventLogin) {
        // In test mode MainActivity is reopened with the "login" source; in every mode the page
        // then finishes.
        if (AppConfig.testMode) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", source)
            launchWithBundle(MainActivity::class.java, bundle)
        }
        finish()
    }

    private fun checkUpdate() {
        mViewModel.checkUpdate().bindLifeCycle(this).subscribe(
            Consumer { },
            Consumer { it.printStackTrace() }
        )
    }

    companion object {

        // Value passed as "intent_extra_from" when leaving the login page
        val source: String = "login"

        // "intent_extra_from" after binding a phone to a third-party login
        val NORMAL: String = "normal"

        // "intent_extra_from" after the one-key login of the start page
        val login_from_auth: String = "auth"
    }
}

// The two fields of login_activity the page reaches by id.
private val LoginActivity.phoneET: EditText get() = findViewById(R.id.phoneET)
/**
 * Each read does a new findViewById lookup; nothing is cached between calls.
 */
private val LoginActivity.codeET: EditText get() = findViewById(R.id.codeET)
