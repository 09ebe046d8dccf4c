/*
 * Lets the user pick one coupon. It reads the usable and unusable coupon lists and the current
 * choice from the intent, then hands each list to its own tab fragment. CouponsAvailableFragment
 * calls select, which sends back the index with RESULT_SELECTED and closes the screen. bindTabs
 * from CouponActivity builds the tab strip over the pager.
 */
package com.pelvavex.mini.view.coupon

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.databinding.MyCouponActivityBinding
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.CouponEntity
import ui.pager.TitledPagerAdapter

/**
 * 选择优惠券（确认订单页打开）：the coupons the order can use and those it can't, in two tabs.
 * Choosing one (or none: index -1) answers RESULT_SELECTED with its index under
 * "intent_extra_normal".
 */
class MyCouponActivity : BaseActivity<MyCouponActivityBinding>() {

    @Suppress("UNCHECKED_CAST")
    private val mAvailable by lazy {
        // Read on first use; a missing or mistyped extra gives an empty list.
        intent.getSerializableExtra(IntentHelper.availableCoupon) as? ArrayList<CouponEntity> ?: arrayListOf()
    }

    @Suppress("UNCHECKED_CAST")
    private val mUnavailable by lazy {
        intent.getSerializableExtra(IntentHelper.unavailableCoupon) as? ArrayList<CouponEntity> ?: arrayListOf()
    }

    /**
     * -1 stands for no coupon chosen, the same value select sends for none.
     */
    private val mSelected by lazy { getExtra(IntentHelper.content, -1) }

    override fun getLayoutId(): Int = R.layout.my_coupon_activity

    override fun initView() {
        // The counts are put into the titles, so with 3 usable and 2 unusable coupons the tabs
        // read 可用优惠券(3) and 不可用优惠券(2).
        val titles = arrayOf("可用优惠券(${mAvailable.size})", "不可用优惠券(${mUnavailable.size})")
        val adapter = object : TitledPagerAdapter(supportFragmentManager, titles) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // Page 0 holds the usable coupons with the current choice and page 1 the unusable ones,
        // matching the order of the titles.
        adapter.fragments.add(CouponsAvailableFragment().apply {
            arguments = Bundle().apply {
                putSerializable(IntentHelper.availableCoupon, mAvailable)
                putInt(IntentHelper.content, mSelected)
            }
        })
        adapter.fragments.add(CouponsUnavailableFragment().apply {
            arguments = Bundle().apply { putSerializable(IntentHelper.unavailableCoupon, mUnavailable) }
        })
        mBinding.pager.adapter = adapter
        // The fragments were added after the pager received the adapter, so the pager is told that
        // the data changed.
        adapter.notifyDataSetChanged()
        mBinding.indicator.bindTabs(mBinding.pager, titles)
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /** The chosen coupon's index in the available list, -1 for none. */
    fun select(index: Int) {
        // The index refers to the usable list as it was passed in; -1 means no coupon. finish
        // returns to the caller at once.
        setResult(RESULT_SELECTED, Intent().putExtra("intent_extra_normal", index))
        finish()
    }

    companion object {
        /**
         * The result code the caller checks for a choice.
         */
        const val RESULT_SELECTED = 200
    }
}
