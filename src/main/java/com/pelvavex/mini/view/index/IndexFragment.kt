/*
 * Runs the home page: it loads today's live lessons, banners, recommended videos, the cart count
 * and the subject tabs with their course pages into the view model's lists, which the adapters and
 * data binding draw. loadData is the entry point: a grade of 0 opens GradeDialog and loads
 * nothing, otherwise it may first resolve a location code, then calls getData. getData always
 * reloads the top sections, but rebuilds the tabs, pager fragments and indicator only when
 * isRefresh is true, in that order, since each step reads what the previous one built. EventBus
 * events rerun parts of this load, and closing the filter drawer publishes a changed filter.
 */
package com.pelvavex.mini.view.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import app.base.SchoolData
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.IndexFragmentBinding
import app.event.AssistanceSuccessEvent as EventAssistanceSuccess
import app.event.EventCreateOrderSuccess
import app.event.EventGradeChange
import app.event.EventIndexRefresh
import app.event.EventLogin
import app.event.EventPageChange
import app.event.PurchaseEvent as EventPurchase
import app.event.QuitLiveEvent as EventQuitLive
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.SingleTypeAdapter
import ui.pager.RefreshablePagerAdapter
import com.pelvavex.mini.helper.extens.autoCleared
import com.pelvavex.mini.helper.extens.disposeOnDestroy
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.dpToPx
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.toObservable
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.DensityUtils as DisplayUtils
import app.databinding2.IntentHelper
import app.databinding2.LocationHelper
import com.pelvavex.mini.model.data.BannerEntity
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.model.data.TodayLiveEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import com.pelvavex.mini.view.base.BaseFragment
import app.chapter.viewmodel.CommentItem as WorksItemViewModelWrapper
import com.pelvavex.mini.view.elective.ElectiveActivity
import com.pelvavex.mini.view.freelive.FreeLiveActivity
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel
import app.index.viewmodel.LiveItemViewModel
import app.splash.viewmodel.SplashViewModel
import com.pelvavex.mini.view.user.ProvinceActivity
import app.index.grid.AdHomeDialog
import com.pelvavex.mini.widget.CouponListDialog
import com.pelvavex.mini.view.widget.ScaleTransitionPagerTitleView
import com.pelvavex.mini.view.widget.recycleview.BannerListAdapter
import com.pelvavex.mini.widget.GradeDialog
import com.pelvavex.mini.view.widget.JudgeNestedScrollView
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * Acts as the item click handler for both horizontal adapters (onItemClick) and as the listener of
 * the right-hand filter drawer (onDrawerClosed).
 */
class IndexFragment : BaseFragment<IndexFragmentBinding>(), ItemClickPresenter<Any>,
    DrawerLayout.DrawerListener {

    private val mViewModel: IndexViewModel by viewModel()

    private var mBannerAdapter: BannerListAdapter? = null

    /**
     * Uses two row types: a LiveItemViewModel gets type 0 (the live card) and anything else gets
     * type 1 (the free entry card). getTodayLive always appends the Int 0 last, which takes type
     * 1. Each bound row's width is set from the list size. A size of 1 means only that free card
     * is present, so it spans the screen minus 16dp. Otherwise each card is 4/5 of the screen, so
     * on a 1080px screen a card is 864px and part of the next one stays in view.
     */
    private val mTodayAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.mTodayList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getItemViewType(item: Any): Int = if (item is LiveItemViewModel) 0 else 1
        })
            .apply {
                addViewTypeToLayoutMap(0, R.layout.item_course_living_today)
                addViewTypeToLayoutMap(1, R.layout.item_index_free)
                setClickListener(this@IndexFragment)
                setBindCallback(object : BindListener {
                    override fun onBindHolder(holder: BindingViewHolder<*>?, position: Int, type: Int) {
                        holder?.itemView?.layoutParams?.width = if (mViewModel.mTodayList.size == 1) {
                            DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 16f)
                        } else {
                            (DisplayUtils.getScreenWidth(mContext) * 4) / 5
                        }
                    }

                })
            }
    }

    /**
     * Shows mInterestList, the wrapped videos from getTops, and sends row clicks to onItemClick.
     */
    private val mInterestAdapter: SingleTypeAdapter<WorksItemViewModelWrapper> by lazy {
        SingleTypeAdapter<WorksItemViewModelWrapper>(mContext, R.layout.item_index_recommand_works, mViewModel.mInterestList)
            .apply {
                setClickListener(this@IndexFragment)
            }
    }

    /**
     * Measured height of scrollView as last seen by mGlobalListener. Stays 0 until the listener
     * has run once, and the removal code checks this.
     */
    private var mHeight: Int = 0
    /**
     * On each layout pass, sizes the pager to the scroll view's height minus the tab strip. For
     * example, 1800px minus 120px gives 1680px, so the strip plus one page fill the viewport. It
     * is registered in initView on the tab strip's tree observer.
     */
    private val mGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
        mHeight = scrollView.measuredHeight
        val lp = viewPager.layoutParams
        lp.height = mHeight - magic_indicator.measuredHeight
    }

    /**
     * mHasBanners follows whether the response has any banners. The adapter is built on the first
     * non-empty response, and later responses swap its data and notify it. The carousel starts
     * only when banners exist, and a failed request leaves the banner unchanged.
     */
    private fun getBanners() {
        mViewModel.getBanners().autoCleared(this).subscribe ({ json ->
            mViewModel.mHasBanners.set(!(json.data.isNullOrEmpty()))
            if (!(json.data.isNullOrEmpty())) {
                if (mBannerAdapter == null) {
                    mBannerAdapter = BannerListAdapter(activity as Activity, json.data!!)
                    banner.setAdapter(mBannerAdapter!!)
                } else {
                    mBannerAdapter!!.setDatas(json.data)
                    mBannerAdapter!!.notifyDataSetChanged()
                }
                banner.start()
            }
        }, {

        })
    }

    /**
     * getCouponRemind may return null, and then no request is made. A dialog shows only when the
     * returned list has entries.
     */
    private fun getCouponRemind() {
        mViewModel.getCouponRemind()?.autoCleared(this)?.subscribe ({ json ->
            json.data?.let {
                if (!it.list.isNullOrEmpty()) {
                    CouponListDialog(activity as Activity, it.list, it.activityTitle).show()
                }
            }
        }, {

        })
    }

    /**
     * Shows the home ad or the coupon reminder on one path. If the splash screen already handled
     * ads, the ad it cached is shown here with its bitmap, and when no ad is cached the coupon
     * reminder shows instead. Otherwise the home ad is fetched: an empty result leads to the
     * coupon reminder, and a non-empty one shows only its first ad.
     */
    private fun getHomeAd() {
        if (SplashViewModel.adShown) {
            if (SplashViewModel.splashAd != null) {
                activity?.run {
                    AdHomeDialog(
                        this,
                        SplashViewModel.splashAd!!,
                        SplashViewModel.splashBitmap
                    ).show()
                }
                // Clears the cached splash ad so it is shown once; a later call with adShown still
                // set goes to getCouponRemind.
                SplashViewModel.splashAd = null
            } else {
                getCouponRemind()
            }
        } else {
            mViewModel.getHomeAd().autoCleared(this).subscribe({json ->
                if (json.data.isNullOrEmpty()) { // 无广告
                    getCouponRemind()
                } else { // 有广告
                    activity?.run {
                        AdHomeDialog(this, json.data!![0]).show()
                    }
                }
            }, {})
        }
    }

    /**
     * Writes the count both to the badge and to the shared value in AccountUtils. The subscription
     * made in initView mirrors that shared value back into the badge, so changes made elsewhere
     * also reach it.
     */
    private fun getShopCount() {
        mViewModel.getShopCount()?.autoCleared(this)?.subscribe({json ->
            mQBadgeView.setBadgeNumber(json.data!!)
            AccountUtils.instance.getShopCount().set(json.data!!)
        },{})
    }

    /**
     * Ends the pull-to-refresh spinner whether the call succeeds or fails. Live entries are
     * reordered with status 2 first, each group keeping its order: statuses [1, 2, 3, 2] become
     * [2, 2, 1, 3]. The Int 0 is then appended as the free entry card. On failure the list is just
     * [0] and a toast appears.
     */
    private fun getTodayLive() {
        mViewModel.getTodayLive().autoCleared(this).subscribe ({ json ->
            mViewModel.mTodayList.clear()
            refreshLayout.finishRefresh()
            // status 为 2 的排在前面
            val weekLiveList = mutableListOf<TodayLiveEntity>()
            json.data?.run {
                weekLiveList.addAll(filter { it.status == 2 })
            }
            json.data?.run {
                weekLiveList.addAll(filter { it.status != 2 })
            }
            weekLiveList.map {
                mViewModel.mTodayList.add(LiveItemViewModel(it))
            }
            mViewModel.mTodayList.add(0)
        }, {
            refreshLayout.finishRefresh()
            mViewModel.mTodayList.clear()
            mViewModel.mTodayList.add(0)
            toast("今日直播加载失败！请下拉刷新重新加载")
        })
    }

    /**
     * Fills two parallel lists from the same response: dataList keeps the raw entries and
     * mInterestList wraps each entry's video. Both keep the same order, so an index found in
     * mInterestList points at the matching dataList entry, as onItemClick relies on. A null data
     * field leaves both lists as they were.
     */
    private fun getTops() {
        mViewModel.getTopList().bindLifecycle(this).subscribe ({ json ->
            json.data?.run {
                mViewModel.dataList.clear()
                mViewModel.mInterestList.clear()
                mViewModel.dataList.addAll(this)
                mViewModel.mInterestList.addAll(this.map {
                    WorksItemViewModelWrapper(it.video)
                })
            }
        },{
            toast("推荐微课加载失败")
        })
    }

    @CheckLogin
    private fun gotoShopCart() {
        activity?.run {
            startActivity(Intent(this, ElectiveActivity::class.java))
        }
    }


    /**
     * Only grades 1 to 6 show the center ad, with the primary-school image. Every other grade,
     * including 0 and values outside the ranges, hides it. getUserInfo must return a user here.
     */
    private fun initCenterAdIv() {
        when (AccountUtils.getUserInfo()!!.graduation) {
            in -3..-1 -> {
                centerAdIV.visibility = View.GONE
            }
            in 1..6//小学
            -> {
                centerAdIV.setImageDrawable((activity ?: throw NullPointerException()).getDrawable(
                    R.drawable.ic_ad_primary_school))
                centerAdIV.visibility = View.VISIBLE
            }
            in 7..9 -> {
                centerAdIV.visibility = View.GONE
            }
            in 10..12 -> {
                centerAdIV.visibility = View.GONE
            }
            else -> {
                centerAdIV.visibility = View.GONE
            }
        }
    }

    /**
     * The navigator asks for one title per entry of mTabList. Each title is a scaling text view
     * wrapped in a badge title, and tapping it selects the same index in the pager. The underline
     * is 2dp tall, offset 7dp and as wide as the title text. ViewPagerHelper.bind keeps the strip
     * in step with pager scrolling.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mViewModel.mTabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)

                val simplePagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                    normalColor = context.resources.getColor(R.color.color_indicator_normal)
                    selectedColor = context.resources.getColor(R.color.color_theme)
                    textSize = 18f
                    minScale = 0.9f
                    text = mViewModel.mTabList[index].subject
                    gravity = Gravity.CENTER_HORIZONTAL

                    setOnClickListener {
                        viewPager.currentItem = index
                    }
                }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(context.resources.getColor(R.color.color_theme))
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.yOffset = DisplayUtils.dp2px(mContext, 7f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                return indicator
            }
        }
        magic_indicator.navigator = commonNavigator
        ViewPagerHelper.bind(magic_indicator, viewPager)
    }

    /**
     * Builds one CourseListFragment per tab and passes the tab's subject id under
     * "intent_extra_normal", which is "0" for the 精选 tab. getItem reads fragments by position, so
     * the fragment order must match mTabList. The adapter is notified after all fragments are
     * added, and only then is the indicator built from the same tab list.
     */
    private fun initPageAdapter() {
        val adapter = object : RefreshablePagerAdapter(childFragmentManager) {
            override fun getItem(i: Int): Fragment {
                return fragments[i]!!
            }
        }
        adapter.needsRefresh = true
        viewPager.adapter = adapter
        for (subject in mViewModel.mTabList) {
            val fragment = CourseListFragment()
            fragment.flag = true
            val args = Bundle()
            args.putString("intent_extra_normal", subject.id)
            fragment.arguments = args
            adapter.fragments.add(fragment)
        }
        adapter.notifyDataSetChanged()
        initMagicIndicator()
    }

    /**
     * Starts every build with the 精选 tab and then appends one of the SchoolData subject sets by
     * grade: -3 gets englishOnlySubjects; -2, -1 and 1 to 6 get basicSubjects; 7 to 9 get
     * coreSubjects; 10 to 12 get allSubjects. A null user or any other grade clears the list
     * entirely, which leaves the pager with no pages.
     */
    private fun initTabList() {
        mViewModel.mTabList.clear()
        mViewModel.mTabList.add(SubjectBean("精选", "0"))
        val vo = AccountUtils.getUserInfo()
        when (vo?.graduation) {
            -3 -> {
                mViewModel.mTabList.addAll(SchoolData.englishOnlySubjects)
            }

            in listOf(-2, -1, 1, 2, 3, 4, 5, 6) -> {
                mViewModel.mTabList.addAll(SchoolData.basicSubjects)
            }

            in listOf(7, 8, 9) -> {
                mViewModel.mTabList.addAll(SchoolData.coreSubjects)
            }

            in listOf(10, 11, 12) -> {
                mViewModel.mTabList.addAll(SchoolData.allSubjects)
            }
            else -> {
                mViewModel.mTabList.clear()
            }
        }
    }

    /**
     * The top sections and the cart count are requested on every call; the tab area changes only
     * on a refresh.
     */
    private fun getData(isRefresh: Boolean) {
        getTodayLive()

        getBanners()

        getTops()
        if(isRefresh){
            // initMagicIndicator binds the strip to the pager again on each rebuild, so the old
            // page-change listeners are removed first.
            viewPager.clearOnPageChangeListeners()
            mViewModel.loadData()
            initTabList()
            initPageAdapter()
        }

        getShopCount()
    }

    /**
     * Assigned in initView; getShopCount and the shop count subscription both write to it.
     */
    private lateinit var mQBadgeView: Badge

    /**
     * Handles the filter drawer's buttons. The first argument of updateSelectType comes from the
     * type buttons (0, 1, 2), priceType comes from the price buttons (0 all, 2 freeTV, 1
     * chargeTV), and reset sets both to 0. okBTN only closes the drawer; onDrawerClosed then
     * decides whether the new filter gets published.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.allLiveTV -> mViewModel.updateSelectType(0)
            R.id.liveTV -> mViewModel.updateSelectType(1)
            R.id.vidTV -> mViewModel.updateSelectType(2)
            R.id.allPriceTV -> mViewModel.updateSelectType(priceType = 0)
            com.pelvavex.mini.qida.R.id.freeTV -> mViewModel.updateSelectType(priceType = 2)
            com.pelvavex.mini.qida.R.id.chargeTV -> mViewModel.updateSelectType(priceType = 1)
            R.id.resetBTN -> mViewModel.updateSelectType(0, 0)
            com.pelvavex.mini.qida.R.id.okBTN -> drawLayout.closeDrawer(Gravity.RIGHT)
        }
    }

    override fun onDestroy() {
        // Null-safe calls here, since the view accessors read through the binding.
        drawLayout?.removeDrawerListener(this)
        banner?.destroy()
        super.onDestroy()
    }

    /**
     * Posts EventPageChange(2) each time the page becomes visible. When it is hidden, the layout
     * listener is removed, but only if it has already run once (mHeight > 0).
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            EventBus.getDefault().post(EventPageChange(2))
        } else {
            if (mHeight > 0)
                magic_indicator.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalListener)
        }
    }

    override fun onPause() {
        super.onPause()

        if (mHeight > 0)
            magic_indicator.viewTreeObserver.removeOnGlobalLayoutListener(mGlobalListener)
    }

    /**
     * Carousel autoplay follows the fragment's start and stop, so it runs only while the page is
     * started.
     */
    override fun onStart() {
        super.onStart()
        banner.start()
    }

    override fun onStop() {
        super.onStop()
        banner.stop()
    }

    /**
     * mQBadgeView must be created before any cart count arrives. getHomeAd runs once per view
     * creation here, not on each data load.
     */
    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.accountUtils = AccountUtils.instance
        mQBadgeView = QBadgeView(mContext).bindTarget(shopTV).setBadgeTextSize(8f, true)
        getHomeAd()
        todayRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        todayRecyclerView.adapter = mTodayAdapter

        interestRV.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        interestRV.adapter = mInterestAdapter
        magic_indicator.viewTreeObserver.addOnGlobalLayoutListener(mGlobalListener)

        // 滚过可见的头部内容后，交给下方列表处理嵌套滚动
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (interestRV.visibility == View.VISIBLE) {
                scrollView.setNeedScroll(scrollView.scrollY <= interestRV.bottom)
                viewPager.setNestScrollChildEnable(scrollView.scrollY > interestRV.bottom)
            } else if (todayRecyclerView.visibility == View.VISIBLE) {
                scrollView.setNeedScroll(scrollView.scrollY <= todayRecyclerView.bottom)
                viewPager.setNestScrollChildEnable(scrollView.scrollY > todayRecyclerView.bottom)
            } else {
                scrollView.setNeedScroll(scrollView.scrollY <= banner.bottom)
                viewPager.setNestScrollChildEnable(scrollView.scrollY > banner.bottom)
            }
        })
        shopTV.setOnClickListener {
            gotoShopCart()
        }
        gradeTV.setOnClickListener {
            GradeDialog(activity ?: return@setOnClickListener, mViewModel.repo, this).show()
        }
        locationTV.setOnClickListener {
            launch(ProvinceActivity::class.java)
        }
        // A pull refresh reloads with isRefresh false, so tabs and course pages are kept.
        // EventIndexRefresh is posted first for any listeners of that event.
        refreshLayout.setOnRefreshListener {
            EventBus.getDefault().post(EventIndexRefresh())
            loadData(false)
        }
        banner.run {
            // Gives the banner 8dp rounded corners and ties it to this fragment's lifecycle.
            setBannerRound2(activity!!.dpToPx(8f).toFloat())
            addBannerLifecycleObserver(this@IndexFragment)
        }
        banner.setIndicator(CircleIndicator(context))

        // init drawerLayout
        selectTV.setOnClickListener {
            drawLayout.openDrawer(Gravity.RIGHT)
        }
        centerAdIV.setOnClickListener {
            activity?.run {
                IntentHelper.openCourseInfo(this, -1)
            }
        }
        // The filter drawer is two thirds of the screen width, so 720px on a 1080px screen.
        rightLL.layoutParams.width = DisplayUtils.getScreenWidth(mContext) * 2 / 3

        // Disposed when the view lifecycle is destroyed, so the badge stops receiving updates once
        // the view is gone.
        viewLifecycleOwner.disposeOnDestroy(AccountUtils.instance.getShopCount().toObservable().subscribe {
            mQBadgeView.setBadgeNumber(it)
        })

        // Locked closed, so swiping cannot open the drawer; selectTV opens it through openDrawer.
        drawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawLayout.addDrawerListener(this)

    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {

    }

    /**
     * Compares the shared static filterState with this page's selection by key. Only a changed
     * selection is copied into filterState and followed by EventIndexRefresh; closing without
     * changes posts nothing.
     */
    override fun onDrawerClosed(drawerView: View) {
        if (IndexViewModel.filterState.key != mViewModel.mSelectType.key) {
            // 重置最新的筛选值
            IndexViewModel.filterState.categoryFilter.set(mViewModel.mSelectType.categoryFilter.get())
            IndexViewModel.filterState.sortFilter.set(mViewModel.mSelectType.sortFilter.get())
            EventBus.getDefault().post(EventIndexRefresh())
        }
    }

    /**
     * Enables the immersion bar before the base setup runs, then lays topView out as the title bar
     * with a dark status-bar font.
     */
    override fun initImmersionBar() {
        setImmersionBarEnabled(true)
        super.initImmersionBar()
        mImmersionBar?.run {
            titleBar(topView)
                .statusBarDarkFont(true, 0.2f)
                .init()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.index_fragment
    }

    /**
     * The account must have a user here. When no province is stored, the data load waits for a
     * location code: a cached code is applied at once, otherwise one is requested and getData runs
     * in the callback even if the request failed. When a province is stored, data loads at once,
     * and a location request with no callback runs only if no code is cached yet.
     */
    override fun loadData(isRefresh: Boolean) {
        if (AccountUtils.getUserInfo()!!.graduation == 0) {
            GradeDialog(activity ?: return, mViewModel.repo,this).show()
        } else {
            initCenterAdIv()
            if (AccountUtils.getUserInfo()!!.province.isNullOrEmpty()) {
                if (LocationHelper.INSTANCE.getLocationCode().isEmpty()) {
                    LocationHelper.INSTANCE.getLocation(mContext, object : LocationHelper.LocationCallback{
                        override fun onLocationResult(isSuccess: Boolean) {
                            if (isSuccess) {
                                locationSuccess(LocationHelper.INSTANCE.getLocationCode())
                            }
                            getData(isRefresh)
                        }

                    })
                } else {
                    locationSuccess(LocationHelper.INSTANCE.getLocationCode())
                    getData(isRefresh)
                }
            } else {
                getData(isRefresh)
                if (LocationHelper.INSTANCE.getLocationCode().isEmpty()) {
                    LocationHelper.INSTANCE.getLocation(mContext, null)
                }
            }
        }

    }

    private fun locationSuccess(adCode: String) {
        mViewModel.locationSuccess(adCode)
    }

    /**
     * Opens the screen for the clicked card. For a video, its index in mInterestList is passed
     * along with dataList, which holds the same entries in the same order.
     */
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.workRC -> {
                item as WorksItemViewModelWrapper
                val index = mViewModel.mInterestList.indexOf(item)
                activity?.run {
                    IntentHelper.openVideoDetails(
                        this, 2, view, mViewModel.dataList, index, tag, 6
                    )
                }
            }
            R.id.livingRL -> {
                val item = item as LiveItemViewModel
                // Status 1 opens the course page and status 2 enters the live room through the
                // permission check. Any other status (ended) plays the lesson's replay.
                when (item.status) {
                    1 -> {
                        activity?.run {
                            IntentHelper.openCourseInfo(
                                this, item.courseId
                            )
                        }
                    }
                    2 -> {
                        gotoLiveWithPermissionCheck(item.roomId, item.teacherAccount,
                            item.liveType, item.lessonId)

                    }
                    else ->
                        QidaIntentUtil.playVideo(
                            activity as Activity,
                            item.lessonName,
                            item.playUrl, item.lessonId)

                }

            }
            // The free entry card, the trailing 0 in the today list, opens FreeLiveActivity.
            R.id.free_rl -> {

                activity?.run {
                    startActivity(Intent(this, FreeLiveActivity::class.java))
                }
            }
        }
    }


    /**
     * A grade change reloads with isRefresh true, so the tabs and course pages are rebuilt for the
     * new grade. The coupon reminder is checked only when the event is marked first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGrade(event: EventGradeChange) {
        loadData(true)
        if(event.isFirst) {
            getCouponRemind()
        }

    }

    /**
     * Login reloads the same way as a grade change; here the first flag is named first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: EventLogin) {
        loadData(true)
        if(event.first) {
            getCouponRemind()
        }
    }

    /**
     * Leaving a live room or making a purchase reloads only the today list, which may change
     * lesson statuses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitLive(event: EventQuitLive) {
        getTodayLive()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        getTodayLive()
    }

    /**
     * A new order may change the cart, so only the badge count is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateOrderSuccess(event: EventCreateOrderSuccess) {
        getShopCount()
    }

    /**
     * The cart count is fetched again only for events with a positive courseId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssistSuccess(event: EventAssistanceSuccess) {
        if(event.courseId > 0) {
            event.also {
                getShopCount()
            }
        }
    }
}

// The views of index_fragment the page reaches by id.
private val IndexFragment.topView: View get() = mBinding.root.findViewById(R.id.topView)
/**
 * Each accessor calls findViewById on every read, so nothing is cached, and each works only while
 * mBinding holds the inflated layout.
 */
private val IndexFragment.gradeTV: View get() = mBinding.root.findViewById(R.id.gradeTV)
private val IndexFragment.locationTV: View get() = mBinding.root.findViewById(R.id.locationTV)
private val IndexFragment.shopTV: View get() = mBinding.root.findViewById(R.id.shopTV)
private val IndexFragment.drawLayout: DrawerLayout get() = mBinding.root.findViewById(R.id.drawLayout)
private val IndexFragment.refreshLayout: SmartRefreshLayout get() = mBinding.root.findViewById(R.id.refreshLayout)
private val IndexFragment.scrollView: JudgeNestedScrollView get() = mBinding.root.findViewById(R.id.scrollView)
/**
 * Reads the banner from its binding field instead of by id, and casts it to the entity and adapter
 * types that getBanners sets on it.
 */
@Suppress("UNCHECKED_CAST")
private val IndexFragment.banner: Banner<BannerEntity, BannerListAdapter> get() = mBinding.banner as Banner<BannerEntity, BannerListAdapter>
private val IndexFragment.centerAdIV: ImageView get() = mBinding.root.findViewById(R.id.centerAdIV)
private val IndexFragment.interestRV: RecyclerView get() = mBinding.root.findViewById(R.id.interestRV)
private val IndexFragment.todayRecyclerView: RecyclerView get() = mBinding.root.findViewById(R.id.todayRecyclerView)
private val IndexFragment.selectTV: View get() = mBinding.root.findViewById(R.id.selectTV)
private val IndexFragment.magic_indicator: MagicIndicator get() = mBinding.root.findViewById(R.id.magic_indicator)
private val IndexFragment.viewPager: ViewPagerNoScrollHorizontally get() = mBinding.root.findViewById(R.id.viewPager)
private val IndexFragment.rightLL: View get() = mBinding.root.findViewById(R.id.rightLL)
