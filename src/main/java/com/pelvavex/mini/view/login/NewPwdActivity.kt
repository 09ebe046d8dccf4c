/*
 * Sets the new password for a phone number. The phone and code handed over by ForgetPwdActivity
 * are read lazily from the intent and sent with the typed password through resetPassword. The
 * loading dialog follows pageState as on the verification page, and a successful reply closes the
 * page.
 */
package com.pelvavex.mini.view.login

import androidx.lifecycle.Observer
import app.databinding.LoginPasswordBinding
import app.databinding2.LoadingDialog
import app.login.viewmodel.SetPasswordViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 设置新密码：ForgetPwdActivity 在 "intent_extra_normal" 带来手机号，在 "intent_content" 带来验证码
 */
class NewPwdActivity : BaseActivity<LoginPasswordBinding>() {

    private val mViewModel by viewModel<SetPasswordViewModel>()

    /**
     * This is read on first use in onClickSubmit. A missing extra yields an empty string rather
     * than null, so the request is still sent.
     */
    private val mPhone by lazy { getExtra("intent_extra_normal", "") }

    private val mCode by lazy { getExtra("intent_content", "") }

    override fun getLayoutId(): Int = R.layout.new_pwd_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.submitButton.setOnClickListener { onClickSubmit() }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun onClickSubmit() {
        // Only the password is checked here, because ForgetPwdActivity already required a
        // non-empty phone and code before opening this page.
        if (mViewModel.pwd.get().isNullOrEmpty()) {
            showToast("请输入新密码")
            return
        }
        mViewModel.showLoading()
        mViewModel.resetPassword(mPhone, mCode).bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("密码设置成功！")
                    finish()
                } else {
                    showToast("设置失败:${it.msg}")
                }
            },
            Consumer {
                mViewModel.hideLoading()
                showToast("设置失败:${it.message}")
            }
        )
    }
}
