/*
 * Binds a WeChat or QQ account to the signed-in user. A tap on an unbound platform starts a Umeng
 * platform login with the view model's listener, and the view model reports back through
 * authState. State 1 triggers the server bind, after which the stored user is marked as bound for
 * that platform. Activity results are forwarded to UMShareAPI so the platform login can deliver
 * its answer.
 */
package com.pelvavex.mini.view.setting

import android.content.Intent
import androidx.lifecycle.Observer
import app.databinding.ThirdBindActivityBinding
import app.databinding2.LoadingDialog
import app.login.thirdbind.ThirdBindViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 第三方账号绑定：微信、QQ（微博暂未开放）
 */
class ThirdBindActivity : BaseActivity<ThirdBindActivityBinding>() {

    private val mViewModel by viewModel<ThirdBindViewModel>()

    override fun getLayoutId(): Int = R.layout.third_bind_activity

    override fun initView() {
        // The AccountUtils singleton object itself is handed to the layout.
        mBinding.setAccountUtils(AccountUtils.INSTANCE)
        mBinding.setPresenter(mViewModel)
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        // With no stored user the flag falls back to 0, so the platform login starts as it would
        // for an unbound account.
        mBinding.wechatName.setOnClickListener { bind(SHARE_MEDIA.WEIXIN, AccountUtils.getUserInfo()?.wechat ?: 0) }
        mBinding.nickname.setOnClickListener { bind(SHARE_MEDIA.QQ, AccountUtils.getUserInfo()?.qq ?: 0) }
        mBinding.phone.setOnClickListener { showToast("暂未开放！请耐心等待～") }
        // -2 cancelled, -1 failed, 1 authorised: only an authorised account is bound.
        mViewModel.authState.observe(this, Observer {
            when (it) {
                -1 -> showToast("授权失败")
                -2 -> showToast("取消授权")
                1 -> thirdBind()
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun bind(media: SHARE_MEDIA, bound: Int) {
        // A flag of 1 means the account is already bound: only a toast is shown and no login
        // starts.
        if (bound == 1) {
            showToast("已绑定")
            return
        }
        UMShareAPI.get(this).getPlatformInfo(this, media, mViewModel.loginAuthListener)
    }

    private fun thirdBind() {
        mViewModel.showLoading()
        mViewModel.thirdBind().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("绑定成功")
                    // fromSource 0 is QQ, 1 WeChat
                    val source = mViewModel.third.fromSource
                    AccountUtils.getUserInfo()?.let { user ->
                        AccountUtils.saveUserInfo(if (source == 0) user.copy(qq = 1) else user.copy(wechat = 1))
                    }
                } else {
                    showToast("绑定失败:${it.msg}")
                }
            },
            Consumer {
                mViewModel.hideLoading()
                showToast("绑定失败:${it.message}")
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The platform login started by getPlatformInfo returns its result here, and UMShareAPI
        // needs these codes to complete it and call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
