/*
 * Shows the user's assistances with pull-to-refresh and load-more, both going through the view
 * model's loadAssistanceList (true for the first page, false for the next). A row tap either opens
 * AddressActivity in picking mode, remembering the row in mAddressItem, or opens the assistance
 * detail. The picked address returns as an AddressInfoEvent. onSelectAddress accepts it only with
 * type 3 and this page's tag, submits it, and on success marks the row's addressStatus 1.
 */
package com.pelvavex.mini.view.assistance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AssistanceActivityBinding
import app.databinding2.IntentHelper
import app.event.AddressInfoEvent
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import assistance.viewmodel.AssistItemViewModel
import assistance.viewmodel.AssistanceListViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.launchWithBundle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.withLoading
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.utils.QidaIntentUtil
import com.pelvavex.mini.view.address.AddressActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的助力：the courses the user is getting free through friends' help. A course that mails
 * material asks, once won, for the address to send it to; any other row opens its progress.
 */
class AssistanceActivity : BaseActivity<AssistanceActivityBinding>(), ItemClickListener<AssistItemViewModel>,
    LoadingInterface {

    private val mViewModel: AssistanceListViewModel by viewModel()

    /** The row whose address is being chosen. */
    private var mAddressItem: AssistItemViewModel? = null

    override fun getLayoutId(): Int = R.layout.assistance_activity

    override fun initView() {
        mBinding.setPresenter(mViewModel)
        mBinding.setViewModel(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = SingleTypeAdapter<AssistItemViewModel>(mContext, R.layout.item_assistance, mViewModel.items).also {
            it.setClickListener(this)
        }
        // Refresh reloads from the first page (true), and load-more asks for the next one (false).
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadAssistanceList(this, true) }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadAssistanceList(this, false) }
        // the refresh status the list load ends with (see StatefulViewModel.updateRefreshStatus)
        mViewModel.refreshStatus.observe(this, Observer {
            // Both finishes are called on every status, so whichever gesture is running stops.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Load-more stays enabled only while the status is 3 or 5. Any other status disables
            // it.
            mBinding.refreshLayout.setEnableLoadMore(it == 3 || it == 5)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored, so this always loads the first page.
        mViewModel.loadAssistanceList(this, true)
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: AssistItemViewModel) {
        // a won course that mails material, without an address yet
        if (item.isEms == 1 && item.addressStatus.get() == 0 && item.entity.assistStatus == 2) {
            // The row is remembered because the address arrives later through an event, not as a
            // return value.
            mAddressItem = item
            launchWithBundle(AddressActivity::class.java, Bundle().apply {
                putInt("intent_extra_from", 1)
                // This page's tag goes out so that AddressActivity echoes it back in its type 3
                // event.
                putSerializable(IntentHelper.tag, tag)
            })
        } else {
            QidaIntentUtil.gotoAssistDetail(this, item.entity.assistId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddress(event: AddressInfoEvent) {
        // With no row waiting for an address, events are dropped.
        val item = mAddressItem ?: return
        // Events of other types, or from pickers opened by other pages, are ignored by comparing
        // tag ids.
        if (event.type != 3 || event.tag?.id != tag.id) return
        // The uaid string becomes an Int; "57" gives 57, and a non-numeric value gives 0.
        mViewModel.submitOrderAddress(item.courseId, event.entity.uaid.toIntOrNull() ?: 0, item.courseId)
            .withLoading(this).subscribe({
                if (it.isSuccess) {
                    // Setting 1 makes the row fail the addressStatus 0 check in onItemClick, so
                    // its next tap opens the detail instead.
                    item.addressStatus.set(1)
                    showToast(this, "地址已提交")
                } else {
                    showToast(this, it.msg ?: "提交失败")
                }
            }, { showToast(this, "提交失败") })
    }
}
