/*
 * Shows one column (a Project) with its counts, a horizontal strip of interest items and a pager
 * with up to two pages. The project arrives through the arguments or an EventSwitchVideo, and
 * loadColumnInfo then fetches ColumnInfo, which fills the counts and drives initFragments to
 * rebuild the pages. An OnDrawListener measures the header, tab bar and interest strip, and the
 * scroll listener uses those heights to switch the scroll container's nested scrolling and fade
 * the root layout. Following goes through attend, AttendSuccessConsumer, an EventBus post and
 * onAttend, which updates the counts and the strip. The view model's list and dataList are kept
 * index-aligned, so every add, remove or clear touches both.
 */
package com.pelvavex.mini.view.column

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.ColumnFragmentBinding
import app.event.AttendEvent as EventAttend
import app.event.EventSwitchVideo
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bind
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.HiddenAnimUtils
import app.databinding2.IntentHelper
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.ColumnInfo
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.Project
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.base.BaseFragment
import app.chapter.viewmodel.ColumnViewModel
import app.chapter.viewmodel.InteresetItemViewModelWrapper
import com.pelvavex.mini.view.widget.ScaleScrollView
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ColumnFragment : BaseFragment<ColumnFragmentBinding>(), ItemClickPresenter<InteresetItemViewModelWrapper>,
    LoadingInterface {

    /**
     * Runs before any load, because lazyLoad only fetches once isPrepared, which is set at the end
     * of this method, is true.
     */
    override fun initView() {
        mBinding.setFragmentViewModel(mViewModel)
        val arguments = arguments
        if (arguments != null) {
            val project =
                arguments.getSerializable(IntentHelper.getProject()) as? Project
            // Ignores a missing or non-Project argument, so mProject stays as it was and
            // loadColumnInfo does nothing until onSwitchVideo supplies a project.
            project?.let {
                mViewModel.mProject.set(project)
                mViewModel.attended.set(project.isAttended)
            }
        }

        //初始化
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // Kept in a field as well as set on the RecyclerView, so the strip's layout manager can be
        // reached after this method.
        mLayoutManager = layoutManager
        mBinding.toolbarInclude.recyclerView.layoutManager = mLayoutManager
        mBinding.toolbarInclude.recyclerView.isFocusable = false
        // This first access to the lazy mAdapter builds it over mViewModel.list, so later changes
        // to that list are what the strip shows.
        mBinding.toolbarInclude.recyclerView.adapter = mAdapter

        // A limit of 2 keeps both possible pages alive while the other one is showing.
        mBinding.pager.offscreenPageLimit = 2

        // Runs on every draw of the toolbar include and records heights the scroll and pager logic
        // depend on, because those heights are 0 until the views have been laid out.
        val drawListener = object :
            ViewTreeObserver.OnDrawListener{
            override fun onDraw() {
                // Takes the interest strip's height only the first time it is seen visible, and
                // the next check resets it to 0 whenever the strip is hidden.
                if (mTopHeight == 0
                    && mBinding.toolbarInclude.emptyLayout.getVisibility() == View.VISIBLE)
                    mTopHeight = mBinding.toolbarInclude.emptyLayout.height
                if (mBinding.toolbarInclude.emptyLayout.getVisibility() != View.VISIBLE)
                    mTopHeight = 0
                // Takes the tab container's height once, on the first draw where it is non-zero.
                if (mIndicatorHeight == 0)
                    mIndicatorHeight = mBinding.tabContainer.height
                // Re-reads the root layout height whenever it changes, so mScrollViewHeight
                // follows the header, but dealWithViewPager below sizes the pager only the first
                // time.
                if (mHeaderHeight == 0 || mHeaderHeight!=mBinding.rootLayout.getHeight()) {
                    mHeaderHeight = mBinding.rootLayout.getHeight()
                    mScrollViewHeight=mHeaderHeight
                    if(mHeaderHeight>0) {
                        mBinding.scrollContainer.setNeedScroll(true)
                        //做父级View ScrollView的高度设置，以便对内部高度具有控制性
                        dealWithViewPager()
                    }
                }
            }
        }
        mDrawListener = drawListener
        mBinding.toolbarInclude.root.viewTreeObserver.addOnDrawListener(drawListener)

        val interestedRL = mBinding.toolbarInclude.emptyLayout

        mHiddenAnimUtils = HiddenAnimUtils.create(mContext, interestedRL,
            mBinding.toolbarInclude.iconView,
            224)

        // Maps the two radio buttons to pager positions 0 and 1, whatever pages initFragments
        // actually built.
        mBinding.tabGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_course -> {
                        //视频课程
                        try {
                            mBinding.pager.currentItem = 0
                        } catch (e: Exception) {

                        }

                    }

                    R.id.rb_miniClass -> {
                        //迷你课堂
                        try {
                            mBinding.pager.currentItem = 1
                        } catch (e: Exception) {

                        }

                    }
                }
            }
        })


        // Set up here, after the binding exists; its thresholds stay at 0 until the draw listener
        // has measured the views.
        initScrollListener()

        // From here on lazyLoad is allowed to fetch.
        isPrepared = true
    }

    /**
     * Held so onDestroyView can detach the same listener instance it added.
     */
    private var mDrawListener: ViewTreeObserver.OnDrawListener? = null

    /**
     * Guard so the pager height is set once per fragment instance, even though the draw listener
     * can call this again when the header height changes.
     */
    private var isLayoutViewPager = false
    private fun dealWithViewPager(){
        if(isLayoutViewPager) return
        isLayoutViewPager=true
        val layoutPars = mBinding.pager.layoutParams
        // The pager gets the header height minus the tab bar and the visible interest strip, for
        // example 800 - 100 - 200 = 500 px.
        layoutPars.height = mHeaderHeight - mIndicatorHeight - mTopHeight
        mBinding.pager.layoutParams = layoutPars
    }

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Lazy, because mContext and mViewModel are only usable once the view is being built; clicks
     * on items route to onItemClick.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.item_interest, mViewModel.list)
            .apply { this.setClickListener(this@ColumnFragment) }
    }

    private lateinit var mHiddenAnimUtils: HiddenAnimUtils

    private val mViewModel by viewModel<ColumnViewModel>()

    /**
     * Does nothing without a project or with an id of 0 or below; on success it fills the counts
     * and rebuilds the pages from the returned ColumnInfo.
     */
    private fun loadColumnInfo() {
        mViewModel.mProject.get()?.let { project ->
            if (project.id > 0) {
                mViewModel.loadColumnInfo(project.id).bind(this)
                    .subscribe({ result ->
                        if(result.isSuccess && result.data!=null){
                            // Page state 1 marks a loaded page, and -1 below marks a failed one,
                            // both for an unsuccessful response and for an error.
                            mViewModel.setPageState(1)
                            mViewModel.loadSuccess.set(true)
                            val column = result.data
                            column?.run {
                                mViewModel.followNum.set(followNum)
                                mViewModel.likesNum.set(likesNum)
                                mViewModel.shareNum.set(shareNum)
                                initFragments(this)
                            }
                        }else{
                            mViewModel.setPageState(-1)
                            mViewModel.loadSuccess.set(false)
                            ToastUtils.showToast(mContext,""+result.msg)
                        }
                    },{
                        mViewModel.setPageState(-1)
                        mViewModel.loadSuccess.set(false)
                        ToastUtils.showToast(mContext, "" + it.message)
                    })
            }
        }
    }

    /**
     * Fetches the interest strip only while the list is empty; when it already has items, it only
     * runs the hide animation again over the existing items.
     */
    private fun loadInterestData() {
        val project = mViewModel.mProject.get() ?: return
        // Returns early while the view model's loadInterest flag is set; both callbacks below
        // clear that flag.
        if (mViewModel.loadInterest.get()) return
        if (mViewModel.list.size == 0) {
            mViewModel.loadInterestData(project.id)
                .bind(this)
                .subscribe({ result ->
                    mViewModel.loadInterest.set(false)
                    if(result.isSuccess) {
                        if (result.data != null) {
                            val data = result.data!!
                            val size = data.size
                            if (size > 0) {
                                // The count view shows only for 10 or more items, so 7 items hide
                                // it and 12 show it.
                                if (size < 10) {
                                    mBinding.toolbarInclude.countView.visibility = View.GONE
                                } else {
                                    mBinding.toolbarInclude.countView.visibility = View.VISIBLE
                                }
                                // dataList and list get the same items in the same order, which
                                // keeps the index pairing that onItemClick and onAttend rely on.
                                mViewModel.dataList.addAll(data)
                                mViewModel.list.addAll(data.map { InteresetItemViewModelWrapper(it) })
                                mHiddenAnimUtils.hide()
                                mBinding.toolbarInclude.recyclerView.postInvalidate()
                            } else {
                                ToastUtils.showToast(mContext, "暂无数据")
                            }
                        }else{
                            ToastUtils.showToast(mContext, "" + result.msg)
                        }
                    }else{
                        ToastUtils.showToast(mContext, "" + result.msg)
                    }
                }, {
                    mViewModel.loadInterest.set(false)
                    ToastUtils.showToast(mContext, "" + it.message)
                })
        } else {
            // Reached when items were already loaded, so no second request is made.
            mHiddenAnimUtils.hide()
            mBinding.toolbarInclude.recyclerView.postInvalidate()
        }
    }

    /**
     * 初始化Scroll滑动监听
     */
    private fun initScrollListener(){
        // With the measured header height H and tab height T, nested scrolling turns off once y
        // reaches H - T, and the header alpha ramps up between H - 2T and H.
        mBinding.scrollContainer.setOnScrollListener(object :ScaleScrollView.OnScrollListener{
            override fun onScroll(y: Int) {
                val originHeight = mScrollViewHeight
                // For example, with H = 600 and T = 100, nested scrolling is off from y = 500 on.
                if(y>= (originHeight - mIndicatorHeight)){
                    System.out.println("originHeight="+originHeight+", y="+y+">="+(originHeight - mIndicatorHeight))
                    mBinding.scrollContainer.setNeedScroll(false)
                }else{
                    System.out.println("originHeight="+originHeight+", y="+y+"<"+(originHeight - mIndicatorHeight))
                    mBinding.scrollContainer.setNeedScroll(true)
                }

                when {
                    // Fully opaque once the scroll passes the whole header height.
                    y >= originHeight -> {
                        mBinding.rootLayout.setAlpha(1f)
                    }
                    y >= originHeight - (mIndicatorHeight*2) -> {
                        // With H = 600 and T = 100, y = 450 gives (500 - 450) / 100 = 0.5, so the
                        // alpha is 0.5; y = 400 gives 1.0, so the alpha is 0.
                        val lessY = (originHeight - mIndicatorHeight) - y
                        val fl = lessY * 1f / mIndicatorHeight
                        mBinding.rootLayout.setAlpha(1 - fl)
                    }
                    else -> {
                        mBinding.rootLayout.setAlpha(0f)
                    }
                }
            }
        })
    }

    /**
     * The annotation comes from the app's aop package; the shown body sends the follow or unfollow
     * request for a non-null project, passing its current isAttended.
     */
    @CheckLogin
    private fun attend(project: Project?, item: InteresetItemViewModelWrapper? = null) {
        project?.let {
            // The consumers receive the fragment, the project and the optional strip item, so the
            // outcome can be applied to both the header and the list entry.
            mViewModel.attendColumn(project.id,project.isAttended).bind(this)
                    .subscribe(AttendSuccessConsumer(this,project, item),AttendErrorConsumer(this,project, item))
        }
    }

    /**
     * A successful follow request flips the project's state and tells every screen through
     * EventAttend; onAttend then updates the counts and the interest strip.
     */
    class AttendSuccessConsumer(
        private val fragment: ColumnFragment,
        private val project: Project,
        private val item: InteresetItemViewModelWrapper?
    ) : Consumer<BaseJson<Any>> {
        override fun accept(t: BaseJson<Any>) {
            if (t.isSuccess) {
                // Flips the state locally only after a successful response; a failed response
                // leaves it unchanged and only shows the message.
                project.isAttended = !project.isAttended
                item?.attended?.set(project.isAttended)
                // Posted to every subscriber, this fragment's onAttend included, which adjusts
                // followNum for the current column.
                EventBus.getDefault().post(EventAttend(project))
            } else {
                ToastUtils.showToast(fragment.mContext, "" + t.msg)
            }
        }
    }

    /**
     * Only shows the throwable's message; the project's follow state is left as it was.
     */
    class AttendErrorConsumer(
        private val fragment: ColumnFragment,
        private val project: Project,
        private val item: InteresetItemViewModelWrapper?
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtils.showToast(fragment.mContext, "" + t.message)
        }
    }

    /**
     * The source the pager adapter reads from, so it must be changed together with
     * notifyDataSetChanged or a new adapter.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var mPagerAdapter: FragmentPagerAdapter? = null

    private fun removePages() {
        if (fragmentList.size > 0) {
            // All page fragments are removed in one transaction and run synchronously. That way
            // the fragment manager no longer holds them when the list is cleared and the adapter
            // reports zero pages.
            val beginTransaction = childFragmentManager.beginTransaction()
            for (fragment in fragmentList) {
                beginTransaction.remove(fragment)
            }
            beginTransaction.commit()
            childFragmentManager.executePendingTransactions()
            fragmentList.clear()
        }
    }

    /**
     * Resets the fragment to an empty state before another project is shown: pages, strip lists,
     * scroll position, project and counts.
     */
    fun clearFragments() {
        removePages()
        // After removePages empties the list, this makes the current adapter report zero pages.
        mPagerAdapter?.notifyDataSetChanged()
        if (mViewModel.list.size > 0) {
            mViewModel.list.clear()
            mViewModel.dataList.clear()
        }
        if (mBinding.toolbarInclude.emptyLayout.visibility == View.VISIBLE) {
            mHiddenAnimUtils.hide()
        }
        mBinding.scrollContainer.scrollTo(0, 0)
        mViewModel.loadSuccess.set(false)
        mViewModel.mProject.set(null)
        // -1 is the reset value for all three counts until the next successful load.
        mViewModel.followNum.set(-1)
        mViewModel.likesNum.set(-1)
        mViewModel.shareNum.set(-1)
    }

    /**
     * The annotation comes from the app's aop package; both follow buttons, the all link, the
     * expand menu and the close button are handled here.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.attendBtn, R.id.attendBtnTop -> {
                attend(mViewModel.mProject.get())
            }
            com.pelvavex.mini.qida.R.id.allTV -> {
                activity?.let { act ->
                    val project = mViewModel.mProject.get()
                    project?.let {
                        IntentHelper.openRecommendColumn(act, 0, project.id)
                    }
                }
            }
            R.id.expanded_menu -> {
                // Loads the strip only when isShown reports true at the time of the click.
                if(mHiddenAnimUtils.isShown()){
                    loadInterestData()
                }
            }
            R.id.iv_close ->{
                (activity as? BaseActivity<*>)?.onBackPressed()
            }
        }
    }

    /*** ------------------------------下面是相关生命周期事件------------------------------- ***/

    override fun onDestroyView() {
        // Detaches the draw listener so it stops touching the binding once the view is gone.
        mDrawListener?.let {
            val observer = mBinding.toolbarInclude.root.viewTreeObserver
            // A ViewTreeObserver that is no longer alive throws on use, so removal is skipped in
            // that case.
            if (observer.isAlive) {
                observer.removeOnDrawListener(it)
            }
        }
        mDrawListener = null
        super.onDestroyView()

    }

    /**
     * A refresh always refetches the column info, which rebuilds the pages again.
     */
    override fun onRefresh() {
        loadColumnInfo()
    }

    /**
     * Fetches at most once per project: it needs initView to have run, the fragment to be visible
     * and no earlier fetch, and onSwitchVideo clears lazyLoad for a new project.
     */
    override fun lazyLoad() {
        if (isPrepared && visible && !lazyLoad) {
            lazyLoad = true
            loadColumnInfo()
        }
    }

    /**
     * Marks the fragment as loaded so a later lazyLoad does not fetch a second time.
     */
    override fun loadData(isRefresh:Boolean) {
        lazyLoad = true
        loadColumnInfo()
    }

    override fun initImmersionBar() {
        // Set before the superclass call, which reads the flag.
        isImmersionBarEnabled = true
        super.initImmersionBar();
        immersionBar
                ?.titleBar(mBinding.rootLayout)
                ?.statusBarDarkFont(false)
                ?.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.column_fragment
    }

    /**
     * Clears the old pages first, then adds the course page only when hasCourse is true and
     * sections is non-empty, and the works page only when hasVideo is true.
     */
    fun initFragments(columnInfo: ColumnInfo) {
        removePages()
        //add video course
        if (columnInfo.hasCourse && !columnInfo.sections.isNullOrEmpty()) {
            // When the course page exists it is page 0 and its radio button is checked.
            with(mBinding.firstRadio) {
                visibility = View.VISIBLE
            }
            val videoCourseFragment = VideoCourseFragment()
            val bundle = Bundle()
            bundle.putSerializable(IntentHelper.getSections(), columnInfo.sections)
            videoCourseFragment.arguments = bundle
            fragmentList.add(videoCourseFragment)
            mBinding.firstRadio.isChecked = true
            mBinding.secondRadio.isChecked = false
        } else {
            // Without a course page the second radio button is checked and the works page, if any,
            // becomes page 0.
            mBinding.firstRadio.visibility = View.GONE
            mBinding.firstRadio.isChecked = false
            mBinding.secondRadio.isChecked = true
        }

        if (columnInfo.hasVideo) {
            val pictureObservFragment = WorksFragment()
            pictureObservFragment.setProject(mViewModel.mProject.get())
            //如果视频课程列表有元素，则作品列表是第二个频道
            if (fragmentList.size>0){
                // Tells the works page it is second, which holds exactly when the course page was
                // added first.
                pictureObservFragment.setSecondPage(true)
            }
            fragmentList.add(pictureObservFragment)
            mBinding.secondRadio.visibility = View.VISIBLE
        } else {
            mBinding.secondRadio.visibility = View.GONE
        }
        // A new adapter each time, reading fragmentList, so the pager picks up the rebuilt page
        // set.
        mPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        mBinding.pager.adapter = mPagerAdapter
        // Always opens on the first page that was built.
        mBinding.pager.currentItem = 0
    }

    override fun onItemClick(v: View?, item: InteresetItemViewModelWrapper) {
        when (v?.id) {
            R.id.interestAttendBtn -> {
                // Uses the item's index in list to find its Project in dataList, which works
                // because the two lists are index-aligned.
                attend(mViewModel.dataList[mViewModel.list.indexOf(item)], item)
            }
            R.id.deleteIv -> {
                // dataList 与 list 按下标一一对应，需同步删除
                val index = mViewModel.list.indexOf(item)
                if (index >= 0) {
                    mViewModel.dataList.removeAt(index)
                }
                // Removes the wrapper after dataList has been trimmed at the same index, and hides
                // the strip once it is empty.
                mViewModel.list.remove(item)
                if (mViewModel.list.size == 0) {
                    mHiddenAnimUtils.hide()
                }
            }
            else -> {
                //转场动画打开详情页面
                if (activity != null) {
                    // Any other click on an item opens its project's details, starting from the
                    // clicked view.
                    activity?.let { IntentHelper.openVideoDetailsFromView(it, v!!, item.project) }
                }
            }
        }
    }

    /**
     * Heights in pixels from the draw listener; 0 means not measured yet.
     */
    private var mHeaderHeight = 0
    private var mIndicatorHeight = 0
    private var mTopHeight=0
    private var mScrollViewHeight = 0
    /**
     * Handled on the main thread so the view and binding changes below are made from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchVideo(event: EventSwitchVideo) {
        // Acts only on events for the activity hosting this fragment, and ignores a switch to the
        // project already shown.
        activity?.let { if (it == event.activity) {
            val project = mViewModel.mProject.get()
            if (project == null || project.id != event.project.id) {
                clearFragments()
                mViewModel.mProject.set(event.project)
                mViewModel.attended.set(event.project.isAttended)
                // Clearing the flag lets the next lazyLoad fetch the new project's column info.
                lazyLoad = false
            }
        } }
    }

    /**
     * Received on the main thread for any follow change, including the ones this fragment posts
     * from AttendSuccessConsumer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        val mProject = mViewModel.mProject.get()
        mProject?.let {
            if (mProject.id == event.project.id) {
                it.isAttended = event.project.isAttended
                mViewModel.attended.set(event.project.isAttended)
                // Adds 1 to followNum when the project becomes followed and subtracts 1 when it is
                // unfollowed, for example 10 becomes 11 or 9.
                if(event.project.isAttended){
                    val get = mViewModel.followNum.get()
                    mViewModel.followNum.set(get+1)
                }else{
                    val get = mViewModel.followNum.get()
                    mViewModel.followNum.set(get-1)
                }
            }
        }
        // Updates every strip entry for the same project, both the wrapper's attended field and
        // the Project at the same index in dataList.
        for ((index, element) in mViewModel.list.withIndex()) {
            if (element.projectId == event.project.id) {
                element.attended.set(event.project.isAttended)
                mViewModel.dataList[index].isAttended = event.project.isAttended
            }
        }
    }

}
