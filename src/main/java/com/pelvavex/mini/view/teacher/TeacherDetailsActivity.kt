/*
 * Shows one teacher's details: the teacher id comes from the launching intent, the detail request
 * is run through RxUtils, and the result fills the binding's view model, a flexbox list of mark
 * strings and a two-page pager. The page titles come from tabTitles, while initFragments builds
 * the pages only after data arrives, in the same order. A one-shot draw listener measures the
 * scroll view and the indicator, then sizes the pager so the indicator and pager together fill the
 * scroll view's inner height. Page state is set to 1 on success and to -1 on any failure.
 */
package com.pelvavex.mini.view.teacher

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.TeacherDetailsActivityBinding
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import app.live.permission.RxUtils
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.IntentHelper
import app.databinding2.ToastUtils
import app.ui.base.BaseActivity
import app.ui.viewmodel.TeacherDetailsViewModel
import io.reactivex.functions.Consumer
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

/**
 *
 * describe ： 老师详情
 */
class TeacherDetailsActivity : BaseActivity<TeacherDetailsActivityBinding>(),
    ItemClickPresenter<String>, LoadingInterface {

    override fun getLayoutId() = R.layout.teacher_details_activity

    /**
     * Scroll view height minus its top and bottom padding, written once by ScrollHeightListener.
     */
    private var mScrollViewHeight = 0

    private var mIndicatorHeight = 0

    private var mPagerAdapter: FragmentPagerAdapter? = null

    /**
     * Guards dealWithViewPager so the pager height is set at most once.
     */
    private var isLayoutViewPager = false

    /**
     * Stays "0" when the intent has no extra under the key read in initView.
     */
    private var mTeacherId = "0"

    private val mViewModel by viewModel<TeacherDetailsViewModel>()

    private val fragmentList = arrayListOf<Fragment>()

    override fun initView() {
        mBinding.setTeacherViewModel(mViewModel)
        // The activity serves as two binding variables, so its onClick and the LoadingInterface
        // members are reachable from the layout.
        mBinding.setDetailViewModel(this)
        mBinding.setPageViewModel(this)
        intent?.let {
            mTeacherId = it.getStringExtra("intent_extra_normal") ?: "0"
        }
        // The listener is never removed, so it runs on every draw, but its own flag makes
        // everything after the first call return at once.
        mBinding.scrollView.viewTreeObserver.addOnDrawListener(
            ScrollHeightListener(
                mBinding,
                this
            )
        )
        val layoutManager = FlexboxLayoutManager(this)
        mBinding.listView.apply {
            this.layoutManager = layoutManager
            isFocusable = false
            adapter = mAdapter
        }
        initMagicIndicator()
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // Passing this as the loading interface ties the request to the activity's loading
        // handling.
        RxUtils
            .async(mViewModel.loadTeacherDetails(mTeacherId), this)
            .subscribe(
                Consumer {
                    // Success needs both the flag and a non-null payload; a successful response
                    // with no data takes the failure branch and shows its msg.
                    if (it.isSuccess && null != it.data) {
                        mViewModel.setPageState(1)
                        // Inside apply, the tag, achievement and style lists are the payload's
                        // own, so the split results are appended to its lists before it is stored
                        // in entity.
                        it.data?.apply {
                            //个人标签
                            splitString(this.tag, teacherMark)
                            //教学业绩
                            splitString(this.achievement, teachAchieve)
                            //授课风格
                            splitString(this.tstyle, teachStyle)
                            mViewModel.entity.set(this)
                            // Clearing before addAll means a refresh replaces the marks rather
                            // than adding to them; the adapter watches this observable list.
                            mTeacherMark.clear()
                            mTeacherMark.addAll(teacherMark)
                            // The fragments are rebuilt on every successful load, so each refresh
                            // installs a new pager adapter.
                            initFragments()
                        }
                    } else {
                        mViewModel.setPageState(-1)
                        ToastUtils.showToast(context, "${it.msg}")
                    }
                },
                Consumer {
                    mViewModel.setPageState(-1)
                    ToastUtils.showToast(context, "${it.message}")
                }
            )
    }

    override fun onItemClick(v: View?, item: String) {

    }

    /**
     * Lazy, so mTeacherMark, declared below, is already initialised when initView first reads
     * mAdapter.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<String>(context, R.layout.item_mark, mTeacherMark)
    }

    private val mTeacherMark = ObservableArrayList<String>()

    /**
     * Splits on both the ASCII and the full-width semicolon, then trims each part and drops blank
     * ones. For example, "a; b；;c" adds a, b and c. It appends without clearing result, and a null
     * or empty text adds nothing.
     */
    private fun splitString(
        text: String?,
        result: ArrayList<String>
    ) {
        if (text.isNullOrEmpty().not()) {
            for (part in text!!.split(";", "；")) {
                if (part.trim().isNotEmpty()) {
                    result.add(part.trim())
                }
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.auditionTv -> {
                // Does nothing until a load has set the entity; a missing photo is passed as an
                // empty string.
                mViewModel.entity.get()?.let {
                    IntentHelper.openVideoPlayLand(this, it.teacherPhoto ?: "", it.playUrl)
                }
            }
        }
    }

    private fun dealWithViewPager() {
        if (isLayoutViewPager) {
            return
        }
        isLayoutViewPager = true
        val layoutParams = mBinding.pager.layoutParams
        //需要知道scrollview的可滑动的距离，然后拿去减去就可以算出viewpager和indicator的高度一样的高度
        layoutParams.height = mScrollViewHeight - mIndicatorHeight
        mBinding.pager.layoutParams = layoutParams
    }

    private fun initFragments() {
        // The list is cleared first, so a reload keeps exactly two pages, matching the two titles
        // in tabTitles.
        fragmentList.clear()
        val fragment1: Fragment = TeacherInfoFragment()
        val bundle1 = Bundle()
        bundle1.putString(
            "intent_extra_normal",
            mTeacherId
        )
        // Only the first page receives the loaded entity; the course page gets just the id and is
        // set as embedded.
        bundle1.putSerializable(
            IntentHelper.EXTRA_ENTITY,
            mViewModel.entity.get()
        )
        fragment1.arguments = bundle1
        fragmentList.add(fragment1)
        val fragment2 = TeacherCourseFragment()
        fragment2.setEmbedded(true)
        val bundle2 = Bundle()
        bundle2.putString(
            "intent_extra_normal",
            mTeacherId
        )
        fragment2.arguments = bundle2
        fragmentList.add(fragment2)
        mPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragmentList[position]

            override fun getCount() = fragmentList.size
        }
        mBinding.pager.apply {
            adapter = mPagerAdapter
            currentItem = 0
        }
    }

    /**
     * 初始化magic_indicator
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the indicator's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleContainer =
                    BadgePagerTitleView(context)
                val simplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = context.resources.getColor(R.color.color_indicator_normal)
                simplePagerTitleView.selectedColor = context.resources.getColor(R.color.color_theme)
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.gravity = Gravity.CENTER_HORIZONTAL
                // Tapping a title selects the pager page at the same index, which relies on the
                // titles and fragments sharing one order.
                simplePagerTitleView.setOnClickListener {
                    mBinding.pager.setCurrentItem(
                        index
                    )
                }
                titleContainer.innerPagerTitleView = simplePagerTitleView
                return titleContainer
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.yOffset = ToastUtils.dp2px(this@TeacherDetailsActivity.context, 5f).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }

            override fun getCount(): Int {
                return tabTitles.size
            }
        }
        mBinding.indicator.navigator = commonNavigator
        // Binds the indicator to the pager so scrolling and selection stay in sync in both
        // directions.
        ViewPagerHelper.bind(
            mBinding.indicator,
            mBinding.pager
        )
    }

    companion object {
        /**
         * Index 0 is the info page and index 1 the course page, the same order initFragments adds
         * them.
         */
        private val tabTitles = arrayOf("介绍", "课程")
    }


    class ScrollHeightListener(
        private val binding: TeacherDetailsActivityBinding,
        private val activity: TeacherDetailsActivity
    )
        : ViewTreeObserver.OnDrawListener {
        var isOnceDraw: Boolean = false
        override fun onDraw() {
            if (isOnceDraw) {
                return
            }
            isOnceDraw = true

            // Runs on the first draw, when both views have been measured, which is why the height
            // is not read in initView.
            activity.mScrollViewHeight =
                binding.scrollView.measuredHeight - binding.scrollView.paddingBottom - binding.scrollView.paddingTop
            activity.mIndicatorHeight = binding.indicator.measuredHeight

            activity.dealWithViewPager()
        }
    }
}
