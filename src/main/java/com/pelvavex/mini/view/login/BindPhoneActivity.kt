/*
 * Sends a verification code to the entered phone, then logs in through the view model using the
 * source and open id read from the intent extras. Both requests are Rx streams bound to the
 * activity's lifecycle. Each request resets the view model's page state first and calls
 * setPageStateLoading when it ends. An observer on pageState shows or hides the shared loading
 * dialog. A successful login saves the returned info, may start MainActivity, and closes this
 * screen.
 */
package com.pelvavex.mini.view.login

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.BindPhoneActivityBinding
import app.databinding2.LoadingDialog
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.LoginInfo
import app.ui.base.BaseActivity
import app.login.viewmodel.CodeLoginViewModel as BindPhoneViewModel
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.widget.VerifyCodeView
import android.widget.EditText
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * description:绑定手机
 */
class BindPhoneActivity : BaseActivity<BindPhoneActivityBinding>() {


    private val mViewModel by viewModel<BindPhoneViewModel>()

    /**
     * Read from the intent once, on first use, with 0 as the default, and passed unchanged to
     * login.
     */
    private val mSource by lazy {
        getExtra("intent_extra_from", 0)
    }

    /**
     * bindPhone calls login only when this value is non-null.
     */
    private val mOpenId by lazy {
        getExtra("intent_extra_normal","")
    }

    @SingleClick
    private fun onClickCode() {
        // Only a null or empty phone is stopped here; any other text goes straight to sendCode.
        if (mViewModel.phone.get().isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        sendCode()
    }

    @SingleClick
    private fun onClickOk() {
        bindPhone()
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        binding.viewModel = mViewModel
        mViewModel.pageState.observe(this, Observer {
            // 0 means loading: show the dialog, anything else hides it
            if (it == null || it != 0) {
                LoadingDialog.hide()
            } else {
                LoadingDialog.show(this)
            }
        })

        binding.verifyCodeView.setOnClickListener {
            onClickCode()
        }
        binding.submitBtn.setOnClickListener {
            onClickOk()
        }
    }

    @SuppressLint("CheckResult")
    private fun sendCode() {
        mViewModel.resetPageState() //重置状态
        mViewModel.sendCode()
            .bindLifeCycle(this)
            .subscribe({
                // Runs in both the success and error callbacks, so the pageState observer gets a
                // new value whatever the outcome.
                mViewModel.setPageStateLoading()
                if (it.isSuccess) {
                    showToast("验证码发送成功！")
                    // The countdown starts only after a successful send, so a failed send leaves
                    // the button ready to press again.
                    codeBtn.countDown()
                } else {
                    showToast("验证码发送失败:${it.msg}")
                }

            }, {
                mViewModel.setPageStateLoading()
                showToast("验证码发送失败！请重新发送:${it.message}")
            })
        //获取焦点
        codeET.requestFocus()
    }

    @SuppressLint("CheckResult")
    private fun bindPhone() {
        mViewModel.resetPageState() //重置状态
        val source = mSource
        mOpenId?.let {
            mViewModel.login(source,it)
                .bindLifeCycle(this)
                .subscribe({
                    mViewModel.setPageStateLoading()
                    // Hides the dialog directly as well as through the pageState observer, before
                    // finish can close the screen.
                    LoadingDialog.hide()
                    if (it.isSuccess) {
                        showToast("登录成功！")
                        //登录成功，跳转页面
                        it.data?.let { info -> loginSuccess(info) }

                        // Finishes even when data is null, in which case no login info is saved.
                        finish()
                    } else {
                        showToast("登录失败:${it.msg}")
                    }
                }, {
                    mViewModel.setPageStateLoading()
                    showToast("绑定失败:${it.message}")

                })
        }
        //获取焦点
        codeET.requestFocus()
    }


    private fun loginSuccess(info: LoginInfo){
        // MainActivity is launched when only the login screen lies beneath (it finishes on the
        // login); otherwise finishing returns to the previous screen.
        if(AccountUtils.getLoginFlag() <= 1){
            val bundle = Bundle()
            bundle.putString(
                "intent_extra_from",
                LoginActivity.NORMAL
            )
            launchWithBundle(this,MainActivity::class.java,bundle)
        }
        // Saved after MainActivity may have been launched, but still within this same call.
        AccountUtils.saveLoginInfo(info)
    }


    /**
     * Nothing is loaded up front; both requests start only from clicks.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.bind_phone_activity
    }
}

// The code button and code field of bind_phone_activity, reached by id.
private val BindPhoneActivity.codeBtn: VerifyCodeView get() = findViewById(R.id.codeBtn)
/**
 * Looked up with findViewById on every access; used to put focus back on the code field after each
 * request starts.
 */
private val BindPhoneActivity.codeET: EditText get() = findViewById(R.id.codeET)
