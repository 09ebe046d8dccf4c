/*
 * Shows the app's version and lets the user check for an update or open the user agreement. The
 * version label is built once in initView. A tap on the update row asks the view model for a newer
 * release and writes the outcome into the tips text.
 */
package com.pelvavex.mini.view.setting

import android.view.View
import android.widget.TextView
import app.databinding.AboutActivityBinding
import app.databinding2.AppUtils
import app.login.thirdbind.AboutViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.extens.showToast
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 关于我们：版本号、检查更新、用户协议
 */
class AboutActivity : BaseActivity<AboutActivityBinding>() {

    private val mViewModel by viewModel<AboutViewModel>()

    override fun getLayoutId(): Int = R.layout.about_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        // An alpha build says so after its version.
        val alpha = if (mViewModel.isAlpha(this)) " Alpha" else ""
        // The label joins "v", the version name from AppUtils and the alpha suffix, so only an
        // alpha build ends in " Alpha".
        findViewById<TextView>(R.id.appVersionTV).text = "v" + AppUtils.getVersionName(this) + alpha
        findViewById<View>(R.id.appUpdateLayout).setOnClickListener { checkUpdate() }
        findViewById<View>(R.id.agreeRL).setOnClickListener {
            openWebPage(app.model.remote.AppConfig.pageUrl("agreement.html"), title = "用户协议")
        }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun checkUpdate() {
        // The success consumer receives the newer release and shows its lastVersion both in the
        // tips text and in a toast.
        mViewModel.checkUpdate().bindLifeCycle(this).subscribe(
            Consumer {
                findViewById<TextView>(R.id.appUpdateTipsTv).text = "发现新版本 v" + it.lastVersion
                showToast("发现新版本 v" + it.lastVersion)
            },
            Consumer {
                // No newer version (the view model answers none) or no answer at all.
                findViewById<TextView>(R.id.appUpdateTipsTv).text = "已是最新版本"
            }
        )
    }
}
