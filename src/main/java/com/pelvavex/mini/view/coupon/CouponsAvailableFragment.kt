/*
 * Shows the usable coupons passed in its arguments in CouponViewModel.items, checking the one at
 * the given index. Picks are reported to the host through MyCouponActivity.select: a tapped row
 * sends its index and the container sends -1. loadData rebuilds the rows from the arguments each
 * time it runs.
 */
package com.pelvavex.mini.view.coupon

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CouponsAvailableFragmentBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.coupon.CouponItem
import app.ui.coupon.CouponViewModel
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.CouponEntity
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The coupons the order can use; the one in use is checked, "不使用优惠券" chooses none.
 */
class CouponsAvailableFragment : BaseFragment<CouponsAvailableFragmentBinding>(), ItemClickListener<CouponItem> {

    private val mViewModel: CouponViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.coupons_available_fragment

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = SingleTypeAdapter<CouponItem>(mContext, R.layout.item_coupons_available, mViewModel.items).also {
            it.setClickListener(this)
        }
        // Only a MyCouponActivity host gets the choice; under any other host the tap does nothing.
        mBinding.container.setOnClickListener { (activity as? MyCouponActivity)?.select(-1) }
    }

    override fun loadData(isRefresh: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val coupons = arguments?.getSerializable(IntentHelper.availableCoupon) as? ArrayList<CouponEntity> ?: arrayListOf()
        val selected = arguments?.getInt(IntentHelper.content, -1) ?: -1
        // Clearing first keeps repeated loads from adding the same coupons twice.
        mViewModel.items.clear()
        coupons.forEachIndexed { index, coupon ->
            mViewModel.items.add(CouponItem(coupon).apply { this.selected.set(index == selected) })
        }
        // The no-coupon radio button is checked only when no index was passed in.
        mBinding.radioButton.isChecked = selected == -1
    }

    override fun onItemClick(v: View?, item: CouponItem) {
        (activity as? MyCouponActivity)?.select(mViewModel.items.indexOf(item))
    }
}
