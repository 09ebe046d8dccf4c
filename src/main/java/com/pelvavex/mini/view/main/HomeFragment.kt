/*
 * Hosts a two-page ViewPager, with AttentionFragment at index 0 and VideoFragment at index 1,
 * under a MagicIndicator tab strip, and keeps the view model's pageIndex in step with the selected
 * page. loadData creates both children, adds them to the pager adapter, selects page 1 and only
 * then sets isPrepared. That flag guards onBackPressed, pause, play and refresh, so they never
 * touch the lateinit fragments before they exist. Each page change updates the status bar font,
 * the activity's scroll permission, the tab divider and a ChangeColorEvent posted on EventBus.
 */
package com.pelvavex.mini.view.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelvavex.mini.R
import app.databinding.HomeFragmentBinding
import app.event.ChangeColorEvent
import ui.pager.TitledPagerAdapter
import com.pelvavex.mini.helper.extens.launch
import app.databinding2.IntentHelper
import app.databinding2.ToastUtils
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.view.attention.AttentionFragment
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.live.LiveCourseActivity
import app.main.viewmodel.PageIndexViewModel as HomeViewModel
import com.pelvavex.mini.view.recommend.VideoFragment
import com.pelvavex.mini.view.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Looks the view up on every access through requireView(), so reading it before the view exists or
 * after it is destroyed throws; only initMagicIndicator1 reads it.
 */
private val HomeFragment.magicIndicator: MagicIndicator get() = requireView().findViewById(R.id.magicIndicator)

class HomeFragment : BaseFragment<HomeFragmentBinding>() {
    private lateinit var  attentionFragment:AttentionFragment
    private lateinit var recommendFragment: VideoFragment
    private lateinit var mCommonNavigator: CommonNavigator
    private val mViewModel by viewModel<HomeViewModel>()
    // Lazy, so childFragmentManager is read on first use in initView; getItem indexes fragments
    // directly, so the list must hold an entry for every position the pager asks for, which
    // loadData provides.
    private val mPagerAdapter by lazy { object : TitledPagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment = fragments[position]
    }
    }

    private fun initMagicIndicator1() {
        mCommonNavigator = CommonNavigator(activity)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Fixed at two tabs to match the two fragments that loadData adds.
            override fun getCount(): Int = 2
            override fun getTitleView(context: Context, index:Int): IPagerTitleView {
                // The badge view wraps the scaling title and is what gets returned; a click on the
                // title clears its badge.
                val  badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text=if (index==0)"关注"  else "推荐"
                val padding = ToastUtils.dp2px(context,15f)
                simplePagerTitleView.setPadding(padding,0,padding,0)
                simplePagerTitleView.minScale = 0.9f
                simplePagerTitleView.paint.isFakeBoldText=true
                simplePagerTitleView.textSize = 18f
                // The two tabs swap normal and selected colors, so index 0 and index 1 never share
                // a color pair.
                simplePagerTitleView.normalColor =if (index==0) Color.WHITE else Color.parseColor("#343434")
                simplePagerTitleView.selectedColor =if (index==0) Color.parseColor("#343434") else Color.WHITE

                // Sets pageIndex as well as moving the pager, because tapping the tab already
                // shown does not fire onPageSelected.
                simplePagerTitleView.setOnClickListener{
                    mBinding.viewPager.setCurrentItem(index)
                    mViewModel.pageIndex.set(index)
                    badgePagerTitleView.setBadgeView(null)
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.yOffset = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors( resources.getColor(R.color.color_theme))
                return indicator
            }
        }
        magicIndicator.navigator = mCommonNavigator
        // Forwards the pager's scroll and selection callbacks to the indicator, so the line and
        // title scaling follow swipes.
        ViewPagerHelper.bind(magicIndicator,mBinding.viewPager)
    }


    override fun initView() {
        mBinding.mainViewModel = mViewModel
        mBinding.viewPager.adapter = mPagerAdapter
         // setOnPageChangeListener replaces any listener set earlier instead of adding one.
         mBinding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
             override fun onPageScrollStateChanged(state: Int) {

             }

             override fun onPageScrolled(
                 position: Int,
                 positionOffset: Float,
                 positionOffsetPixels: Int
             ) {

             }

             // pageIndex is set first because initImmersionBar and setButtomBarBg both read it to
             // pick their styling.
             override fun onPageSelected(position: Int) {
                 mViewModel.pageIndex.set(position)
                 initImmersionBar()
                 setButtomBarBg()
                 // Page 0 turns scrolling off in the host activity and any other page turns it on;
                 // the cast throws if the host is not MainActivity.
                 if (position==0)
                     (activity as MainActivity).setAllowScroll(false)
                 else
                     (activity as MainActivity).setAllowScroll(true)

                 val titleContainer = mCommonNavigator.titleContainer // must after setNavigator
                 titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
                 titleContainer.setDividerPadding(ToastUtils.dp2px(activity!!, 15f))
                 // The divider drawable is picked per page, for example the black splitter when
                 // position is 0.
                 titleContainer.setDividerDrawable( resources.getDrawable(if (position==0)
                     R.drawable.simple_splitter_black  else R.drawable.simple_splitter,null))

             }
         })
        // mCommonNavigator is assigned here, and onPageSelected reads it, so no page change,
        // including the setCurrentItem(1) in loadData, may happen before initView.
        initMagicIndicator1()
    }

    // Enables the bar before super so the base class prepares mImmersionBar, then picks the dark
    // or light status bar font from pageIndex and applies it with init.
    override fun initImmersionBar() {
        setImmersionBarEnabled(true)
        super.initImmersionBar()
        mImmersionBar?.run {
            if(mViewModel.pageIndex.get()==0){
                statusBarDarkFont(true, 0.2f)
            }else{
                statusBarDarkFont(false)
            }
            titleBar(mBinding.divider).init()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun isAutoUmeng(): Boolean {
        return false
    }


    // Back presses go to the recommend fragment whichever page is showing; before loadData this
    // returns false.
    override fun onBackPressed(): Boolean {
        if (isPrepared)
            return recommendFragment.onBackPressed();
        return false
    }

    // Only the current page's child gets onPageEnd, but both children are paused.
    fun pause(){
        if (isPrepared){
            if(mViewModel.pageIndex.get()==0)
                attentionFragment.onPageEnd()
            else
                recommendFragment.onPageEnd()
            attentionFragment.pause();
            recommendFragment.pause()
        }
    }

    // Only the current page's child resumes; onPageStart is called only when that child's lazyLoad
    // is true.
    fun play(){
        if (isPrepared){
            if(mViewModel.pageIndex.get()==0){
                attentionFragment.play();
                if(attentionFragment.lazyLoad)
                    attentionFragment.onPageStart()
            }else{
                recommendFragment.resume()
                if(recommendFragment.lazyLoad)
                    recommendFragment.onPageStart()
            }
        }
    }

    // Resets the recommend page and switches grade on the attention page; does nothing before
    // loadData.
    fun refresh(){
        if (isPrepared) {
            recommendFragment.reset()
            attentionFragment.onSwitchGrade();
        }
    }

    // Fills the adapter in index order, attention then recommend, so getItem(0) and getItem(1)
    // line up with the tab titles; the recommend fragment gets showTop true in its arguments
    // before it is added.
    override fun loadData(isRefresh: Boolean) {
        attentionFragment = AttentionFragment();
        mPagerAdapter.fragments.add(attentionFragment)
        recommendFragment = VideoFragment();
        recommendFragment.isVisble=true
        val bundle=Bundle()
        bundle.putBoolean(IntentHelper.showTop,true);
        recommendFragment.arguments=bundle
        mPagerAdapter.fragments.add(recommendFragment);
        mPagerAdapter.notifyDataSetChanged()
        mBinding.viewPager.setCurrentItem(1)//默认显示推荐页
        // Also set directly, since play, pause and the styling code read pageIndex and the
        // listener does not fire if the pager is already on page 1.
        mViewModel.pageIndex.set(1)

        // Set last so the guarded methods never see half-built children.
        isPrepared = true
    }

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id){
            // The activity?.let call skips the search screen when the fragment is detached;
            // unmatched ids are ignored.
            R.id.searchIV->activity?.let { IntentHelper.openSearch(it) }
            R.id.liveIV->launch(this,LiveCourseActivity::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Hiding pauses and showing resumes, but only once prepared; the bottom bar color is posted
    // again on every show, even before loadData.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(isPrepared){
            if(hidden){
                pause()
            }else{
                play()
            }
        }
        if (!hidden){
            setButtomBarBg()
        }
    }

    // Page 0 posts 1 and every other page posts 0, so with two pages the event value is the
    // inverse of pageIndex.
    private fun setButtomBarBg() {
        if (mViewModel.pageIndex.get()==0){
            EventBus.getDefault().post(
                ChangeColorEvent(1)
            )
        }else{
            EventBus.getDefault().post(
                ChangeColorEvent(0)
            )
        }
    }

}
