/*
 * The settings hub: each row opens its own page, and this screen itself handles the play-on-WiFi
 * switch, the cache size, cache clearing and logout. loadData measures the internal and external
 * cache directories and writes the size into the cache row, which is also the row that clears
 * them. Logout always ends in logoutDone, whether the server call succeeds or fails. pageState
 * drives the loading dialog as on the other settings pages.
 */
package com.pelvavex.mini.view.setting

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.databinding.SettingsBinding
import app.databinding2.IntentHelper
import app.databinding2.LoadingDialog
import app.databinding2.PrefsManager
import app.databinding2.SharedPrefsKt
import app.login.thirdbind.UserInfoViewModel
import app.ui.base.BaseActivity
import com.kyleduo.switchbutton.SwitchButton
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * 设置：手机号、密码、学习中心、第三方账号、缓存、仅 WiFi 播放、关于、注销账号和退出登录
 */
class SettingActivity : BaseActivity<SettingsBinding>() {

    private val mViewModel by viewModel<UserInfoViewModel>()

    override fun getLayoutId(): Int = R.layout.setting_activity

    override fun initView() {
        mBinding.setSettingsPresenter(mViewModel)
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.phoneText.setOnClickListener { launch(ModifyPhoneActivity::class.java) }
        mBinding.pwdText.setOnClickListener { launch(ModifyPwdActivity::class.java) }
        findViewById<View>(R.id.teacherRL).setOnClickListener { launch(StudyCenterActivity::class.java) }
        findViewById<View>(R.id.thirdBindTV).setOnClickListener { launch(ThirdBindActivity::class.java) }
        findViewById<View>(R.id.aboutTV).setOnClickListener { launch(AboutActivity::class.java) }
        findViewById<View>(R.id.deleteAccountTV).setOnClickListener { launch(DeleteAccountActivity::class.java) }
        findViewById<View>(R.id.cacheTV).setOnClickListener { clearCache() }
        findViewById<View>(R.id.logoutBTN).setOnClickListener { onClickLogout() }
        // The switch keeps the play-on-WiFi-only setting the video views read.
        val wifiSwitch = findViewById<SwitchButton>(R.id.sb_default)
        // The stored value, false when never set, is applied before the listener is registered, so
        // setting it here does not write the preference back.
        wifiSwitch.isChecked = PrefsManager.getBoolean(SharedPrefsKt.KEY_WIFI_SETTING, false)
        wifiSwitch.setOnCheckedChangeListener { _, checked -> PrefsManager.put(SharedPrefsKt.KEY_WIFI_SETTING, checked) }
    }

    override fun loadData(isRefresh: Boolean) {
        showCacheSize()
    }

    private fun showCacheSize() {
        // externalCacheDir is null when external storage is unavailable, and then only the
        // internal cache is counted.
        val size = folderSize(cacheDir) + (externalCacheDir?.let { folderSize(it) } ?: 0L)
        // Bytes are divided by 1024 twice and shown with two decimals, so 3,145,728 bytes reads as
        // 3.00M.
        findViewById<TextView>(R.id.cacheTV).text = String.format("清除缓存 %.2fM", size / 1024f / 1024f)
    }

    @SingleClick
    private fun clearCache() {
        // Only the contents are deleted; the cache directories themselves stay in place.
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        showToast("缓存已清除")
        showCacheSize()
    }

    @SingleClick
    private fun onClickLogout() {
        mViewModel.showLoading()
        mViewModel.logout().bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                logoutDone()
            },
            Consumer {
                // The account is forgotten on this device even when the server cannot be reached.
                mViewModel.hideLoading()
                logoutDone()
            }
        )
    }

    /**
     * The local account is cleared before the login screen opens, and this page finishes so it is
     * no longer on the back stack.
     */
    private fun logoutDone() {
        AccountUtils.logout()
        showToast("已退出登录")
        IntentHelper.openLoginOrTransition(this)
        finish()
    }

    /**
     * Sums file lengths recursively. A directory whose listing fails counts as 0, and a plain file
     * counts as its length.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) (file.listFiles()?.sumOf { folderSize(it) } ?: 0L) else file.length()
}
