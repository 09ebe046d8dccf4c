/*
 * Lets a user who forgot the password confirm a phone number. The first button asks the view model
 * to send a code, and the second submits phone and code through the view model's register()
 * request. On success it passes both to NewPwdActivity and closes. Both actions follow one
 * pattern: check the input, show loading, subscribe bound to this activity's lifecycle, and hide
 * loading in both the result and the error callback.
 */
package com.pelvavex.mini.view.login

import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.VerifyCodeBinding
import app.databinding2.LoadingDialog
import app.login.viewmodel.RegisterViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 忘记密码：校验手机号收到的验证码，再到 NewPwdActivity 设置新密码
 */
class ForgetPwdActivity : BaseActivity<VerifyCodeBinding>() {

    private val mViewModel by viewModel<RegisterViewModel>()

    override fun getLayoutId(): Int = R.layout.forget_pwd_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        // The observer is tied to this activity; state 0 shows the dialog and any other value, for
        // instance 1, dismisses it.
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.verifyCodeView.setOnClickListener { onClickCode() }
        mBinding.codeButton.setOnClickListener { onClickNext() }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun onClickCode() {
        // The code is sent to the phone held in the view model, so an empty or null phone stops
        // here before any request.
        if (mViewModel.phone.value.isNullOrEmpty()) {
            showToast("请输入手机号")
            return
        }
        mViewModel.showLoading()
        mViewModel.sendCode().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("验证码发送成功！")
                    // Only a successful reply starts the countdown on the code view; a failed or
                    // errored send leaves it ready to tap again.
                    mBinding.verifyCodeView.countDown()
                } else {
                    showToast("验证码发送失败:${it.msg}")
                }
            },
            Consumer {
                mViewModel.hideLoading()
                showToast("验证码发送失败！请重新发送:${it.message}")
            }
        )
    }

    @SingleClick
    private fun onClickNext() {
        // phone is read as LiveData and code as an observable field, and both must be non-empty.
        if (mViewModel.phone.value.isNullOrEmpty() || mViewModel.code.get().isNullOrEmpty()) {
            showToast("请输入手机号和验证码")
            return
        }
        mViewModel.showLoading()
        mViewModel.register().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    // The new password is sent with the same phone and code.
                    val bundle = Bundle()
                    bundle.putString("intent_extra_normal", mViewModel.phone.value)
                    bundle.putString("intent_content", mViewModel.code.get())
                    launchWithBundle(NewPwdActivity::class.java, bundle)
                    // Closing this page means Back from NewPwdActivity skips the verification
                    // step.
                    finish()
                } else {
                    showToast("验证失败:${it.msg}")
                }
            },
            Consumer {
                mViewModel.hideLoading()
                showToast("验证失败:${it.message}")
            }
        )
    }
}
