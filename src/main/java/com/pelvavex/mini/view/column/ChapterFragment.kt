/*
 * Shows a section's chapters as a vertical list in which each chapter row holds a horizontal strip
 * of video cards, loaded page by page through ChapterListViewModel. initView reads the SectionBean
 * from the arguments and wires up the list, then loadData or lazyLoad fetches the first page once
 * through getData, which wraps each chapter and its videos and appends them to
 * mViewModel.chapters. Each strip pages on its own through loadChapterVideos, which puts the new
 * videos in front of the existing ones, and onEventTransmitData keeps the current video and strip
 * contents in step with events. Touches on the strips go to the Callback, and smoothMoveToPosition
 * shares the toPosition and shouldScroll fields with the strips' scroll listeners.
 */
package com.pelvavex.mini.view.column

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import app.databinding.ChapterFragmentBinding
import app.databinding.ItemRewardBinding
import app.databinding.CateItemBinding
import app.event.EventTransmitData
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLoading
import com.pelvavex.mini.helper.extens.setRefreshStatus
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.IntentHelper
import app.databinding2.ToastUtils
import com.pelvavex.mini.model.data.SectionBean
import com.pelvavex.mini.view.base.BaseFragment
import app.chapter.viewmodel.ChapterViewModel as ChapterItemListWrapper
import app.chapter.viewmodel.ChapterVideoItem as ChapterItemViewModelWrapper
import app.chapter.viewmodel.ChapterListViewModel
import com.pelvavex.mini.view.widget.smartRefreshHorizontal.SmartRefreshHorizontal
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Looks the view up again on every access and needs the fragment's view to exist, since
 * requireView throws before the view is created or after it is destroyed.
 */
private val ChapterFragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)

/**
 * Serves as the click presenter for both chapter rows and video cards, so onItemClick receives
 * items of either wrapper type.
 */
class ChapterFragment : BaseFragment<ChapterFragmentBinding>(), ItemClickPresenter<Any>, LoadingInterface {

    // Set from the arguments in initView. getData does nothing while it is null, and the row
    // refresh handler dereferences it with !!.
    private var sectionBean: SectionBean? = null
    // Null until setCallback is called; every touch listener calls it with ?. so touches are not
    // reported until then.
    private var callback: Callback? = null
    override fun getLayoutId(): Int {
        return R.layout.chapter_fragment
    }

    private val mViewModel: ChapterListViewModel by viewModel()

    // Outer adapter over mViewModel.chapters, created on first access in initView; it needs a
    // context because of requireContext.
    private val mAdapter by lazy {
        SingleTypeAdapter<ChapterItemListWrapper>(
            requireContext(),
            R.layout.item_chapter_title,
            mViewModel.chapters
        )
            .apply {
                setClickListener(this@ChapterFragment)
                setBindCallback(object : BindListener {
                    override fun onBindHolder(
                        holder: BindingViewHolder<out ViewDataBinding>?,
                        position: Int,
                        viewType: Int
                    ) {
                        (holder?.binding as CateItemBinding).run {
                            // A holder's inner adapter is built only on its first bind. Later
                            // binds of a recycled holder take the else branch and swap the data
                            // list, so the sizing, layout manager and listeners below are set once
                            // per holder.
                            if (chapterList.adapter == null) {
                                // Three cards fill the screen width less 3dp. For a 1080px screen
                                // where dp2px(3f) gives 9, itemWidth is (1080 - 9) / 3 = 357, the
                                // card height is 357 * 10 / 7.5 = 476, and the header is 476 plus
                                // 53dp.
                                val screenWidth = ToastUtils.getScreenWidth(activity!!) // 获取屏幕宽度
                                val itemWidth =
                                    (screenWidth - ToastUtils.dp2px(activity!!, 3f)) / 3 // item宽度
                                headerLayout.layoutParams = headerLayout.layoutParams.apply {
                                    height = (itemWidth * 10 / 7.5).toInt() + ToastUtils.dp2px(
                                        activity!!,
                                        53f
                                    )
                                }
                                // The refresh layout is exactly one card tall, while the header
                                // adds 53dp on top of that height.
                                refreshLayout.layoutParams = refreshLayout.layoutParams.apply {
                                    height = (itemWidth * 10 / 7.5).toInt()
                                }
                                // The list of the first bind's position seeds the adapter; rebinds
                                // replace it through setDataList.
                                val itemAdapter =
                                    SingleTypeAdapter<ChapterItemViewModelWrapper>(
                                        requireContext(),
                                        R.layout.item_chapter,
                                        mViewModel.chapters.get(position).chapterVideos
                                    )
                                        .apply {
                                            setClickListener(this@ChapterFragment)
                                            setBindCallback(object : BindListener {
                                                @SuppressLint("ClickableViewAccessibility")
                                                override fun onBindHolder(
                                                    holder: BindingViewHolder<out ViewDataBinding>?,
                                                    position: Int,
                                                    viewType: Int,
                                                ) {
                                                    // Each card gets the row's width and 10:7.5 height,
                                                    // recomputed on every card bind.
                                                    val screenWidth = ToastUtils.getScreenWidth(activity!!) // 获取屏幕宽度
                                                    val itemWidth =
                                                        (screenWidth - ToastUtils.dp2px(
                                                            activity!!,
                                                            3f
                                                        )) / 3 // item宽度
                                                    (holder?.binding as ItemRewardBinding).run {
                                                        rootLayout.layoutParams =
                                                            rootLayout.layoutParams.apply {
                                                                width = itemWidth
                                                                height =
                                                                    (itemWidth * 10 / 7.5).toInt()
                                                            }
                                                        // Returning false leaves the card's own click
                                                        // handling intact; the listener only tells the
                                                        // Callback to stop the enclosing scroll on
                                                        // ACTION_DOWN and to resume it on ACTION_UP, or 100
                                                        // ms after ACTION_CANCEL.
                                                        rootLayout.setOnTouchListener(object : View.OnTouchListener {
                                                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                                                when (event?.action) {
                                                                    MotionEvent.ACTION_UP -> {
                                                                        callback?.setScrollEnabled(true)
                                                                    }
                                                                    MotionEvent.ACTION_CANCEL -> {
                                                                        v?.postDelayed({
                                                                            callback?.setScrollEnabled(true)
                                                                        }, 100)
                                                                    }
                                                                    MotionEvent.ACTION_DOWN -> {
                                                                        // The second argument is the bound chapter's
                                                                        // isExpanded, or true when no chapter is bound.
                                                                        callback?.setScrollEnabled(false,chapterViewModel?.isExpanded ?: true)
                                                                    }
                                                                }
                                                                return false
                                                            }

                                                        })
                                                    }
                                                }
                                            })
                                        }
                                chapterList.layoutManager =
                                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                                chapterList.setFocusable(false);
                                chapterList.adapter = itemAdapter
                                // smoothMoveToPosition sets shouldScroll when its target lies past
                                // the last visible card. The next scroll-state change of this
                                // strip clears the flag and runs smoothMoveToPosition again with
                                // toPosition, so the second pass can align the card that is now on
                                // screen. The flags are fragment fields, so a scroll on any strip
                                // can consume them.
                                chapterList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                    override fun onScrollStateChanged(
                                        recyclerView: RecyclerView,
                                        newState: Int
                                    ) {
                                        super.onScrollStateChanged(recyclerView, newState)
                                        if (shouldScroll) {
                                            shouldScroll = false;
                                            smoothMoveToPosition(recyclerView,toPosition)
                                        }
                                    }
                                })
                            } else {
                                (chapterList.adapter as SingleTypeAdapter<ChapterItemViewModelWrapper>).apply {
                                    // For a recycled row, the existing inner adapter is pointed at
                                    // this chapter's videos and fully redrawn, then the strip
                                    // jumps without animation to the chapter's last played card.
                                    setDataList(mViewModel.chapters.get(position).chapterVideos)
                                    notifyDataSetChanged()
                                }
                                chapterViewModel?.run { chapterList.scrollToPosition(lastPlayPosition) }
                            }

                            // Load-more in the strip follows isExpanded and pull-to-refresh
                            // follows isVisible. getData sets both false for a chapter that
                            // arrived with no videos, and loadChapterVideos clears isExpanded once
                            // a page comes back short or empty.
                            chapterViewModel?.run {
                                refreshLayout.setEnableLoadMore(isExpanded)
                                refreshLayout.setEnableRefresh(isVisible)
                                chapterList.setOnTouchListener(object : View.OnTouchListener {

                                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                        when (event?.action) {
                                            MotionEvent.ACTION_DOWN -> {
                                                callback?.setScrollEnabled(false,chapterViewModel?.isExpanded ?: true)
                                            }
                                            MotionEvent.ACTION_UP -> {
                                                callback?.setScrollEnabled(true)
                                            }
                                            // Unlike the card listener, ACTION_CANCEL here
                                            // re-enables scrolling at once and again after 100 ms.
                                            MotionEvent.ACTION_CANCEL->{
                                                callback?.setScrollEnabled(true)
                                                v?.postDelayed({
                                                    callback?.setScrollEnabled(true)
                                                }, 100)
                                            }
                                        }
                                        return false
                                    }
                                })
                            }
                            // The listener is replaced on each bind, so it always acts on the
                            // chapter currently bound to this row.
                            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                                // Pulling a strip to refresh does not reload anything: it opens
                                // the course details screen for the bound chapter, titled "section
                                // title: section name", and ends the refresh straight away.
                                override fun onRefresh(refreshLayout: RefreshLayout) {
                                    activity?.also {
                                        chapterViewModel?.run {
                                            IntentHelper.openCourseDetails(
                                                it,
                                                id,
                                                "${sectionBean!!.title}: ${sectionBean!!.name}",
                                                description,
                                                videoCount,
                                                videoList,
                                                lastWatchId,
                                                )
                                        }
                                    }
                                    this@run.refreshLayout.finishRefresh()
                                }

                                // Loads more videos for the bound chapter and passes this row's
                                // refresh layout, so the request can end the load-more animation.
                                override fun onLoadMore(refreshLayout: RefreshLayout) {
                                    chapterViewModel?.let {
                                        loadChapterVideos(it, this@run.refreshLayout
                                        )
                                    }
                                }
                            })
                        }
                    }
                })
            }
    }

    // Target card and pending flag for the second pass of smoothMoveToPosition, read by the
    // strips' scroll listeners.
    private var toPosition = 0
    private var shouldScroll = false

    // Sets lastPlayPosition to the index of the video whose id equals lastWatchId, keeping the old
    // value when none matches. It then opens the video details screen on that list and position,
    // passing the chapter's id.
    @CheckLogin
    private fun trackCourse(view: View, item: ChapterItemListWrapper) {
        for ((index, videoEntity) in item.videoList.withIndex()) {
            if (videoEntity.video.id == item.lastWatchId) {
                item.lastPlayPosition = index
                break
            }
        }
        activity?.run {
            IntentHelper.openVideoDetails(
                this,
                0,
                view,
                item.videoList,
                item.lastPlayPosition,
                tag,
                8,
                1,
                10,
                -1,
                item.id
            )
        }
    }

    // Fetches one page of chapters for sectionBean and merges it into mViewModel.chapters,
    // updating page, page state and refresh status to match. A refresh resets page state first and
    // clears the list only once the response arrives. A successful refresh sets page to 2, so the
    // next non-refresh call asks for the second page; other successful calls raise page by one.
    // Errors show the message in a toast and, only on refresh, set page state -1 and loading3
    // false.
    private fun getData(isRefresh: Boolean = false) {
        if (isRefresh) {
            mViewModel.resetPageState()
        }
        sectionBean?.run {
            bindLoading(mViewModel.loadChapters(id, isRefresh), this@ChapterFragment)
                .subscribe(
                    {
                        if (isRefresh) {
                            mViewModel.chapters.clear()
                        }
                        // An empty page on refresh shows the empty state with page state -2. On a
                        // later page it sets refresh status 4, which the inline comment marks as
                        // all loaded.
                        if (it.data.isNullOrEmpty()) {
                            if (isRefresh) {
                                mViewModel.loading3.set(true)
                                mViewModel.setPageState(-2)
                            } else {
                                setRefreshStatus(mViewModel.refreshStatus, 4)//加载完毕
                            }
                        } else {
                            // Each video gets a wrapper that points back at its chapter, and
                            // videoList keeps the raw entities in the same order, so chapterVideos
                            // and videoList stay index-aligned; onItemClick relies on that. If
                            // lastWatchId matches more than one video, the last match sets
                            // lastPlayPosition.
                            it.data?.map {
                                ChapterItemListWrapper(it).run {
                                    val videoList = it.videos
                                    if (!videoList.isNullOrEmpty()) {
                                        chapterVideos.addAll(videoList.mapIndexed { index, videoEntity ->
                                            if (lastWatchId == videoEntity.video.id) {
                                                lastPlayPosition = index
                                            }
                                            ChapterItemViewModelWrapper(videoEntity.video, this)
                                        })
                                        this.videoList.addAll(videoList)
                                    } else {
                                        // A chapter without videos offers neither load-more nor
                                        // pull-to-refresh in its strip. loadChapterVideos reads
                                        // videoList[0] and is called only from load-more.
                                        this.isExpanded = false
                                        this.isVisible = false
                                    }
                                    this
                                }
                            }?.run { mViewModel.chapters.addAll(this) }
                            if (isRefresh) {
                                mViewModel.loading3.set(true)
                                mViewModel.page = 2
                                mViewModel.setPageStateLoading()
                            } else {
                                mViewModel.page++
                            }
                            // A short page ends paging: if pageSize were 20 and 12 chapters came
                            // back, status 4 is set, while a full page of 20 sets 3 and leaves
                            // loading more open.
                            if (it.data!!.size < mViewModel.pageSize) {
                                setRefreshStatus(mViewModel.refreshStatus, 4)//加载完毕
                            } else {
                                setRefreshStatus(mViewModel.refreshStatus, 3)
                            }
                        }
                    }, {
                        toast(this@ChapterFragment, it.message + "")
                        if (isRefresh) {
                            mViewModel.setPageState(-1)
                            mViewModel.loading3.set(false)
                        }
                    })
        }

    }

    // Handles EventBus events on the main thread, only for selectedIndex 8 or 9; 8 is also the
    // value trackCourse and onItemClick pass when opening video details. event.page is matched
    // against a chapter id. A non-zero pageCount is a video id to mark as current, while zero
    // means dataList replaces the chapter's videos. Only the first chapter with that id is
    // updated, because each branch returns after it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: EventTransmitData) {
        if (event.selectedIndex == 8 || event.selectedIndex == 9) {
            if (event.pageCount != 0) {
                mViewModel.chapters.forEachIndexed { position, chapterViewModel ->
                    if (chapterViewModel.id == event.page) {
                        chapterViewModel.lastWatchId = event.pageCount
                        var index = 0
                        // Flags the matching video as current and clears the flag on the rest. If
                        // no video has that id, all flags are cleared and index stays 0, so
                        // lastPlayPosition becomes 0.
                        for (i in 0 until chapterViewModel.chapterVideos.size) {
                            if (event.pageCount == chapterViewModel.chapterVideos[i].id) {
                                index = i
                                chapterViewModel.chapterVideos.get(i).current.set(true)
                            } else {
                                chapterViewModel.chapterVideos.get(i).current.set(false)
                            }
                        }
                        chapterViewModel.lastPlayPosition = index
                        // the chapter row is only laid out while it is on screen
                        val first = recyclerView.layoutManager?.findViewByPosition(position)
                            ?.findViewById<RecyclerView>(R.id.cateItemRV)

                        // With no row view found, nothing scrolls here; a row's rebind branch
                        // scrolls to the stored lastPlayPosition when it reuses an existing strip.
                        first?.let { smoothMoveToPosition(it, index) }
                        return
                    }
                }
            } else {
                mViewModel.chapters.forEachIndexed { position, chapterViewModel ->
                    if (chapterViewModel.id == event.page) {
                        // Replaces both lists together so they stay index-aligned;
                        // lastPlayPosition and lastWatchId keep their old values.
                        chapterViewModel.chapterVideos.clear()
                        chapterViewModel.videoList.clear()
                        val dataList = event.dataList
                        chapterViewModel.chapterVideos.addAll(dataList.map {
                            ChapterItemViewModelWrapper(it.video, chapterViewModel)
                        })
                        chapterViewModel.videoList.addAll(dataList)
                        return
                    }
                }
            }
        }
    }

    // Reloads from the first page, as pull-to-refresh does.
    override fun onRefresh() {
        getData(true)
    }

    // Binds this fragment and the list view model into the layout and attaches mAdapter to the
    // vertical list, which creates the adapter. It sets the empty-state text to a no-videos
    // message, hides the login button and reads the SectionBean argument. Setting isPrepared last
    // lets lazyLoad start fetching.
    override fun initView() {
        mBinding.chapterViewModel = mViewModel
        mBinding.chapterListViewModel = this
        mBinding.list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.list.setFocusable(false);
        mBinding.list.adapter = mAdapter
        mBinding.root.findViewById<android.widget.TextView>(R.id.dataTV).text = "本章暂无视频"
        mBinding.root.findViewById<View>(R.id.loginBTN).visibility = View.GONE
        mBinding.refreshLayout.setOnRefreshListener {
            getData(true)
        }
        arguments?.run {
            sectionBean = this.getSerializable(IntentHelper.section) as SectionBean
            sectionBean?.run { mBinding.title.text = name }
        }

        isPrepared = true

    }

    // loadData and lazyLoad share the lazyLoad flag and set it before the first fetch, so
    // whichever runs first loads page one, and every later call of either returns early.
    override fun loadData(isRefresh: Boolean) {
        if (lazyLoad) {
            return
        }

        lazyLoad = true
        getData(true)
    }

    // Waits until initView has run and the fragment is visible to the user.
    override fun lazyLoad() {

        if (!isPrepared || !userVisibleHint) {
            return
        }

        if (lazyLoad) {
            return
        }

        lazyLoad = true;
        getData(true)


    }

    // trackTV clicks come from a chapter row and carry a chapter wrapper. chapterItemLL clicks
    // come from a card and carry a video wrapper, whose index in its chapter's chapterVideos is
    // passed as the start position into the parallel videoList; indexOf gives -1 if the item is no
    // longer in the list.
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.trackTV -> {
                trackCourse(v, item as ChapterItemListWrapper)
            }
            R.id.chapterItemLL -> {
                item as ChapterItemViewModelWrapper
                activity?.run {
                    IntentHelper.openVideoDetails(
                        this,
                        0,
                        v,
                        item.chapter.videoList,
                        item.chapter.chapterVideos.indexOf(item),
                        tag,
                        8,
                        1,
                        10,
                        -1,
                        item.chapter.id
                    )
                }
            }
        }
    }

    // Replaces any earlier callback, since the fragment keeps only one.
    fun setCallback(callback: Callback) {
        this.callback=callback
    }

    /**
     * Told when a video strip is touched, so the enclosing view can stop its own scrolling while
     * the strip is dragged. isExpanded is the touched chapter's isExpanded.
     */
    interface Callback {
        fun setScrollEnabled(enabled: Boolean, isExpanded: Boolean = true)
    }

    override fun isAutoUmeng(): Boolean {
        return false
    }

    // Requests videos keyed by the id of the chapter's first held video and inserts them before
    // the existing ones, shifting lastPlayPosition so it still points at the same video: 4 becomes
    // 14 after ten videos arrive. A page shorter than smallPageSize, or an empty one, turns
    // load-more off and sets isExpanded false, which keeps it off when the row is rebound. The
    // load-more animation ends on both success and error.
    private fun loadChapterVideos(
        chapterViewModel: ChapterItemListWrapper,
        loadMoreListener: SmartRefreshHorizontal? = null
    ) {
        bindLoading(
            mViewModel.loadVideos(chapterViewModel.videoList.get(0).video.id), this@ChapterFragment
        ).subscribe(
            {
                val indexOf = mViewModel.chapters.indexOf(chapterViewModel)
                loadMoreListener?.finishLoadMore()
                if (!it.data.isNullOrEmpty()) {
                    chapterViewModel.chapterVideos.addAll(
                        0, it.data!!.map {
                            ChapterItemViewModelWrapper(it.video, chapterViewModel)
                        }
                    )
                    chapterViewModel.videoList.addAll(0, it.data!!)
                    chapterViewModel.lastPlayPosition =
                        chapterViewModel.lastPlayPosition + it.data!!.size
                    if (it.data!!.size < mViewModel.smallPageSize) {
                        loadMoreListener?.setEnableLoadMore(false)
                        chapterViewModel.isExpanded = false
                    }
                } else {
                    loadMoreListener?.setEnableLoadMore(false)
                    chapterViewModel.isExpanded = false
                }
            }, {
                toast(this@ChapterFragment, "" + it.message)
                loadMoreListener?.finishLoadMore()

            })

    }
    // Scrolls a horizontal strip so the card at position ends up at its left edge, 100 ms later on
    // the main thread. Before the visible range, smoothScrollToPosition is enough. Inside it, the
    // strip scrolls by the card's left offset: with first visible 3, last 6 and target 5, child
    // 2's left is used. Past the range, the strip first scrolls the card into view and arms
    // toPosition and shouldScroll, so the scroll listener calls this again for the final
    // alignment.
    @SuppressLint("CheckResult")
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {

        Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                // 第一个可见位置
                val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
                // 最后一个可见位置
                val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
                if (position < firstItem) {
                    // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
                    mRecyclerView.smoothScrollToPosition(position);
                } else if (position <= lastItem) {
                    // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
                    val i = position - firstItem;
                    // getChildAt returns null outside 0 until childCount, so the offset is read
                    // only inside that range.
                    if (i >= 0 && i < mRecyclerView.childCount) {
                        val top = mRecyclerView.getChildAt(i).left
                        mRecyclerView.smoothScrollBy(top, 0);
                    }
                } else {
                    // 如果要跳转的位置之后lastItem（还没显示在当前屏幕中），则先使用smoothScrollToPosition
                    // 然后在让RecyclerView滑动到最底部，然后再滑用smoothScrollBy
                    mRecyclerView.smoothScrollToPosition(position);
                    toPosition = position;
                    shouldScroll = true;
                }
            })
    }
}
