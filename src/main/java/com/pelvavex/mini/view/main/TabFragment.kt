package com.pelvavex.mini.view.main

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.TabFragmentBinding
import app.event.ChangeColorEvent
import app.event.EventShowSpot
import app.main.viewmodel.StatusViewModel
import com.pelvavex.mini.BuildConfig
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.category.CategoryFragment
import com.pelvavex.mini.view.course.CourseFragment
import com.pelvavex.mini.view.index.IndexFragment
import com.pelvavex.mini.view.mine.MineFragment
import com.pelvavex.mini.view.mine.QidaMineFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页底部导航: the first page of MainActivity. The bottom bar switches between the main pages,
 * which are created when first shown and then kept, shown and hidden. The qida flavor has
 * 首页 (course mall), 微课 (short videos), 学习 (my study, index 2) and 我的; the mini flavor has
 * the short videos, the column categories and 我的. The "我的" tab carries a red dot while there are
 * unread feedback replies.
 */
class TabFragment : BaseFragment<TabFragmentBinding>() {

    private val mViewModel: StatusViewModel by viewModel()

    private val titles: Array<String> =
        if (BuildConfig.FLAVOR == "mini") arrayOf("首页", "分类", "我的") else arrayOf("首页", "微课", "学习", "我的")

    private val fragments = arrayOfNulls<Fragment>(titles.size)
    private val dots = arrayOfNulls<View>(titles.size)
    private var current = -1
    // The tab to show first; MainActivity may ask for one before this page has its view.
    private var firstTab = 0

    override fun getLayoutId(): Int = R.layout.tab_fragment

    private fun createFragment(index: Int): Fragment =
        if (BuildConfig.FLAVOR == "mini") {
            when (index) {
                0 -> HomeFragment()
                1 -> CategoryFragment()
                else -> MineFragment()
            }
        } else {
            when (index) {
                0 -> IndexFragment()
                1 -> HomeFragment()
                2 -> CourseFragment()
                else -> QidaMineFragment()
            }
        }

    override fun initView() {
        mBinding.setNavViewModel(mViewModel)
        titles.forEachIndexed { index, title -> mBinding.bottomBar.addView(createTab(index, title)) }
        // Pages that survived a recreation are found again instead of added twice.
        titles.indices.forEach { fragments[it] = childFragmentManager.findFragmentByTag(tabTag(it)) }
        selectTab(firstTab)
    }

    override fun loadData(isRefresh: Boolean) {
        loadUnreadCount()
    }

    private fun createTab(index: Int, title: String): View {
        val tab = FrameLayout(mContext)
        tab.layoutParams = android.widget.LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT, 1f)
        val text = TextView(mContext)
        text.text = title
        text.textSize = 14f
        text.gravity = Gravity.CENTER
        text.isDuplicateParentStateEnabled = true
        tab.addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val dot = ImageView(mContext)
        dot.setImageResource(R.drawable.ic_reddot)
        dot.visibility = View.GONE
        val size = DensityUtils.dp2px(mContext, 8f)
        val dotParams = FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END)
        dotParams.topMargin = size
        dotParams.rightMargin = size * 2
        tab.addView(dot, dotParams)
        dots[index] = dot
        tab.setOnClickListener { selectTab(index) }
        return tab
    }

    /** Shows page [index] (0 is the first tab) and hides the others. */
    fun selectTab(index: Int) {
        if (index !in titles.indices) return
        if (mBinding == null) {
            firstTab = index
            return
        }
        for (i in 0 until mBinding.bottomBar.childCount) {
            mBinding.bottomBar.getChildAt(i).isSelected = i == index
        }
        if (index == current) return
        // Every page starts on the light bar; the short-video page turns it dark while it plays.
        setBarColor(1)
        val transaction = childFragmentManager.beginTransaction()
        // All other pages are hidden, also those restored with the activity.
        fragments.forEachIndexed { i, fragment -> if (i != index && fragment != null && !fragment.isHidden) transaction.hide(fragment) }
        val fragment = fragments[index]
        if (fragment == null) {
            createFragment(index).also {
                fragments[index] = it
                transaction.add(mBinding.container.id, it, tabTag(index))
            }
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        current = index
        if (index == titles.size - 1) {
            loadUnreadCount()
        }
    }

    /** MainActivity shows this page again (it had swiped to the column page). */
    fun onTabShown() {
        val fragment = fragments.getOrNull(current) ?: return
        childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    /** MainActivity swiped away to the column page: the current page stops as if hidden. */
    fun onTabHidden() {
        val fragment = fragments.getOrNull(current) ?: return
        childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    /** Back on another tab returns to the first one; on the first tab MainActivity handles Back. */
    fun onBackPressedHandled(): Boolean {
        if (current > 0) {
            selectTab(0)
            return true
        }
        return false
    }

    /**
     * Drops every page (the grade changed) but the home page, which reloads itself on the grade change and, after
     * the first choice, shows the new-coupon reminder; the current tab is created again at once.
     */
    fun clearFragments() {
        val transaction = childFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (fragment != null && fragment !is IndexFragment) {
                transaction.remove(fragment)
                fragments[i] = null
            }
        }
        transaction.commitAllowingStateLoss()
        val selected = current.coerceAtLeast(0)
        current = -1
        selectTab(selected)
    }

    private fun loadUnreadCount() {
        mViewModel.fetchStatus().bindLifeCycle(this).subscribe({
            if (it.isSuccess) {
                dots[titles.size - 1]?.visibility = if ((it.data ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }, { })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSpot(event: EventShowSpot) {
        loadUnreadCount()
    }

    /** 1: white bar with dark text; 0: black bar with light text (the short-video page). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeColor(event: ChangeColorEvent) {
        setBarColor(event.currentPos)
    }

    private fun setBarColor(mode: Int) {
        val theme = ContextCompat.getColor(mContext, R.color.color_theme)
        val light = mode != 0
        mBinding.bottomBar.setBackgroundColor(if (light) Color.WHITE else Color.BLACK)
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(if (light) theme else Color.WHITE, if (light) ContextCompat.getColor(mContext, R.color.text_gray) else Color.GRAY)
        )
        for (i in 0 until mBinding.bottomBar.childCount) {
            ((mBinding.bottomBar.getChildAt(i) as? FrameLayout)?.getChildAt(0) as? TextView)?.setTextColor(colors)
        }
    }

    private fun tabTag(index: Int) = "tab_$index"
}
