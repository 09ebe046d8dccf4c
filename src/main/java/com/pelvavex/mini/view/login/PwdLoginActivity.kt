/*
 * Signs in with phone and password. The phone arrives prefilled from the intent, and the login
 * button checks that the agreement is accepted and both fields are filled, then calls login(). On
 * success the returned LoginInfo is saved and the page closes, opening MainActivity first when no
 * other page lies beneath. finish() is overridden so every close through it, including after a
 * login, hands result code 250 and the current phone back.
 */
package com.pelvavex.mini.view.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.PwdLoginBinding
import app.databinding2.LoadingDialog
import app.login.viewmodel.PasswordLoginViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.set
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.LoginInfo
import com.pelvavex.mini.view.main.MainActivity
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 密码登录。LoginActivity 以请求码 250 打开本页并在 "intent_extra_normal" 里带上手机号；返回时以结果码 250
 * 把手机号带回。
 */
class PwdLoginActivity : BaseActivity<PwdLoginBinding>() {

    private val mViewModel by viewModel<PasswordLoginViewModel>()

    override fun getLayoutId(): Int = R.layout.pwd_login_activity

    override fun initView() {
        mBinding.setLoginPresenter(mViewModel)
        // A missing extra leaves the phone field empty instead of null.
        mViewModel.phone.set(getExtra("intent_extra_normal", ""))
        // 0 shows the loading dialog, any other state dismisses it
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.loginButton.setOnClickListener { onClickLogin() }
        mBinding.forgotText.setOnClickListener { launch(ForgetPwdActivity::class.java) }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun onClickLogin() {
        // isReaded() is compared with true, so a null value counts as not agreed.
        if (mViewModel.isReaded().value != true) {
            showToast("请先阅读并同意用户与隐私协议！")
            return
        }
        if (mViewModel.phone.value.isNullOrEmpty() || mViewModel.pwd.get().isNullOrEmpty()) {
            showToast("请输入手机号和密码")
            return
        }
        mViewModel.showLoading()
        mViewModel.login().bindLifeCycle(this).subscribe(
            Consumer { json ->
                mViewModel.hideLoading()
                if (json.isSuccess) {
                    showToast("登录成功！")
                    // A success reply without data shows the toast but neither saves the account
                    // nor closes the page.
                    json.data?.let { loginSuccess(it) }
                } else {
                    showToast("登录失败:${json.msg}")
                }
            },
            Consumer { e ->
                mViewModel.hideLoading()
                // Request and parsing errors land here with the throwable's message, and the
                // dialog is hidden on this path too.
                showToast("登录失败:" + e.message)
            }
        )
    }

    private fun loginSuccess(info: LoginInfo) {
        // As on the code login page: MainActivity is opened only when nothing lies beneath.
        if (AccountUtils.getStackCount() <= 1) {
            val bundle = Bundle()
            bundle.putString("intent_extra_from", LoginActivity.source)
            launchWithBundle(MainActivity::class.java, bundle)
        }
        // The account is saved before finish(), so LoginActivity receives result 250 only once the
        // login info is stored.
        AccountUtils.saveLoginInfo(info)
        finish()
    }

    override fun finish() {
        // LoginActivity reads the phone back under the same key.
        setResult(250, Intent().putExtra("intent_extra_normal", mViewModel.phone.value))
        super.finish()
    }
}
