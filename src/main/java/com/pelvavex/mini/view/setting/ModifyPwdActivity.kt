/*
 * Changes the password using a verification code sent to the current number. The user requests a
 * code, types it together with the new password, and submits. A successful change marks the stored
 * user as having a password before the page closes. As on the other settings pages, each request
 * calls showLoading first and hideLoading in both of its consumers, and the pageState observer
 * shows the loading dialog only for state 0.
 */
package com.pelvavex.mini.view.setting

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.ModifyPwdActivityBinding
import app.databinding2.LoadingDialog
import app.login.thirdbind.ChangePasswordViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 修改密码：当前手机号收到的验证码和新密码
 */
class ModifyPwdActivity : BaseActivity<ModifyPwdActivityBinding>() {

    private val mViewModel by viewModel<ChangePasswordViewModel>()

    override fun getLayoutId(): Int = R.layout.modify_pwd_activity

    override fun initView() {
        mBinding.setModifyPwdViewModel(mViewModel)
        mBinding.setUserInfo(AccountUtils.getUserInfo())
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.verifyCodeView.setOnClickListener { onClickCode() }
        findViewById<View>(R.id.commitBTN).setOnClickListener { onClickSubmit() }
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
                    // The countdown on the code view starts only once the server confirms the code
                    // was sent.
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
        // Both the code and the new password must be non-empty; if either is missing, the submit
        // stops before any request is made.
        if (mViewModel.code.get().isNullOrEmpty() || mViewModel.pwd.get().isNullOrEmpty()) {
            showToast("请输入验证码和新密码")
            return
        }
        mViewModel.showLoading()
        mViewModel.changePassword().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    // The stored user is copied with pwd set to 1 and every other field kept. When
                    // no user is stored nothing is saved, and the page finishes either way.
                    showToast("密码已修改")
                    // The settings page shows whether a password is set.
                    AccountUtils.getUserInfo()?.let { AccountUtils.saveUserInfo(it.copy(pwd = 1)) }
                    finish()
                } else {
                    showToast("修改失败:${it.msg}")
                }
            },
            Consumer {
                mViewModel.hideLoading()
                showToast("修改失败:${it.message}")
            }
        )
    }
}
