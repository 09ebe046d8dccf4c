/*
 * A screen for adding or editing a shipping address. At load, the address from the intent is
 * copied into the view model's live value, and the form, the region picker and the contact picker
 * all write into that same value. saveInfo checks the value and then sends an add or an update,
 * chosen by the from extra. Add, update and delete each post an AddressInfoEvent on success and
 * then close the page. The close button compares the edited value with the original and asks
 * whether to save when they differ.
 */
package com.pelvavex.mini.view.address

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.pelvavex.mini.R
import app.databinding.AddressEditActivityBinding
import app.event.AddressInfoEvent
import com.pelvavex.mini.helper.extens.withLoading as fetch
import com.pelvavex.mini.helper.extens.bindLifeCycle as request
import com.pelvavex.mini.helper.extens.set
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.AddressShopEntity
import app.address.viewmodel.AddressEditViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.widget.CommonTitleBar
import com.pelvavex.mini.view.widget.address.AddressShopDialog
import com.pelvavex.mini.view.widget.address.listener.AddressSelectedListener
import android.widget.EditText
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class AddressEditActivity : BaseActivity<AddressEditActivityBinding>() {

    private val mViewModel: AddressEditViewModel by viewModel()

    /**
     * 0 means add, and any other value takes the update path in saveInfo. 1 selects the edit
     * wording in showDialog, and loadData copies the value into selectedIndex.
     */
    private val mFrom by lazy { getExtra("intent_extra_from", 0) }

    /**
     * The address as it was when the page opened. loadData puts a copy into the view model, so
     * this object stays unchanged as the baseline for the change check in onCloseClick.
     */
    private val mData by lazy { getExtra("intent_extra_normal", AddressShopEntity()) }

    override fun getLayoutId(): Int {
        return R.layout.address_edit_activity
    }

    override fun initView() {
        mBinding.setAddressViewModel(mViewModel)
        //自动弹出键盘
        nameET.requestFocus()
        commonTB.setListener(object : CommonTitleBar.TitleBarListener {

            //右侧点击事件
            override fun onRightClick() {
            }

            //左侧点击事件
            override fun onLeftClick() {
            }

            //回退按钮点击事件
            override fun onBackClick() {
                // Back saves instead of discarding, so it runs the same checks and stays on the
                // page if one fails.
                saveInfo()
            }

            //退出按钮点击事件
            override fun onCloseClick() {
                // Compares the string forms of the baseline and the edited value. If they match,
                // the page closes at once; any difference opens the save prompt.
                if (mData.toString() != mViewModel.mData.value.toString()) {
                    //有变化
                    showDialog()
                } else {
                    //没有变化
                    finish()
                }
            }

        })
    }

    fun onClickAdd(v: View) {
        saveInfo()
    }

    private fun saveInfo() {
        val data = mViewModel.mData.value
        // The checks run in order and stop at the first failure, which shows one toast. The phone
        // rule needs at least 11 characters starting with 1: 13800000000 passes, while 1380000000
        // (10 digits) and 03800000000 fail.
        if (data != null) {
            if (data.userName.isEmpty()) {
                showToast(this, "请填写收货人姓名")
                return
            } else if (data.phoneNum.length < 11
                    || !data.phoneNum.startsWith("1")) {
                showToast(this, "请输入正确的手机号")
                return
            } else if (data.province.isEmpty()
                    || data.city.isEmpty()
                    || data.area.isEmpty()) {
                showToast(this, "请完善省市区信息")
                return
            } else if (data.detailAddress.isEmpty()) {
                showToast(this, "请填写详细地址")
                return
            }
        }

        // Add uses the fetch wrapper, while update and delete use the request wrapper.
        if (mFrom == 0) {
            //添加地址
            mViewModel.addAddress().fetch(this).subscribe(
                    {
                    if (it.isSuccess) {
                    // The uaid returned by the add call is written back before the event is
                    // posted, so listeners receive the address with its new id.
                    mViewModel.mData.value = mViewModel.mData.value?.apply {
                        uaid = it.data!!.uaid
                    }
                    // The second argument marks the action: 0 for add here, 1 for update and 2 for
                    // delete.
                    EventBus.getDefault().post(AddressInfoEvent(mViewModel.mData.value!!, 0, null, 0))
                    finish()
                    } else {
                        showToast(this, "添加失败")
                    }
                },
                    { showToast(this, "添加失败") })
        } else {
            //修改地址
            mViewModel.updateAddress().request(this).subscribe(
                    {
                    if (it.isSuccess) {
                        showToast(this, "修改成功")
                        EventBus.getDefault().post(AddressInfoEvent(mViewModel.mData.value!!, 1, null, 0))
                        finish()
                    } else {
                        showToast(this, "修改失败")
                    }
                },
                    { showToast(this, "修改失败") })
        }

    }

    private fun showDialog() {
        MaterialDialog(this).show {
            // Saving runs saveInfo again, so the checks still apply. Choosing not to save closes
            // the page without posting any event.
            message(text = if (mFrom == 1) "是否保存本次编辑" else "是否保存本次添加")
            positiveButton(text = "保存") {
                it.dismiss()
                saveInfo()
            }
            negativeButton(text = "不保存") {
                finish()
            }
        }

    }


    fun doClickAddressSelect(v: View) {
        // Passes the current value and the view model's repository to the dialog. The choice comes
        // back through onAddressSelected.
        AddressShopDialog(this, object : AddressSelectedListener {

            override fun onAddressSelected(address: AddressShopEntity) {
                // Province, city, area, town and code are always replaced. The detail address is
                // kept unless the picker supplies a non-empty one.
                mViewModel.mData.value = mViewModel.mData.value?.apply {
                    province = address.province
                    city = address.city
                    area = address.area
                    town = address.town
                    addressCode = address.addressCode
                    if (address.detailAddress.isNotEmpty()) {
                        detailAddress = address.detailAddress
                    }
                }
            }

        }, mViewModel.mData.value, mViewModel.repository, this).build().show()
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    fun gotoContact() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Request code 0 is the value onActivityResult checks to recognise a returning contact
        // pick.
        startActivityForResult(intent, 0)
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    fun permissionDenied() {
        showToast(this, "请授予本应用相关权限！")
    }

    fun onClickContact(v: View) {
        // Goes through the PermissionsDispatcher check, which calls gotoContact once READ_CONTACTS
        // is granted or permissionDenied if it is refused.
        gotoContactWithPermissionCheck()
    }

    fun onClickDelete(v: View) {
        //删除地址
        mViewModel.deleteAddress().request(this).subscribe({
                    if (it.isSuccess) {
                        EventBus.getDefault().post(AddressInfoEvent(mViewModel.mData.value!!, 2, null, 0))
                        finish()
                    } else {
                        showToast(this, "删除失败")
                    }
                }, { showToast(this, "删除失败") })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 0) {
            if (data == null) {
                return
            }
            //选择电话回来的
            val contactData = data.data
            if (contactData != null) {
                // Spaces are removed here and dashes in getPhoneContacts, so 138-0000 0000 becomes
                // 13800000000. A contact without a number writes an empty string.
                val phoneNum = getPhoneContacts(contactData).replace(" ", "")
                mViewModel.mData.value = mViewModel.mData.value?.apply {
                    this.phoneNum = phoneNum
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads the picked contact's _ID, queries the phone table for rows with that CONTACT_ID, and
     * returns the first NUMBER with dashes removed, or an empty string if there is none.
     */
    private fun getPhoneContacts(uri: Uri): String {
        //得到ContentResolver对象
        val cr = this.contentResolver

        //取得电话本中开始一项的光标
        val cursor = cr.query(uri, null, null, null, null)

        var contactPhone = ""

        if (cursor != null) {
            cursor.moveToFirst()
            //取得联系人ID
            val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
            val phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null)

            if (phone != null) {
                // 联系人没有电话号码时结果为空
                if (phone.moveToFirst()) {
                    contactPhone = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                phone.close()
            }
            cursor.close()
        }

        return contactPhone.replace("-", "")
    }

    /*
    * 负责权限申请的结果分发
    * */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The two-argument call is the PermissionsDispatcher dispatch that sends the result on to
        // gotoContact or permissionDenied.
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun loadData(isRefresh: Boolean) {
        // selectedIndex takes the same add-or-edit value as mFrom.
        mViewModel.selectedIndex.set(mFrom)
        val data = mData
        // Only an address with a code or the default flag is copied in; any other keeps the view
        // model's own starting value. Copying leaves mData untouched for the change check.
        if (data.addressCode.isNotEmpty() || data.defaultSetting) {
            mViewModel.mData.set(data.copy())
        }


    }
}

// The fields of address_edit_activity the page reaches by id.
private val AddressEditActivity.nameET: EditText get() = findViewById(R.id.nameET)
/**
 * Both properties call findViewById on every access and cache nothing.
 */
private val AddressEditActivity.commonTB: CommonTitleBar get() = findViewById(R.id.commonTB)
