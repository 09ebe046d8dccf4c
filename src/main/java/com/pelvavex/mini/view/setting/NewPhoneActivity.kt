/*
 * Second step of changing the phone number: the user enters the new number, requests a code for
 * it, and submits both. Submitting goes through the login view model's login call, and the login
 * info it returns is saved through AccountUtils.saveLoginInfo. Loading is shown through pageState
 * as on the other settings pages, with state 0 showing the dialog.
 */
package com.pelvavex.mini.view.setting

import androidx.lifecycle.Observer
import app.databinding.NewPhoneActivityBinding
import app.databinding2.LoadingDialog
import app.login.thirdbind.LoginViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 更换手机号第二步：新手机号和它收到的验证码
 */
class NewPhoneActivity : BaseActivity<NewPhoneActivityBinding>() {

    private val mViewModel by viewModel<LoginViewModel>()

    override fun getLayoutId(): Int = R.layout.new_phone_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        // Both the code view and the send button request a code, and both pass through the same
        // empty-number check.
        mBinding.verifyCodeView.setOnClickListener { onClickCode() }
        mBinding.sendButton.setOnClickListener { onClickCode() }
        mBinding.submitButton.setOnClickListener { onClickSubmit() }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun onClickCode() {
        // No code is requested until a new number is typed; an empty or null phone field only
        // shows a toast.
        if (mViewModel.phone.get().isNullOrEmpty()) {
            showToast("请输入新手机号")
            return
        }
        mViewModel.showLoading()
        mViewModel.requestCode().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("验证码发送成功！")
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
    private fun onClickSubmit() {
        // The number and the code are both required before login is called.
        if (mViewModel.phone.get().isNullOrEmpty() || mViewModel.code.get().isNullOrEmpty()) {
            showToast("请输入新手机号和验证码")
            return
        }
        mViewModel.showLoading()
        mViewModel.login().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("手机号已更换")
                    // When the response carries no data nothing is saved, yet the page still
                    // finishes after the success toast.
                    it.data?.let { info -> AccountUtils.saveLoginInfo(info) }
                    finish()
                } else {
                    showToast("更换失败:${it.msg}")
                }
            },
            Consumer {
                mViewModel.hideLoading()
                showToast("更换失败:${it.message}")
            }
        )
    }
}
