/*
 * Shows two tabbed pages, a RecentLiveFragment and a RecentPlaybackFragment, in a ViewPager that
 * sits below an image inside a nested scroll container with pull-to-refresh. initView wires the
 * pager adapter, page listener, tab indicator, layout listener, scroll listener and refresh
 * listener, and loadData fills the adapter's fragment list. mCurrentFragment is the shared state:
 * loadData and onPageSelected write it, and the refresh handler reads it to choose which page
 * reloads. A global layout listener resizes the pager after each layout pass, and onDestroy
 * removes it.
 */
package com.pelvavex.mini.view.freelive

import android.content.Context
import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import app.databinding.FreeLiveActivityBinding
import ui.pager.TitledPagerAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import app.ui.base.BaseActivity
import app.client.main.ui.calendar.viewmodel.CalendarLiveBaseViewModel as FreeLiveViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreeLiveActivity : BaseActivity<FreeLiveActivityBinding>()
{
    companion object
    {
          // The navigator's title count and each title's text come from this array, so its two
          // entries line up with the two fragments loadData adds, in the same order.
          private val titles = arrayOf(
            "\u8fd1\u671f\u76f4\u64ad", "\u8fd1\u671f\u56de\u653e"
        )
    }

    private val mViewModel: FreeLiveViewModel by viewModel()

    /**
     * getItem only indexes the adapter's fragments list, so a position is valid only after
     * loadData has added that fragment.
     */
    private val mPagerAdapter by lazy {

        object : TitledPagerAdapter(supportFragmentManager)
        {
            override fun getItem(position: Int): Fragment
            {
                return fragments[position]
            }
        }
    }

    /**
     * Last measured height of the scroll container, written by the global layout listener.
     */
    private var mHeight = 0
    /**
     * The page that pull-to-refresh reloads; it stays null until loadData or a page selection sets
     * it.
     */
    private var mCurrentFragment: androidx.fragment.app.Fragment? = null

    override fun getLayoutId(): Int = R.layout.free_live_activity

    private fun initMagicIndicator()
    {
        val commonNavigator = CommonNavigator(this)
        //是否完全填充
        //true的话每个title会等分宽度，false的话每个title宽度都为WRAP_CONTENT
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The plain title is wrapped in a badge container, and clicking it moves the pager
                // to the same index.
                val badgePagerTitleView = BadgePagerTitleView(context)
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor= context.resources.getColor(R.color.color_indicator_normal)
                titleView.selectedColor= context.resources.getColor(R.color.color_theme)
                titleView.textSize= 17f
                titleView.text = titles[index]
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                titleView.setOnClickListener {
                    mBinding.viewPager.currentItem= index
                }
                badgePagerTitleView.innerPagerTitleView = titleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                // MODE_EXACTLY keeps the line at the fixed 40dp width, whatever the title's text
                // width.
                indicator.yOffset = DensityUtils.dp2px(this@FreeLiveActivity.context, 10f).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }

        mBinding.tabIndicator.navigator = commonNavigator
        // The binding forwards pager scroll and selection events, so title colours and the line
        // follow swipes as well as clicks.
        ViewPagerHelper.bind(mBinding.tabIndicator,mBinding.viewPager)
    }

    override fun initView()
    {
        mBinding.viewModel=mViewModel

        mBinding.viewPager.adapter= mPagerAdapter

        mBinding.viewPager.setOnPageChangeListener(object :ViewPager.OnPageChangeListener
        {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int)
            {
                // Keeps the refresh target equal to the visible page.
                mCurrentFragment = mPagerAdapter.fragments[position]

            }

        })

        initMagicIndicator()

        // The pager height depends on measured sizes that exist only after layout, so it is set
        // from a layout callback.
        mBinding.tabIndicator.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalListener)

        mBinding.scrollContainer.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener
        {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
            {
                // Both flags switch at the same threshold, so only one scroller is active at a
                // time. With an image bottom of 600px, at scrollY 600 the container scrolls, and
                // at 601 the pager's children take nested scrolling.
                mBinding.scrollContainer.setNeedScroll(mBinding.scrollContainer.scrollY <= mBinding.ivImage.bottom)
                mBinding.viewPager.setNestScrollChildEnable(mBinding.scrollContainer.scrollY > mBinding.ivImage.bottom)
            }
        })

        mBinding.refreshLayout.setOnRefreshListener (object : OnRefreshListener
        {

            override fun onRefresh(it: RefreshLayout)
            {
                // Any current page that is not a RecentLiveFragment is cast as
                // RecentPlaybackFragment, and either page reloads only when its lazyLoad flag is
                // set.
                if (mCurrentFragment is RecentLiveFragment)
                {
                    val fragment = mCurrentFragment as RecentLiveFragment
                    if (fragment.lazyLoad)
                    {
                        fragment.loadData(true)
                    }

                }
                else
                {
                    val fragment = mCurrentFragment as RecentPlaybackFragment
                    if (fragment.lazyLoad)
                    {
                        fragment.loadData(true)
                    }
                }


                // The refresh finishes right after the call instead of waiting for loaded data.
                it.finishRefresh()
            }

        })
    }
    override fun onDestroy()
    {
        super.onDestroy()
        // Unregisters the listener added in initView, so layout passes stop calling into this
        // activity.
        mBinding.tabIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalListener)
    }

    // Sizes the pager to fill the scroll view below the tab indicator
    private val mGlobalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            mHeight = mBinding.scrollContainer.measuredHeight
            // With a 1800px container, a 120px indicator and 14dp at density 3 (42px), the pager
            // gets 1638px.
            mBinding.viewPager.layoutParams.height = mHeight - mBinding.tabIndicator.measuredHeight - DensityUtils.dp2px(context, 14f)
        }
    }

    override fun loadData(isRefresh: Boolean)
    {

        // Adding in this order puts the live page at position 0 and the playback page at 1,
        // matching titles.
        RecentLiveFragment().apply {
            this.setFlag(true)
            mPagerAdapter.fragments.add(this)
        }

        RecentPlaybackFragment().apply {
            this.setFlag(true)
            mPagerAdapter.fragments.add(this)
        }
        // Makes the pager query the adapter's count again now that the list holds the fragments.
        mPagerAdapter.notifyDataSetChanged()

        // The pager starts on position 0, so the first fragment is treated as current before any
        // page is selected.
        mCurrentFragment = mPagerAdapter.fragments[0]

    }
}
