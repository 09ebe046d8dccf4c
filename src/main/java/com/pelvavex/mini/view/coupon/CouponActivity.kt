/*
 * Shows the user's coupons in three pages, each a CouponListFragment, under a tab strip built by
 * bindTabs. The page index doubles as the coupon status passed to each page under
 * IntentHelper.pageType. bindTabs is also used by MyCouponActivity: it builds a CommonNavigator
 * with one colour-changing title per entry and a line indicator, then binds it to the pager.
 */
package com.pelvavex.mini.view.coupon

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.databinding.CouponActivityBinding
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import app.ui.coupon.TitleBarViewModel
import com.pelvavex.mini.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import ui.pager.TitledPagerAdapter

/**
 * 我的优惠券 (from the mine page): the user's coupons by status, one tab each: unused (0), used (1), expired (2).
 */
class CouponActivity : BaseActivity<CouponActivityBinding>() {

    /**
     * The position of each title is the status its page receives, so reordering this array changes
     * which coupons each tab shows.
     */
    private val titles = arrayOf("未使用", "已使用", "已过期")

    /**
     * Lazy because it needs supportFragmentManager; its fragments list is empty until initView
     * fills it.
     */
    private val mPagerAdapter by lazy {
        object : TitledPagerAdapter(supportFragmentManager, titles) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    override fun getLayoutId(): Int = R.layout.coupon_activity

    override fun initView() {
        mBinding.viewModel = TitleBarViewModel()
        // indices gives 0, 1 and 2, so the pages are added in title order with their status.
        titles.indices.forEach { status ->
            mPagerAdapter.fragments.add(CouponListFragment().apply {
                arguments = Bundle().apply { putInt(IntentHelper.pageType, status) }
            })
        }
        mBinding.viewPager.adapter = mPagerAdapter
        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        mBinding.viewPager.offscreenPageLimit = titles.size
        mBinding.indicator.bindTabs(mBinding.viewPager, titles)
    }

    override fun loadData(isRefresh: Boolean) {
    }
}

/** The coupon pages' tab strip over [pager], one title each: the shown page's title is marked, a tap on a title turns to its page. */
fun MagicIndicator.bindTabs(pager: ViewPager, titles: Array<String>) {
    // Uses the indicator's own context for the navigator.
    val navigator = CommonNavigator(context)
    // Adjust mode spreads the titles across the full width instead of packing them to one side.
    navigator.isAdjustMode = true
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        // One title per entry in titles; its colour moves between the normal and theme colours as
        // the page changes.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                normalColor = context.resources.getColor(R.color.color_indicator_normal)
                selectedColor = context.resources.getColor(R.color.color_theme)
                textSize = 16f
                text = titles[index]
                gravity = Gravity.CENTER
                // A tap on a title turns the pager to the matching page.
                setOnClickListener { pager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
            setColors(context.resources.getColor(R.color.color_theme))
            // The indicator line is 3dp high and as wide as its title text.
            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
        }
    }
    this.navigator = navigator
    // Binding after the navigator is set lets the pager's scroll events move the indicator and
    // switch the selected title.
    ViewPagerHelper.bind(this, pager)
}
