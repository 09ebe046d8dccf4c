/*
 * Edits one profile field chosen by the type extra, with all four types sharing a single text
 * field and view model. initView sets the title, label and length limit for the type and pre-fills
 * the current value. Saving checks the length and, for nicknames, that the text is not blank. It
 * then sends the field through updateField and copies the new value into the stored user before
 * closing.
 */
package com.pelvavex.mini.view.user

import android.view.View
import androidx.lifecycle.Observer
import app.address.viewmodel2.NicknameViewModel
import app.databinding.ModifyInfoActivityBinding
import app.databinding2.LoadingDialog
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 修改一项资料："intent_extra_from" 是哪一项（0 昵称，1 个性签名，2 学校，3 MIS 账号），
 * "intent_extra_normal" 是它现在的内容
 */
class ModifyInfoActivity : BaseActivity<ModifyInfoActivityBinding>() {

    private val mViewModel by viewModel<NicknameViewModel>()

    /**
     * A missing type extra falls back to 0, the nickname.
     */
    private val mType by lazy { getExtra("intent_extra_from", 0) }

    override fun getLayoutId(): Int = R.layout.modify_info_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        // The nickname type has no branch here, so it keeps the view model's own title, label and
        // maxLength; only the signature sets a limit, of 50.
        when (mType) {
            TYPE_SIGNATURE -> {
                mViewModel.title.set("修改个性签名")
                mViewModel.label.set("个性签名")
                mViewModel.maxLength.set(50)
            }
            TYPE_SCHOOL -> {
                mViewModel.title.set("修改学校")
                mViewModel.label.set("学校")
            }
            TYPE_MIS -> {
                mViewModel.title.set("修改MIS账号")
                mViewModel.label.set("MIS账号")
            }
        }
        // Title and hint are read after the branch above, so they reflect the chosen type.
        mBinding.titleBar.setTitleText(mViewModel.title.get())
        mBinding.nicknameEdit.hint = mViewModel.label.get()
        mViewModel.nickname.set(getExtra("intent_extra_normal", ""))
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        findViewById<View>(R.id.commitBTN).setOnClickListener { onClickSave() }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    @SingleClick
    private fun onClickSave() {
        val text = mViewModel.nickname.get() ?: ""
        // Length is checked first: a 51-character signature is refused, and the toast names the
        // limit of 50.
        if (text.length > mViewModel.maxLength.get()) {
            showToast("最多${mViewModel.maxLength.get()}个字")
            return
        }
        // Only a nickname must be non-blank; the other fields may be saved empty.
        if (mType == TYPE_NICKNAME && text.isBlank()) {
            showToast("请输入昵称")
            return
        }
        mViewModel.showLoading()
        mViewModel.updateField(mType).bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("修改成功")
                    // The profile pages read the signed-in user.
                    AccountUtils.getUserInfo()?.let { user ->
                        AccountUtils.saveUserInfo(
                            when (mType) {
                                // Each type copies the text into its matching field; the MIS type
                                // falls to else and saves the stored user unchanged.
                                TYPE_NICKNAME -> user.copy(nickName = text)
                                TYPE_SIGNATURE -> user.copy(signature = text)
                                TYPE_SCHOOL -> user.copy(college = text)
                                else -> user
                            }
                        )
                    }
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

    companion object {
        /**
         * These values are the ones carried by the intent_extra_from extra.
         */
        const val TYPE_NICKNAME = 0
        const val TYPE_SIGNATURE = 1
        const val TYPE_SCHOOL = 2
        const val TYPE_MIS = 3
    }
}
