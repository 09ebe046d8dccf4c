/*
 * First step of changing the phone number: the user asks for a code for the current number, enters
 * it, and moves on to NewPhoneActivity once the server accepts it. Each request calls showLoading
 * before it starts and hideLoading in both its success and error consumers. The pageState observer
 * shows the loading dialog for state 0 and dismisses it for any other value.
 */
package com.pelvavex.mini.view.setting

import androidx.lifecycle.Observer
import app.databinding.VerifyCodeBinding2
import app.databinding2.LoadingDialog
import app.login.thirdbind.ChangePhoneViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 更换手机号第一步：验证当前手机号，再到 NewPhoneActivity 填写新号码
 */
class ModifyPhoneActivity : BaseActivity<VerifyCodeBinding2>() {

    private val mViewModel by viewModel<ChangePhoneViewModel>()

    override fun getLayoutId(): Int = R.layout.modify_phone_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mBinding.setUserInfo(AccountUtils.getUserInfo())
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.codeView.setOnClickListener { onClickCode() }
        mBinding.codeBtn.setOnClickListener { onClickNext() }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun onClickCode() {
        mViewModel.showLoading()
        mViewModel.requestCode().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("验证码发送成功！")
                    // The resend countdown starts only after the server reports success, so a
                    // failed send can be retried at once.
                    mBinding.codeView.countDown()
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
        // A null or empty code stops here with a toast, and no request is sent.
        if (mViewModel.code.get().isNullOrEmpty()) {
            showToast("请输入验证码")
            return
        }
        mViewModel.showLoading()
        mViewModel.verifyCode().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    // This first step finishes as the second opens, so going back from
                    // NewPhoneActivity leaves the flow instead of returning to this screen.
                    launch(NewPhoneActivity::class.java)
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
