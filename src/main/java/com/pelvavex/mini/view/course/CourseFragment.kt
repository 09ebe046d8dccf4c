/*
 * Shows the signed-in user's courses as one scrolling list: today's live sessions, ongoing courses
 * and finished courses, each group after a header row. Full loads start from loadData, onRefresh,
 * the pull-to-refresh gesture and the purchase, quit-live and login events; each calls
 * getCourseList, which asks the view model for a page and then rebuilds or extends
 * mViewModel.items. The adapter renders that same list, and the view model also holds the paging
 * state (page, isHasMore, isRequested, refreshStatus) shared by the scroll listener and the
 * response handlers. The event handlers reload only after initView has set isPrepared.
 */
package com.pelvavex.mini.view.course

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import app.databinding.StudyFragmentBinding
import app.event.ChangeColorEvent
import app.event.EventLogin
import app.event.PurchaseEvent as EventPurchase
import app.event.QuitLiveEvent as EventQuitLive
import app.ui.adapter.DummyItem
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.launch
import com.pelvavex.mini.helper.extens.set
import com.pelvavex.mini.helper.extens.setSchedulers
import com.pelvavex.mini.helper.extens.toast
import app.databinding2.IntentHelper
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.MyCourseEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import com.pelvavex.mini.view.base.BaseFragment
import app.course.live.CourseItem
import app.course.live.MyCourseViewModel as CourseViewModel
import app.course.live.TodayLiveItem
import com.pelvavex.mini.view.download.DownloadActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseFragment : BaseFragment<StudyFragmentBinding>(), ItemClickPresenter<Any>, LoadingInterface {

    /**
     * Owns the item list the adapter reads, plus the page counter and flags that getCourseList
     * updates after each response.
     */
    private val mViewModel: CourseViewModel by viewModel()


    /**
     * Built lazily on first use in initView because it needs requireContext(), which is only
     * available once the fragment is attached.
     */
    val mAdapter by lazy {
        MultiTypeAdapter(requireContext(), mViewModel.items, object : MultiTypeAdapter.MultiViewTyper {
            // A DummyItem's own itemType is used as is, so it must be one of the keys 0 to 3
            // registered below; any other item type gets 3.
            override fun getItemViewType(item: Any): Int = when (item) {
                is TodayLiveItem -> 0
                is DummyItem -> item.itemType
                else -> 3
            }
        }).apply {
            // Row clicks come back to onItemClick, which picks an action from the clicked view's
            // id.
            setClickListener(this@CourseFragment)
            addViewTypeToLayoutMap(0, R.layout.item_course_living)
            addViewTypeToLayoutMap(1, R.layout.item_course_header_1)
            addViewTypeToLayoutMap(2, R.layout.item_course_header_2)
            addViewTypeToLayoutMap(3, R.layout.item_course)
        }
    }

    /**
     * Assigned in initView before the scroll listener that reads it is added.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.course_fragment

    /**
     * Posts the event only when the fragment becomes visible again, not when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            EventBus.getDefault().post(ChangeColorEvent(1))
        }
    }

    /**
     * Takes the same path as a first load, so on success the page state is set instead of the
     * pull-to-refresh animation being finished.
     */
    override fun onRefresh() {
        getCourseList(true, true)
    }

    override fun initView() {
        binding.courseInfo = mViewModel
        binding.listener = this

        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            layoutManager = mLayoutManager
            adapter = mAdapter
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = mLayoutManager.itemCount
                val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                // Loads the next page when scrolling down near the end. With 20 items the last
                // index is 19, so once the last visible position reaches 17 a load starts.
                // isRequested is cleared in both callbacks of getCourseList, and this check skips
                // a load while it is still set.
                if (mViewModel.isHasMore && lastVisibleItem >= totalItemCount - 3 && dy > 0 && !mViewModel.isRequested) {
                    getCourseList()
                }
            }
        })

        // Pull-to-refresh calls with isRefresh true and isFirstLoad false, so the result ends with
        // finishRefresh. Load-more passes both false and takes the append path.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getCourseList(isRefresh = true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getCourseList()
            }
        })

        // Gates the EventBus handlers below so they do not reload before the views exist.
        isPrepared = true
        binding.button.setOnClickListener {
            activity?.let { it1 -> IntentHelper.openLoginOrTransition(it1) }
        }
    }

    /**
     * The two flags give three paths. Both true is a full first load that sets the page state.
     * isRefresh alone is a pull-to-refresh that finishes the refresh animation. Neither appends
     * the next page of finished courses and updates refreshStatus.
     */
    private fun getCourseList(isFirstLoad: Boolean = false, isRefresh: Boolean = false) {
        mViewModel.loadPage(isFirstLoad, isRefresh)
                .setSchedulers(this)
                .subscribe(Consumer { json: BaseJson<MyCourseEntity> ->
                    run {
                        if (json.isSuccess) {
                            val data = json.data
                            if (data != null) {
                                if (isRefresh) {
                                    if (isFirstLoad) {
                                        mViewModel.setPageState(1)
                                    } else {
                                        binding.refreshLayout.finishRefresh()
                                    }
                                    // Old rows are removed before formatData rebuilds the list.
                                    // The page is then set to 2, and each non-empty append raises
                                    // it by one.
                                    mViewModel.items.clear()
                                    formatData(data)
                                    mViewModel.page = 2
                                    // Only the finished list decides whether more pages exist.
                                    // Empty gives status 4 on a first load or 6 on a
                                    // pull-to-refresh. For example, with pageSize 10 and 7
                                    // finished courses the status is 6 with no more pages, and
                                    // exactly 10 gives 5 with more pages.
                                    if (data.finishedList.isNullOrEmpty()) {//没有更多数据了
                                        mViewModel.isHasMore = false
                                        if (isFirstLoad) {
                                            mViewModel.refreshStatus.set(4)
                                        } else {
                                            mViewModel.refreshStatus.set(6)
                                        }
                                    } else if (data.finishedList.size < mViewModel.pageSize) {
                                        mViewModel.refreshStatus.set(6)
                                        mViewModel.isHasMore = false
                                    } else {
                                        mViewModel.isHasMore = true
                                        mViewModel.refreshStatus.set(5)
                                    }

                                } else {
                                    // Append path: finished courses are added as plain course rows
                                    // with no header. An empty page, or one shorter than pageSize,
                                    // sets status 4 and stops paging; a full page sets status 3.
                                    if (data.finishedList.isNullOrEmpty()) {// 没有更多数据了
                                        mViewModel.isHasMore = false
                                        mViewModel.refreshStatus.set(4)
                                    } else {
                                        data.finishedList?.let {
                                            mViewModel.page++
                                            it.forEach { item ->
                                                mViewModel.items.add(CourseItem(item))
                                            }
                                            if (it.size < mViewModel.pageSize) {
                                                mViewModel.isHasMore = false
                                                mViewModel.refreshStatus.set(4)// 没有更多数据了
                                            } else {
                                                mViewModel.isHasMore = true
                                                mViewModel.refreshStatus.set(3)
                                            }

                                        }
                                    }
                                }
                            } else {
                                // A success response without data is treated as a failure: the
                                // loading state is closed without touching the list.
                                toast("请求失败")
                                if (isRefresh) {
                                    if (isFirstLoad) {
                                        mViewModel.setPageState(-1)
                                    } else {
                                        binding.refreshLayout.finishRefresh()
                                    }
                                } else {
                                    mViewModel.refreshStatus.set(3)
                                }
                            }
                        } else {
                            // A response that is not a success shows the server message and closes
                            // the same loading state the request opened.
                            toast(json.msg + "")
                            if (isRefresh) {
                                if (isFirstLoad) {
                                    mViewModel.setPageState(-1)
                                } else {
                                    binding.refreshLayout.finishRefresh()
                                }
                            } else {
                                mViewModel.refreshStatus.set(3)
                            }
                        }
                        // Cleared after every successful response so the scroll listener can
                        // request again; the error callback clears it too.
                        mViewModel.isRequested = false

                    }
                }, Consumer {
                    // Network or stream errors take the same state changes as a failed response,
                    // without a toast.
                    mViewModel.run {
                        if (isRefresh) {
                            if (isFirstLoad) {
                                mViewModel.setPageState(-1)
                            } else {
                                binding.refreshLayout.finishRefresh()
                            }
                        } else {
                            mViewModel.refreshStatus.set(3)
                        }
                        isRequested = false
                    }
                })
    }

    override fun initImmersionBar() {
        // Enabled before super so the base class sets up the bar; the divider view is then used as
        // the title bar and the status bar font is made dark.
        setImmersionBarEnabled(true)
        super.initImmersionBar()
        immersionBar?.apply {
            titleBar(binding.divider)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * The isRefresh argument is ignored: with a token it always runs a full first load, and
     * without one nothing is requested and the button set up in initView opens login.
     */
    override fun loadData(isRefresh: Boolean) {
        //判断是否登陆token不为空
        if (AccountUtils.getToken().isNotEmpty()) {
            getCourseList(true, true)//请求数据
        }
    }

    private fun formatData(entity: MyCourseEntity) {
        // If both course lists are empty, only the no-data page state is set and today's lives are
        // not shown either.
        if (entity.ongoingList.isNullOrEmpty() && entity.finishedList.isNullOrEmpty()) {
            mViewModel.setPageState(-2)// 显示没有数据
        } else {
            // Row order is today's lives, a header, ongoing courses, a second header, then
            // finished courses. With 1 live, 2 ongoing and 3 finished the list has 8 rows, and the
            // finished header is at index 4.
            entity.todayLive?.let {
                it.forEach { live ->
                    mViewModel.items.add(TodayLiveItem(live))
                }
            }
            if (!entity.ongoingList.isNullOrEmpty()) {
                entity.ongoingList?.let {
                    mViewModel.items.add(DummyItem())
                    it.forEach { course ->
                        mViewModel.items.add(CourseItem(course))
                    }
                }
            }
            if (!entity.finishedList.isNullOrEmpty()) {
                entity.finishedList?.let {
                    // This header's viewType is 2, so it is drawn with the second header layout.
                    mViewModel.items.add(DummyItem(2))
                    it.forEach { course ->
                        mViewModel.items.add(CourseItem(course))
                    }
                }
            }
            // Jumps back to the top after a rebuild so the list does not stay at the scroll
            // position of the old data.
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * The action is chosen from the clicked view's id, and the item must also be the matching
     * type; a null view or a mismatched item does nothing.
     */
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.liveLL -> {
                when (item) {
                    is TodayLiveItem -> {
                        gotoLiveWithPermissionCheck(item.roomId,
                                item.teacherAccount, item.liveType)
                    }
                }
            }

            R.id.courseRL -> {
                when (item) {
                    is CourseItem -> {
                        activity?.run {
                            // Recorded courses (isRecorded == 1) open the recorded player with the
                            // expiry flag; all others open the course detail screen.
                            if (item.entity.isRecorded == 1) {
                                QidaIntentUtil.openRecordedCourse(this, item.entity.courseId, item.entity.courseName, item.entity.coursePhoto, item.entity.isExpire)
                            } else {
                                QidaIntentUtil.openCourseDetail(this, item.entity.courseId, item.entity.courseName, item.entity.teacher)
                            }
                        }
                    }
                }
            }

            R.id.downloadIv -> {
                //跳转到下载列表
                launch(DownloadActivity::class.java)
            }

            R.id.tableIv -> {
                //跳转到课程表
                launch(CourseTableActivity::class.java)
            }
        }
    }


    /**
     * 购买课程，重新获取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        if (isPrepared) {
            // Only isBuy values 1 and 5 trigger a full reload; other values are ignored.
            if (event.isBuy == 1 || event.isBuy == 5) {
                getCourseList(true, true)
            }
        }
    }

    /**
     * 退出直播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitLive(event: EventQuitLive) {
        if (isPrepared) {
            // Reloads the whole list after leaving a live room so today's lives and course state
            // are current.
            getCourseList(true, true)
        }
    }

    /**
     * 登录后重新获取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: EventLogin) {
        if (isPrepared) {
            // A login event reloads only if a token is present, matching the check in loadData.
            if (AccountUtils.getToken().isNotEmpty()) {
                getCourseList(true, true)  //登录 获取接口
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
