/*
 * Edits the stored user's profile. Nickname, signature and school open ModifyInfoActivity with the
 * field type and its current text. Gender and birthday are picked in dialogs here, and the avatar
 * comes back from the image picker. Every server change goes through update, which wraps the
 * request in the loading state and, on success, saves the changed copy of the user through
 * AccountUtils.saveUserInfo. pageState drives the LoadingDialog.
 */
package com.pelvavex.mini.view.user

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.address.viewmodel2.AvatarViewModel
import app.databinding.UserInfoBinding
import app.databinding2.LoadingDialog
import app.ui.base.BaseActivity
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import io.reactivex.Single
import io.reactivex.functions.Consumer
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * 个人资料：头像、昵称、个性签名、性别、生日和学校
 */
class UserActivity : BaseActivity<UserInfoBinding>() {

    private val mViewModel by viewModel<AvatarViewModel>()

    override fun getLayoutId(): Int = R.layout.user_activity

    override fun initView() {
        mBinding.setUserViewModel(mViewModel)
        mBinding.setAccountUtils(AccountUtils.INSTANCE)
        // A pageState of 0 shows the loading dialog, and any other value dismisses it. update
        // calls showLoading and hideLoading around each request.
        mViewModel.pageState.observe(this, Observer {
            if (it == 0) {
                LoadingDialog.show(this)
            } else {
                LoadingDialog.dismiss()
            }
        })
        mBinding.headImageView.setOnClickListener { pickAvatar() }
        // Each listener passes the field's current value, or null when no user is stored; modify
        // turns null into an empty string.
        mBinding.nickNameTextView.setOnClickListener { modify(ModifyInfoActivity.TYPE_NICKNAME, AccountUtils.getUserInfo()?.nickName) }
        mBinding.signatureTextView.setOnClickListener { modify(ModifyInfoActivity.TYPE_SIGNATURE, AccountUtils.getUserInfo()?.signature) }
        mBinding.collegeTextView.setOnClickListener { modify(ModifyInfoActivity.TYPE_SCHOOL, AccountUtils.getUserInfo()?.college) }
        mBinding.sexNameTextView.setOnClickListener { chooseGender() }
        mBinding.birthdayTextView.setOnClickListener { chooseBirthday() }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    private fun modify(type: Int, text: String?) {
        val bundle = Bundle()
        // The field type and its current text travel as extras under these two keys. The text is
        // never null.
        bundle.putInt("intent_extra_from", type)
        bundle.putString("intent_extra_normal", text ?: "")
        launchWithBundle(ModifyInfoActivity::class.java, bundle)
    }

    @SingleClick
    private fun pickAvatar() {
        // The picker's result comes back in onActivityResult under REQUEST_AVATAR.
        startActivityForResult(Intent(this, ImageGridActivity::class.java), REQUEST_AVATAR)
    }

    @SingleClick
    private fun chooseGender() {
        val names = arrayOf("男", "女")
        // which is 0 or 1. The server receives which + 1, and the saved user gets names[which], so
        // the order of names has to match the server's codes.
        AlertDialog.Builder(this)
            .setItems(names) { _, which ->
                // 1 is male, 2 female
                update(mViewModel.updateGender(which + 1)) { AccountUtils.getUserInfo()?.let { it.copy().apply { sexName = names[which] } } }
            }
            .show()
    }

    @SingleClick
    private fun chooseBirthday() {
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date. Its month arrives 0-based, so month index 2 is sent as
        // "03". The year is padded to four digits, and the month and day to two.
        DatePickerDialog(this, { _, year, month, day ->
            val birth = String.format("%04d-%02d-%02d", year, month + 1, day)
            update(mViewModel.updateBirth(birth)) { AccountUtils.getUserInfo()?.let { it.copy().apply { birthday = birth } } }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Sends a change and, once the server has it, keeps the changed user. */
    private fun update(request: Single<BaseJson<String>>, changed: (BaseJson<String>) -> com.pelvavex.mini.model.data.UserInfoVo?) {
        // Shown before subscribing. Both result branches hide it again.
        mViewModel.showLoading()
        request.bindLifeCycle(this).subscribe(
            Consumer {
                mViewModel.hideLoading()
                if (it.isSuccess) {
                    showToast("修改成功")
                    // changed receives the response so that the avatar case can read the new
                    // address from json.data. A null result, which happens when no user is stored,
                    // saves nothing.
                    changed(it)?.let { user -> AccountUtils.saveUserInfo(user) }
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the avatar request that returns the picker's item result with data goes on; a
        // cancel or any other result is ignored.
        if (requestCode == REQUEST_AVATAR && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            @Suppress("UNCHECKED_CAST")
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as? ArrayList<ImageItem>
            val path = images?.firstOrNull()?.path ?: return
            // The server answers the new avatar's address.
            update(mViewModel.uploadAvatar(path)) { json -> AccountUtils.getUserInfo()?.copy(headImg = json.data) }
        }
    }

    companion object {
        /**
         * Request code that ties the picker started in pickAvatar to its result in
         * onActivityResult.
         */
        private const val REQUEST_AVATAR = 100
    }
}
