/*
 * Builds the mini flavor's 我的 page. The header binds the account utilities and this fragment as
 * click handler, and a settings icon opens SettingActivity. Below it, a two-page pager with
 * favourites and watch history is driven by a tab indicator. The indicator and pager are linked
 * both ways: tapping a title moves the pager, and ViewPagerHelper moves the indicator as the pager
 * scrolls. loadData fetches the count shown in the header only when a user is signed in.
 */
package com.pelvavex.mini.view.mine

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.collect.viewmodel.CountViewModel
import app.databinding.MineFragmentBinding2
import app.ui.base.ClickListener
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.collect.CollectFragment
import com.pelvavex.mini.view.collect.HistoryFragment
import com.pelvavex.mini.view.setting.SettingActivity
import com.pelvavex.mini.view.user.UserActivity
import io.reactivex.functions.Consumer
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的（mini）：头像、资料和项目数，收藏和观看记录两个标签，右上角进设置
 */
class MineFragment : BaseFragment<MineFragmentBinding2>(), ClickListener {

    private val mViewModel by viewModel<CountViewModel>()

    /**
     * Both adapters take their size from this array. getItem returns CollectFragment only for
     * position 0, so a third title would show another HistoryFragment.
     */
    private val tabTitles = arrayOf("收藏", "历史")

    override fun getLayoutId(): Int = R.layout.mine_fragment

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mBinding.setAccountUtils(AccountUtils.INSTANCE)
        mBinding.titleBar.setUserModel(this)
        mBinding.titleBar.setAccountUtils(AccountUtils.INSTANCE)
        mBinding.titleBar.setAccountPresenter(mViewModel)
        // The settings icon is looked up through the root view rather than a binding field.
        mBinding.root.findViewById<View>(R.id.settingIV).setOnClickListener { launch(SettingActivity::class.java) }
        // Only the visible page is resumed and the other stays merely started, so page work tied
        // to onResume runs only while that page is shown.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabTitles.size

            override fun getItem(position: Int): Fragment = if (position == 0) CollectFragment() else HistoryFragment()
        }
        // Adjust mode spreads the two titles over the full width instead of letting them scroll.
        val navigator = CommonNavigator(mContext).apply { isAdjustMode = true }
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    normalColor = context.resources.getColor(R.color.color_indicator_normal)
                    selectedColor = context.resources.getColor(R.color.color_theme)
                    textSize = 16f
                    text = tabTitles[index]
                    gravity = Gravity.CENTER
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    setColors(context.resources.getColor(R.color.color_theme))
                    // The line under the selected title is as wide as its text.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                }
        }
        mBinding.indicator.navigator = navigator
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
    }

    override fun loadData(isRefresh: Boolean) {
        // isLogin() returning 0 means signed out, and the count is then left as it was.
        if (AccountUtils.isLogin() == 0) {
            return
        }
        // A success without data shows "0"; errors only print their stack trace and leave the
        // count unchanged.
        mViewModel.loadCount().bindLifeCycle(this).subscribe(
            Consumer { if (it.isSuccess) mViewModel.count.set(it.data ?: "0") },
            Consumer { it.printStackTrace() }
        )
    }

    override fun onClick(view: View?) {
        // The header opens the profile.
        launch(UserActivity::class.java)
    }
}
