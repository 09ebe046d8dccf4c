/*
 * Lists the coupons that cannot be used, taken from its arguments into UsedCouponsViewModel.items.
 * No click listener is set, so the rows only display.
 */
package com.pelvavex.mini.view.coupon

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CouponsUnavailableFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.SingleTypeAdapter
import app.ui.coupon.CouponItem
import app.ui.coupon.UsedCouponsViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The coupons the order can't use, for reading only.
 */
class CouponsUnavailableFragment : BaseFragment<CouponsUnavailableFragmentBinding>() {

    private val mViewModel: UsedCouponsViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.coupons_unavailable_fragment

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Uses the same row layout as the coupon list pages.
        mBinding.recyclerView.adapter = SingleTypeAdapter<CouponItem>(mContext, R.layout.item_coupons_unavailable, mViewModel.items)
    }

    override fun loadData(isRefresh: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val coupons = arguments?.getSerializable(IntentHelper.unavailableCoupon) as? ArrayList<CouponEntity> ?: arrayListOf()
        // Clearing first keeps a repeated loadData from showing each coupon twice.
        mViewModel.items.clear()
        coupons.forEach { mViewModel.items.add(CouponItem(it)) }
    }
}
