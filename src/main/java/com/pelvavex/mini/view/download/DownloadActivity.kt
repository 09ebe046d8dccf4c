/*
 * Hosts the two download pages in a ViewPager with a MagicIndicator tab strip. One editing flag in
 * DownloadSelectViewModel is shared with the layout binding. Tapping the title flips that flag and
 * passes the new mode only to the page on screen. Switching pages clears the flag and takes both
 * pages out of edit mode, so edit mode never outlives a page switch. The fragments list supplies
 * the pager's pages and is kept pointing at the instances the pager actually shows.
 */
package com.pelvavex.mini.view.download

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.TabPagerBinding2
import app.download.item.DownloadSelectViewModel
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.network.LoadingInterface
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The downloads centre: the downloads in progress and the finished ones, each on a tab. The title
 * switches the shown tab into its edit mode ("管理") and out again ("取消"), where rows are checked
 * for deletion.
 */
class DownloadActivity : BaseActivity<TabPagerBinding2>(), LoadingInterface {

    private val mViewModel: DownloadSelectViewModel by viewModel()

    /**
     * Its order must match tabTitles. instantiateItem replaces these entries with the instances
     * the pager really attaches.
     */
    private val fragments = arrayListOf<Fragment>(DownloadingFragment(), DownloadCompleteFragment())

    override fun getLayoutId(): Int = R.layout.download_activity

    override fun initView() {
        binding.downloadModel = mViewModel
        binding.courseListModel = this
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            // After recreation, FragmentPagerAdapter reattaches fragments it finds in the
            // FragmentManager instead of calling getItem. Storing the returned instance keeps
            // setEditMode reaching the fragment on screen rather than the unattached one built
            // with this activity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position) as Fragment
                fragments[position] = fragment
                return fragment
            }

            override fun getCount(): Int = fragments.size
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Leaving a tab leaves its edit mode.
                mViewModel.editing.set(false)
                // Both pages are reset, since the page being left is no longer currentItem.
                fragments.forEach { setEditMode(it, false) }
            }
        })
        // Toggles from the view model's current flag, so the title and the page's mode stay in
        // step.
        binding.titleText.setOnClickListener { setEditing(!mViewModel.editing.get()) }
        initMagicIndicator()
    }

    private fun setEditing(editing: Boolean) {
        mViewModel.editing.set(editing)
        // Only the page on screen changes mode. For example, on page 1 only
        // DownloadCompleteFragment enters edit mode.
        setEditMode(fragments[binding.pager.currentItem], editing)
    }

    /**
     * A fragment of any other type is ignored.
     */
    private fun setEditMode(fragment: Fragment, editing: Boolean) {
        when (fragment) {
            is DownloadingFragment -> fragment.setEditMode(editing)
            is DownloadCompleteFragment -> fragment.setEditMode(editing)
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.normalColor = context.resources.getColor(R.color.color_indicator_normal)
                titleView.selectedColor = context.resources.getColor(R.color.color_theme)
                titleView.textSize = 17f
                titleView.text = tabTitles[index]
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                // A tapped title moves the pager; ViewPagerHelper.bind below carries pager scrolls
                // back to the strip.
                titleView.setOnClickListener { binding.pager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                // The underline is as wide as its title's text.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }
        }
        binding.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabIndicator, binding.pager)
    }

    override fun loadData(refresh: Boolean) {
        // Fetches nothing itself; it only sets the page state to 1, showing the content.
        mViewModel.setPageState(1)
    }

    override fun onRefresh() {
        loadData(true)
    }

    companion object {
        /** In the order of the pages: downloads in progress, then finished ones. */
        private val tabTitles = arrayOf("下载中", "已下载")
    }
}
