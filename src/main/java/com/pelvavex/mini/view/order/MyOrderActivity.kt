/*
 * Shows a three-tab order screen (all, unpaid, paid) and keeps a count badge on the unpaid and
 * paid tabs. The pager holds one OrderListFragment per entry in tabTitles, and the indicator
 * builds a title per tab, creating the two badge TextViews for indices 1 and 2. getOrderCount
 * loads both counts on the IO scheduler and writes them into those badges. refreshOrderCOunt and
 * the two EventBus handlers then keep the counts current, either by reloading them or by adjusting
 * them locally. Counts are stored only while the matching badge view exists.
 */
package com.pelvavex.mini.view.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import app.databinding.TabPagerBinding
import app.event.EventDeleteOrder
import app.event.PurchaseEvent as EventPurchase
import ui.pager.TitledPagerAdapter
import com.pelvavex.mini.helper.extens.subscribeOnIo
import com.pelvavex.mini.helper.utils.DensityUtils as DensityUtil
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import app.order.detail.OrderCountViewModel as MyOrderViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的订单
 */
class MyOrderActivity : BaseActivity<TabPagerBinding>() {
    /**
     * Koin-provided model that supplies loadOrderCount and is also bound to the layout as
     * tabViewModel.
     */
    private val mViewModel by viewModel<MyOrderViewModel>()

    /**
     * getItem serves fragments straight from the adapter's list, so the list must be filled by
     * loadData before the pager asks for a page.
     */
    private val mPagerAdapter by lazy {
        object : TitledPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }

    private var unPayTv: TextView? = null

    private var payedTv: TextView? = null

    private var unPayCount = 0

    private var payedCount = 0

    private var mCurrentFragment: Fragment? = null

    /**
     * Starts true, so refreshOrderCOunt reloads only after a failed load or while unpaid orders
     * remain.
     */
    private var loadCountSuccess = true

    private fun getOrderCount() {
        subscribeOnIo(mViewModel.loadOrderCount(), this)
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    // Gives a non-null local for the body; the null case was already excluded by
                    // the condition above.
                    val body = it.data ?: return@subscribe
                    loadCountSuccess = true
                    // The count is stored only when the badge exists, so a response that arrives
                    // before the title views are built leaves unPayCount and payedCount unchanged.
                    unPayTv?.let {
                        unPayCount = body.needPayNum
                        setCount(it, unPayCount)
                    }
                    payedTv?.let {
                        payedCount = body.havePayNum
                        setCount(it, payedCount)
                    }
                } else {
                    // Covers both an unsuccessful result and a missing body; the error callback
                    // below covers a thrown error.
                    loadCountSuccess = false
                }
            }, {
                loadCountSuccess = false
            })
    }

    override fun initView() {
        mBinding.tabViewModel = mViewModel
        mBinding.pager.adapter = mPagerAdapter
        mBinding.pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tracks the visible page; the initial page is set in loadData.
                mCurrentFragment = mPagerAdapter.fragments[position]

            }
        })
        initMagicIndicator()
    }

    override fun loadData(isRefresh: Boolean) {
        // Fragment order must match tabTitles and the badge indices: 0 is all orders, 1 uses
        // pageType 1 (unpaid), 2 uses pageType 2 (paid).
        mPagerAdapter.fragments.add(OrderListFragment())
        mPagerAdapter.fragments.add(OrderListFragment().apply {
            setFlag(true)
            val bundle = Bundle()
            bundle.putInt(IntentHelper.pageType, 1)
            arguments = bundle
        })
        mPagerAdapter.fragments.add(OrderListFragment().apply {
            setFlag(true)
            val bundle = Bundle()
            bundle.putInt(IntentHelper.pageType, 2)
            arguments = bundle
        })
        mPagerAdapter.notifyDataSetChanged()
        // The first page is recorded here because onPageSelected does not report the initial page.
        mCurrentFragment = mPagerAdapter.fragments[0]
        getOrderCount()
    }

    /**
     * Reloads the counts when the last load failed or unpaid orders remain.
     */
    fun refreshOrderCOunt() {
        // Example: with the last load successful, unPayCount 3 triggers a reload, while unPayCount
        // 0 skips it.
        if (!loadCountSuccess || unPayCount > 0) {
            getOrderCount()
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = true
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from tabTitles, not from the adapter's fragment list, so the
                // two must stay the same length.
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                    normalColor = context.resources.getColor(R.color.color_indicator_normal)
                    selectedColor = context.resources.getColor(R.color.color_theme)
                    textSize = 17f
                    text = tabTitles[index]
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        mBinding.pager.currentItem = index
                    }
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                // Index 0 gets no badge; badges start hidden until setCount shows them.
                when (index) {
                    1 -> {
                        unPayTv = initBadgeTextView(badgePagerTitleView)
                        unPayTv?.visibility = View.GONE
                    }
                    2 -> {
                        payedTv = initBadgeTextView(badgePagerTitleView)
                        payedTv?.visibility = View.GONE
                    }
                }
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(context.resources.getColor(R.color.color_theme))
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    // A zero offset keeps the line on the bottom edge; the line is 3dp tall with a
                    // 1.5dp corner radius and is as wide as the title text.
                    yOffset = DensityUtil.dp2px(mContext, 0.0f).toFloat()
                    roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                }
            }
        }
        mBinding.indicator.navigator = commonNavigator
        // Links the indicator to the pager so swipes move the indicator, while title clicks set
        // currentItem.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager)
    }

    override fun getLayoutId() = R.layout.my_order_activity

    /**
     * 初始化角标
     */
    private fun initBadgeTextView(badgePagerTitleView: BadgePagerTitleView): TextView {
        val tv = TextView(this)
        tv.gravity = Gravity.CENTER
        tv.setTextColor(Color.WHITE)
        // The size is passed in pixels after converting 10dp, so the text keeps the same physical
        // size on every density.
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            UIUtil.dip2px(this, 10.0).toFloat()
        )
        tv.setPadding(UIUtil.dip2px(this, 4.0), 0, UIUtil.dip2px(this, 4.0), 0)
        tv.setBackgroundResource(R.drawable.shape_circle_solid_theme)
        badgePagerTitleView.badgeView = tv
        // The badge sits 1dp right of the title text, and its top is 5dp above the text top.
        badgePagerTitleView.xBadgeRule =
            BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(this, 1.0))
        badgePagerTitleView.yBadgeRule =
            BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(this, 5.0))
        // Keeps the badge visible when its tab is selected.
        badgePagerTitleView.isAutoCancelBadge = false
        return tv
    }

    private fun setCount(tv: TextView, count: Int) {
        // Example: a count of 2 shows "2"; a count of 0 or below hides the badge and resets its
        // text to "0".
        if (count > 0) {
            tv.visibility = View.VISIBLE
            tv.text = "${count}"
        } else {
            tv.visibility = View.GONE
            tv.text = "0"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        unPayTv?.let {
            // Example: unpaid 3 and paid 5 become 2 and 6. The local change avoids a network
            // reload.
            --unPayCount
            setCount(it, unPayCount)
        }
        payedTv?.let {
            payedCount++
            setCount(it, payedCount)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteOrder(event: EventDeleteOrder) {
        unPayTv?.let {
            // A deletion lowers only the unpaid count, and the paid badge is left untouched.
            --unPayCount
            setCount(it, unPayCount)
        }
    }

    companion object {
        /**
         * Titles in tab order: all, unpaid, paid.
         */
        val tabTitles = arrayOf("全部", "待付款", "已付款")
    }
}
