/*
 * Lists the user's shipping addresses and opens AddressEditActivity to add or change one. loadData
 * fetches through the view model, refills the list the adapter reads, checks the row whose uaid
 * matches the id passed in, and sets the page state: -1 on failure, -2 when empty. In picking mode
 * (from 1), tapping a row posts the address back as AddressInfoEvent type 3 and closes the page.
 * AddressInfoEvent types 0 to 2 from the edit page make the list reload.
 */
package com.pelvavex.mini.view.address

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.viewmodel.AddressItem
import app.address.viewmodel.AddressListViewModel
import app.databinding.AddressActivityBinding
import app.databinding.RecyclerStateBinding2
import app.databinding2.IntentHelper
import app.event.AddressInfoEvent
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.AddressShopEntity
import com.pelvavex.mini.model.data.EmptyTag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 收货地址：列出、新增、编辑地址。With "intent_extra_from" 1 the page picks an address: a tap
 * on a row (not on its edit button) sends it back (AddressInfoEvent type 3, with the caller's tag) and closes the page;
 * "intent_extra_normal" is the uaid of the address in use, shown checked.
 */
class AddressActivity : BaseActivity<AddressActivityBinding>(), ItemClickListener<AddressItem>, LoadingInterface {

    private val mViewModel: AddressListViewModel by viewModel()

    /**
     * Read lazily from the intent, default 0. Only 1 means picking mode, which drives both
     * allSelected and the tap branch in onItemClick.
     */
    private val mFrom by lazy { getExtra("intent_extra_from", 0) }

    /**
     * Compared as a string with each entity's uaid when rows are built. The default is "" when the
     * extra is absent.
     */
    private val mSelectedId by lazy { getExtra("intent_extra_normal", "") }

    /**
     * Null when the extra is absent or is not an EmptyTag. It is echoed in the type 3 event so the
     * caller can tell that the reply is its own.
     */
    private val mTag by lazy { intent.getSerializableExtra("intent_tag") as? EmptyTag }

    /**
     * The adapter reads mViewModel.list, the same list that loadData clears and refills, so rows
     * change through that list.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<AddressItem>(mContext, R.layout.item_address, mViewModel.list).also {
            it.setClickListener(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.address_activity

    override fun initView() {
        mBinding.setAddressModel(mViewModel)
        mBinding.setAddressPresenter(this)
        mBinding.lifecycleOwner = this
        // True only in picking mode, for the layout bindings to read.
        mViewModel.allSelected.set(mFrom == 1)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        (mBinding as? RecyclerStateBinding2)?.actionBtn?.setOnClickListener { onClickAdd(it) }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.showLoading()
        // bindLifeCycle ties the subscription to this activity's lifecycle.
        mViewModel.loadAddresses().bindLifeCycle(this).subscribe({ json ->
            if (!json.isSuccess) {
                // A failed response and a thrown error both end in state -1 and leave the old rows
                // in the list.
                mViewModel.setPageState(-1)
                return@subscribe
            }
            // Clearing first keeps a refresh from duplicating rows.
            mViewModel.list.clear()
            json.data?.forEach { entity ->
                mViewModel.list.add(AddressItem(entity).apply { checked.set(entity.uaid == mSelectedId) })
            }
            // A success with null or empty data leaves the list empty and shows state -2.
            if (mViewModel.list.isEmpty()) mViewModel.setPageState(-2) else mViewModel.hideLoading()
        }, {
            mViewModel.setPageState(-1)
        })
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: AddressItem) {
        // In picking mode, a tap on the edit icon still opens the editor. The posted index is the
        // row's position in the current list.
        if (mFrom == 1 && v?.id != R.id.addressEditIv) {
            EventBus.getDefault().post(AddressInfoEvent(item.entity, 3, mTag, mViewModel.list.indexOf(item)))
            finish()
        } else {
            openEdit(1, item.entity)
        }
    }

    /** The page's add button: a new address, the first one becoming the default. */
    private fun onClickAdd(v: View?) {
        // defaultSetting is true only when no addresses are listed yet, so the first address
        // becomes the default.
        openEdit(0, AddressShopEntity().apply { defaultSetting = mViewModel.list.isEmpty() })
    }

    /**
     * from 0 opens the editor to add and 1 to edit. The entity travels serialized in the bundle.
     */
    private fun openEdit(from: Int, entity: AddressShopEntity) {
        launchWithBundle(AddressEditActivity::class.java, Bundle().apply {
            putInt("intent_extra_from", from)
            putSerializable("intent_extra_normal", entity)
        })
    }

    /**
     * Type 3, which this page posts itself, is ignored here, so picking an address does not
     * trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChanged(event: AddressInfoEvent) {
        // added, edited or deleted on the edit page: the list is read again
        if (event.type in 0..2) {
            loadData(true)
        }
    }
}
