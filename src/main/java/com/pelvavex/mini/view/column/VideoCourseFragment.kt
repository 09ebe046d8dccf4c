/*
 * Builds one ChapterFragment per section from the sections argument and shows them in a ViewPager
 * with a MagicIndicator tab strip. Because fragmentList is filled in the same order as sections,
 * the pager pages and the tab titles line up by index. Each chapter receives this fragment as its
 * callback and calls setScrollEnabled, which switches the pager's allowed swipe direction between
 * all and none. Nothing is loaded here; the content comes from the chapters.
 */
package com.pelvavex.mini.view.column

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.pelvavex.mini.R
import app.databinding.VideoCourseBinding
import app.databinding2.IntentHelper
import com.pelvavex.mini.model.data.SectionBean
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.widget.CustomViewPager
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The column's video courses: one tab per section (the sections argument), each page a
 * ChapterFragment. While a chapter's video strip is dragged the pages do not swipe.
 */
class VideoCourseFragment : BaseFragment<VideoCourseBinding>(), ChapterFragment.Callback {

    /**
     * Filled once in initView from the arguments, and read by the tab adapter for titles and
     * count.
     */
    private val sections = ArrayList<SectionBean>()
    /**
     * Holds the page for sections[i] at index i, and the pager adapter returns these exact
     * instances.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.video_course_fragment

    override fun initView() {
        // If the arguments are absent or not an ArrayList of SectionBean, sections stays empty and
        // no tabs or pages are made.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(IntentHelper.getSections()) as? ArrayList<SectionBean>)?.let {
            sections.addAll(it)
        }
        for (section in sections) {
            // Each chapter gets its own section under IntentHelper.section and this fragment as
            // its callback.
            fragmentList.add(ChapterFragment().apply {
                arguments = Bundle().apply { putSerializable(IntentHelper.section, section) }
                setCallback(this@VideoCourseFragment)
            })
        }
        // Keeps one page on each side of the current one alive while paging.
        mBinding.contentPager.offscreenPageLimit = 1
        // The child fragment manager scopes the chapter pages to this fragment.
        mBinding.contentPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = fragmentList[position]

            override fun getCount(): Int = fragmentList.size
        }
        // Runs after the pager has its adapter, so the indicator binds to a pager that already has
        // pages.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = context.resources.getColor(R.color.color_indicator_normal)
                titleView.selectedColor = context.resources.getColor(R.color.color_theme)
                titleView.textSize = 15f
                // index runs over 0 until sections.size, the same count as the pager, so each
                // title names the page at the same index.
                titleView.text = sections[index].name
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                // A tap on a title turns the pager to that page.
                titleView.setOnClickListener { mBinding.contentPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                // The line is 2dp high and its corners have a 1dp radius, half the height, which
                // gives round ends.
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 1.0).toFloat()
                // In this mode the line is as wide as the title text rather than the whole tab.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }

            override fun getCount(): Int = sections.size
        }
        mBinding.tabIndicator.navigator = commonNavigator
        // ViewPagerHelper.bind forwards the pager's scroll and selection events to the indicator,
        // so the highlighted title follows swiping.
        ViewPagerHelper.bind(mBinding.tabIndicator, mBinding.contentPager)
    }

    /** The pages swipe again once the strip is let go. */
    override fun setScrollEnabled(enabled: Boolean, isExpanded: Boolean) {
        // isExpanded is not used; only enabled decides between all and none.
        mBinding.contentPager.allowedSwipeDirection =
            if (enabled) CustomViewPager.SwipeDirection.all else CustomViewPager.SwipeDirection.none
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
