/*
 * Shows a search-recommendation screen: a vertical list of section rows and column headers that
 * expand in place into their project rows, plus a horizontal strip of works, all backed by lists
 * held in SearchRecommendViewModel. loadData clears the view model, fills videos and searchItems
 * from one request and appends column headers to displayItems from another, then expands the entry
 * at index 3. Clicking a header fetches its rows once, caches them on the header and inserts them
 * after it, or removes them again. smoothMoveToPosition scrolls an expanded header into view, and
 * a scroll listener finishes far moves in a second step. Main-thread EventBus handlers copy
 * follow, collect, like and answered changes into the held items.
 */
package com.pelvavex.mini.view.search

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.RecyclerBinding2
import app.databinding.SearchRecommendFragmentBinding
import app.event.AttendEvent as EventAttend
import app.event.EventCollect
import app.event.EventExercise
import app.event.EventLike
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifecycle
import app.databinding2.IntentHelper
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.view.base.BaseFragment
import app.chapter.viewmodel.InteresetItemViewModelWrapper
import app.chapter.viewmodel.CommentItem as WorksItemViewModelWrapper
import app.search.ColumnTypeViewModel as ColumnItemTypeWrapper
import app.search.SearchRecommendViewModel
import common.util.collection.ListUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Looks the list up in the fragment's root view on every access, so it can only be used while the
 * view exists; requireView throws before onCreateView or after the view is destroyed.
 */
private val SearchRecommendFragment.searchRV: RecyclerView get() = requireView().findViewById(R.id.searchRV)

/**
 * The fragment is the click presenter for both adapters, so onItemClick tells clicks apart only by
 * the clicked view's id.
 */
class SearchRecommendFragment : BaseFragment<SearchRecommendFragmentBinding>(),
    ItemClickPresenter<Any>, LoadingInterface {

    private val mViewModel: SearchRecommendViewModel by viewModel()

    private val mContentAdapter: MultiTypeAdapter by lazy {
        // The numbers returned here must match the addViewTypeLayout keys below. Column headers
        // map to 2, their child rows to 3, the Integer 1 row that the view model puts in to the
        // horizontal works strip (1), and anything else to a section title (0).
        MultiTypeAdapter(mContext, mViewModel.displayItems, { item ->
            when (item) {
                is ColumnItemTypeWrapper -> 2
                is InteresetItemViewModelWrapper -> 3
                is Int -> 1
                else -> 0
            }
        }).apply {
            addViewTypeToLayoutMap(0, R.layout.item_search_title)
            addViewTypeToLayoutMap(1, R.layout.item_search_hori)
            addViewTypeToLayoutMap(2, R.layout.item_title)
            addViewTypeToLayoutMap(3, R.layout.item_column)
            setBindCallback(object : BindListener {
                override fun onBindHolder(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, type: Int) {
                    // Only view type 1 holds a nested RecyclerView; the other types need nothing
                    // beyond the adapter's own binding.
                    if (type == 1) {
                        if ((holder?.binding is RecyclerBinding2)) {
                            val ll = holder?.binding as RecyclerBinding2
                            // 横向作品列表只初始化一次
                            if (ll.recyclerView.adapter == null) {
                                // The workRC branch of onItemClick reads this manager to turn a
                                // clicked work view into its position in the strip.
                                mLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                                ll.recyclerView.layoutManager = mLayoutManager
                                ll.recyclerView.isFocusable = false
                                ll.recyclerView.adapter = mAdapter
                            }
                        }
                    }
                }
            })
            setClickListener(this@SearchRecommendFragment)
        }
    }

    // Fed by mViewModel.searchItems, which loadData fills with one wrapper per video; onLike
    // addresses it by the same index as mViewModel.videos, so the two lists must stay in the same
    // order.
    private val mAdapter: SingleTypeAdapter<WorksItemViewModelWrapper> by lazy {
        SingleTypeAdapter(mContext, R.layout.item_seacrch_recommand_works, mViewModel.searchItems).apply {
            setClickListener(this@SearchRecommendFragment)
        }
    }

    // Set with mToPosition when a target lies below the visible range; the scroll listener reads
    // and clears it to run the second scroll step.
    private var mShouldScroll: Boolean = false
    private var mToPosition: Int = 0
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun isAutoUmeng(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.search_recommend_fragment
    }

    override fun initView() {
        binding.searchRecommendViewModel = mViewModel
        binding.chapterListViewModel = this

        mViewModel.startLoad()

        searchRV.layoutManager =
            LinearLayoutManager(this@SearchRecommendFragment.activity, RecyclerView.VERTICAL, false)
        searchRV.isFocusable = false
        searchRV.adapter = mContentAdapter
        // A first smooth scroll toward a position past the last visible row only brings it to the
        // bottom edge. When the scroll state next changes, the pending flag triggers a second call
        // that now finds the target on screen and aligns its top. The flag is cleared before that
        // call, so the step runs once.
        searchRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mShouldScroll) {
                    mShouldScroll = false
                    smoothMoveToPosition(
                        searchRV,
                        mToPosition
                    )
                }
            }
        })
    }

    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        // Clicks are dispatched only by view id, so a click without a view is dropped.
        if (v == null) return
        when (v.id) {
            R.id.attendBtn -> {
                item as InteresetItemViewModelWrapper
                attend(item.project, item)
            }
            R.id.titleLL -> {
                item as ColumnItemTypeWrapper
                // selected marks a header as expanded. On collapse this passes the index just
                // after the header and the number of cached children, which are the rows
                // getColumnList inserted there. Example: a header at index 4 with 3 children
                // starts at index 5 with a count of 3.
                if (!item.selected.get()) {
                    getColumnList(item)
                } else {
                    ListUtils.removeRange(
                        mViewModel.displayItems,
                        mViewModel.displayItems.indexOf(item) + 1,
                        item.items!!.size
                    )
                    item.selected.set(false)
                }
            }
            R.id.workRC -> {
                // This is the position inside the horizontal strip. Together with
                // mViewModel.videos, it tells the video list which video to open first.
                val position = mLayoutManager.getPosition(v)
                activity?.takeIf {
                    activity != null
                }?.let {
                    IntentHelper.startVideoList(
                        it,
                        2,
                        v,
                        mViewModel.videos,
                        position,
                        emptyTag,
                        6
                    )
                }
            }
            else -> {
                // Any other clicked view is treated as a project row. Its cover image view is
                // passed along with the project.
                item as InteresetItemViewModelWrapper
                this@SearchRecommendFragment.activity?.takeIf {
                    activity != null
                }?.let {
                    IntentHelper.startProjectDetail(
                        it,
                        v.findViewById<View>(R.id.iv_cover),
                        item.project
                    )
                }
            }
        }
    }


    @CheckLogin
    private fun attend(project: Project, item: InteresetItemViewModelWrapper) {
        // The project's current follow state is sent with its id. Only the success handler changes
        // local state, so a failed request leaves the row unchanged.
        mViewModel.addAttendColumn(project.id, project.isAttended).subscribe(
            {
                // The request turned the follow state over, so the project now has the other one.
                project.isAttended = !project.isAttended
                item.attended.set(project.isAttended)
                item.project.isAttended = project.isAttended
                // The count moves by one with the new state. Example: 10 followers become 11 after
                // following or 9 after unfollowing.
                if (project.isAttended) {
                    item.followNum.set(item.followNum.get() + 1)
                } else {
                    item.followNum.set(item.followNum.get() - 1)
                }
            },
            {
            }
        )
    }

    override fun loadData(isRefresh: Boolean) {
        // Both requests below run independently, so either list may fill first. Clearing first
        // keeps a refresh from stacking new rows on top of old ones.
        mViewModel.startLoad()
        mViewModel.clearData()
        //read video
        mViewModel.loadVideos().bindLifecycle(this).subscribe(
            {
                it.data?.apply {

                    mViewModel.videos.addAll(this)
                    // This maps over the whole videos list, not just the new page. searchItems
                    // therefore matches videos index for index only when both started empty.
                    mViewModel.searchItems.addAll(mViewModel.videos.map {
                        WorksItemViewModelWrapper(it.video)
                    })
                }
            },
            {
                // On failure the loading state is ended so the screen does not stay on it.
                mViewModel.showContent()
            }
        )

        //read column
        mViewModel.loadColumnTypes().bindLifecycle(this).subscribe(
            {
                it.data?.apply {
                    if (isNotEmpty()) {
                        // Headers are appended after what displayItems already holds. The entry at
                        // index 3 is then expanded, so the list needs at least four entries, and
                        // that entry must be a column header, or the lookup or cast throws.
                        mViewModel.displayItems.addAll(map { ColumnItemTypeWrapper(it) })
                        mViewModel.displayItems[3].let {
                            getColumnList(it as ColumnItemTypeWrapper)
                        }
                    } else {
                        // When data is null neither branch runs, so showContent is not called
                        // here.
                        mViewModel.showContent()
                    }
                }
            },
            {
                mViewModel.showContent()
            }
        )
    }

    private fun getColumnList(itemType: ColumnItemTypeWrapper) {
        // The first expansion fetches the header's rows and caches them in itemType.items. Later
        // expansions reuse that list without another request.
        if (itemType.items == null) {
            mViewModel.getColumnItems(itemType.columnId).bindLifecycle(this).subscribe(
                {
                    mViewModel.showContent()
                    itemType.selected.set(true)

                    it.data?.apply {
                        val projects = this
                        itemType.items = ArrayList<InteresetItemViewModelWrapper>().apply {
                            addAll(projects.map { InteresetItemViewModelWrapper(it) })
                        }

                        // The rows go in right after the header's current index, because earlier
                        // expansions may have moved the header.
                        mViewModel.displayItems.addAll(
                            mViewModel.displayItems.indexOf(itemType) + 1, itemType.items!!
                        )

                        // Only headers past index 3 are scrolled to. Example: a header at index 6
                        // calls smoothMoveToPosition(searchRV, 6), while one at index 2 stays put.
                        if (mViewModel.displayItems.indexOf(itemType) > 3) {
                            smoothMoveToPosition(
                                searchRV,
                                mViewModel.displayItems.indexOf(itemType)
                            )
                        }
                    }
                }, {
                    mViewModel.showContent()
                }
            )
        } else {
            mViewModel.displayItems.addAll(mViewModel.displayItems.indexOf(itemType) + 1, itemType.items!!)

            if (mViewModel.displayItems.indexOf(itemType) > 3) {
                smoothMoveToPosition(searchRV, mViewModel.displayItems.indexOf(itemType))
            }

            itemType.selected.set(true)
        }
    }

    // The method picks one of three cases from the first and last visible layout positions.
    // Example with rows 2 to 8 visible: target 0 is scrolled to directly. Target 5 gives
    // movePosition 3, and the list scrolls by that child's top so the row reaches the top. Target
    // 12 is scrolled to directly and also stored for the listener's second step.
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        // 第一个可见位置
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        // 最后一个可见位置
        val lastItem = mRecyclerView.getChildLayoutPosition(
            mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1)
        )

        if (position < firstItem) {
            // 说明跳转的位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            val movePosition = position - firstItem
            // Guards getChildAt against an offset outside the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                val top = mRecyclerView.getChildAt(movePosition).top
                // 调用smoothScrollBy来滑动到指定位置
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 跳转位置在最后可见项之后，则先调用smoothScrollToPosition再做策划
            mRecyclerView.smoothScrollToPosition(position)
            mToPosition = position
            mShouldScroll = true
        }
    }


    override fun onRefresh() {
        loadData(false)
    }

    // Unlike attend, this takes the follow state from the event instead of flipping it. It updates
    // every matching video and every displayed project row with the same id, and still moves each
    // row's count by one.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        for (video in mViewModel.videos) {
            if (video.project.id == event.project.id) {
                video.project.isAttended = event.project.isAttended
            }
        }

        for (temp in mViewModel.displayItems) {
            if (temp is InteresetItemViewModelWrapper) {
                val item = temp
                if (item.projectId == event.project.id) {
                    item.attended.set(event.project.isAttended)
                    item.project.isAttended = event.project.isAttended
                    if (event.project.isAttended) {
                        item.followNum.set(item.followNum.get() + 1)
                    } else {
                        item.followNum.set(item.followNum.get() - 1)
                    }
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventCollect) {
        // Only the video models are updated here. The strip's wrappers are left as they are.
        for (video in mViewModel.videos) {
            if (video.video.id == event.entity.video.id) {
                video.video.isCollect = event.entity.video.isCollect
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLike(event: EventLike) {

        // The index found in videos is reused on searchItems. If searchItems is shorter this
        // throws, and if the orders differ the wrong wrapper is changed.
        for ((index, video) in mViewModel.videos.withIndex()) {
            if (video.video.id == event.entity.video.id) {
                video.video.isLike = event.entity.video.isLike
                video.video.likeCount = event.entity.video.likeCount
                mViewModel.searchItems[index].apply {
                    this.liked.set(event.entity.video.isLike)
                    likeCount.set(event.entity.video.likeCount)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExercise(event: EventExercise) {
        // Marks every video with the matching id as answered. No displayed wrapper is updated.
        for (video in mViewModel.videos) {
            if (video.video.id == event.videoId) {
                video.video.hasAnswered = true
            }
        }
    }

}
