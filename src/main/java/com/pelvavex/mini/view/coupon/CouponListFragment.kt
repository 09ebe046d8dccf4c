package com.pelvavex.mini.view.coupon

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CouponListFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.SingleTypeAdapter
import app.ui.coupon.CouponItem
import app.ui.coupon.CouponListViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of [CouponActivity]: the user's coupons of one status (its argument under IntentHelper.pageType),
 * pulled to refresh and paged on at the end.
 */
class CouponListFragment : BaseFragment<CouponListFragmentBinding>(), LoadingInterface {

    private val mViewModel: CouponListViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.coupon_list_fragment

    override fun initView() {
        // The view model sends its `page` as the coupon status.
        mViewModel.page = arguments?.getInt(IntentHelper.pageType, 0) ?: 0
        mBinding.setViewModel(mViewModel)
        mBinding.setPresenter(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = SingleTypeAdapter<CouponItem>(mContext, R.layout.item_coupons_unavailable, mViewModel.list)
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.loadData(this, true) }
        mBinding.refreshLayout.setOnLoadMoreListener { mViewModel.loadData(this, false) }
        // An empty list says so, and its button loads the list again.
        mBinding.layoutState.loadingLayout.textView.text = "暂无优惠券"
        mBinding.layoutState.loadingLayout.button.text = "刷新"
        mBinding.layoutState.loadingLayout.button.setOnClickListener { onRefresh() }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadData(this, isRefresh)
    }

    override fun onRefresh() {
        mViewModel.loadData(this, true)
    }
}
