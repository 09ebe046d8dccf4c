/*
 * Shows search results as a vertical list of video rows in which one row at a time plays, using
 * players taken from VideoPlayerPool by adapter position. The attach listener mounts a pooled
 * player into each row as it appears and releases it when the row leaves. Scroll-idle, onResume,
 * onVisible and resumeVideo all pass through switchVisibleVideo or resetPlayback, which pick the
 * playing row from the top two children. mCurrentPosition and mCurrentVideoView record that row,
 * and the visible and isResumed flags gate every start. EventBus subscribers keep like, follow,
 * collect and exercise state, the page count and the scroll position in step with the details
 * screen.
 */
package com.pelvavex.mini.view.search

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.VideoItemBinding
import app.databinding.SearchVideoFragmentBinding
import app.event.AttendEvent as EventAttend
import app.event.EventCollect
import app.event.EventExercise
import app.event.EventLike
import app.event.EventTransmitData
import app.event.EventVideo
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.setStatus
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.DensityUtils as DisplayUtils
import app.databinding2.IntentHelper
import app.databinding2.VideoPlayerPool
import com.pelvavex.mini.view.attention.turnLikeOver
import com.pelvavex.mini.view.base.BaseFragment
import app.index.grid.ShareDialog
import app.comment.h0.input.CommentDialog
import app.search.VideoItemViewModel as SearchVideoItemViewModelWrapper
import app.search.SearchVideoViewModel
import com.pelvavex.mini.view.widget.CustomVideoView
import com.pelvavex.mini.view.widget.FeedRowPlayback
import com.pelvavex.mini.view.widget.likeButton.LikeButton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 搜索视频Fragment
 */
class SearchVideoFragment : BaseFragment<SearchVideoFragmentBinding>(),
    ItemClickPresenter<SearchVideoItemViewModelWrapper>, LoadingInterface {

    /**
     * The code treats viewModel.list (row models) and viewModel.dataList (entities) as parallel:
     * the same index in each refers to the same video, which the share click, onAttend and onLike
     * all depend on.
     */
    private val viewModel: SearchVideoViewModel by viewModel()

    /**
     * The adapter is built on first access, which is in initView, and it shows viewModel.list
     * itself. Every row click is routed back to onItemClick.
     */
    private val adapter: SingleTypeAdapter<SearchVideoItemViewModelWrapper> by lazy {
        SingleTypeAdapter<SearchVideoItemViewModelWrapper>(
            mContext,
            R.layout.item_search_video,
            viewModel.list
        ).apply {
            setClickListener(this@SearchVideoFragment)
        }
    }

    /**
     * This is the pooled player last chosen to play. pauseVideo, onPause and onInvisible pause it,
     * and resumeVideo restarts its row.
     */
    private var mCurrentVideoView: CustomVideoView? = null
    /**
     * It is assigned in initView, so the listeners, onResume and the playback helpers must not run
     * before initView.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * This is the adapter position of the playing row, or -1 when there is none. While it is -1,
     * switchVideo always goes through playVideo instead of only resuming.
     */
    private var mCurrentPosition = -1
    /**
     * onScrollEvent sets this when the details screen reports another position, and onResume
     * clears it once it has scrolled there.
     */
    private var needScroll = false


    /**
     * Each row that attaches gets its pooled player mounted. Only the first attach after
     * viewModel.isFirstPlay is set also starts playback.
     */
    private val mChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            startVideo(view)
            viewModel.run {
                if (isFirstPlay) {
                    isFirstPlay = false
                    playVideo(view)
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            releaseVideo(view)
        }
    }

    /**
     * If the first child's top is above -400dp (e.g. -450dp, meaning more than 400dp has scrolled
     * off), that row is paused and the next one plays. At e.g. -100dp, the first row plays and the
     * second is paused.
     */
    private fun switchVisibleVideo() {
        val manger = mLayoutManager
        val visibleView = manger!!.getChildAt(0)
        val nextView = manger.getChildAt(1)
        if (visibleView == null) return
        if (visibleView.top < -DisplayUtils.dp2px(mContext, 400f)) { //视频向上滑动至屏幕一定比例后滚动到下个视频
            pauseVideoView(visibleView)
            nextView?.let { switchVideo(it) }
        } else {//否则的话 播放  视频均播放
            switchVideo(visibleView)
            nextView?.let { pauseVideoView(it) }
        }
    }

    /**
     * Nothing happens unless the fragment is visible and resumed. A different position gets the
     * full set-up in playVideo, while the same position only restarts its pooled player.
     */
    private fun switchVideo(view: View) {
        if (visible && isResumed) {
            val position = mLayoutManager.getPosition(view)
            if (position != mCurrentPosition)//如果当前第一个可见视频的位置和记录的视频 不一样的话 则 重新播放新的视频
                playVideo(view)
            else {
                //如果一样的话 则 继续播放
                mCurrentVideoView = VideoPlayerPool.obtain(position)
                mCurrentVideoView?.start()
            }
        }
    }

    /**
     * recyclerview 视频重新播放
     */
    private fun resetPlayback() {
        // Resetting to -1 makes the following switchVideo treat the top row as new, so the row is
        // set up again rather than simply resumed.
        mCurrentPosition = -1
        val visibleView = mLayoutManager.getChildAt(0)
        val nextView = mLayoutManager.getChildAt(1)
        if (visibleView == null) {
            return
        }
        // The players for the top two rows are mounted first, so that switchVisibleVideo has a
        // player to pause or start on each of them.
        startVideo(visibleView)
        nextView?.let { startVideo(it) }
        switchVisibleVideo()
    }

    @CheckLogin
    private fun love(button: LikeButton, item: SearchVideoItemViewModelWrapper) {
        // addLove receives the like state from before the toggle. Only a response with isSuccess
        // runs turnLikeOver, which is given the item, the button and dataList.
        viewModel.addLove(item.id, item.like.get())
            .subscribe({ json ->
                if (json.isSuccess) {
                    turnLikeOver(item.like, item.likeCount, button, viewModel.dataList, item.id)
                }
            }, {
                // On failure the button is set back to item.like, which still holds the value
                // sent to addLove.
                button.setLiked(item.like.get())
            })
    }

    /**
     * 整体布局 暂停
     */
    fun pauseVideo() {
        // Clearing visible also blocks later starts, because switchVideo checks this flag and
        // playVideo hands it to FeedRowPlayback.
        visible = false
        mCurrentVideoView?.pause()
    }

    /**
     * 整体布局 开启
     */
    fun resumeVideo() {
        visible = true
        // Playback restarts only when a player was recorded and the row at mCurrentPosition is
        // still laid out. findViewByPosition returns null otherwise, including when the position
        // is -1.
        if (viewModel.list.size > 0) {
            //只有列表中有数据才进行重新播放
            mCurrentVideoView?.let {
                val view = mLayoutManager.findViewByPosition(mCurrentPosition)
                if (view != null) {
                    startVideo(view)
                    playVideo(view)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_video_fragment
    }

    override fun isAutoUmeng(): Boolean {
        return false
    }


    override fun reload(now: Boolean) {
        // With now=true, the list scrolls to the top and is fetched again unless a load is
        // running. With now=false, both lists are cleared and lazyLoad is reset, so the next
        // lazyLoad call fetches again.
        if (now) {
            visible = true
            binding.recyclerView.scrollToPosition(0)
            if (!viewModel.isLoading) viewModel.loadData(this, true)
        } else {
            mCurrentPosition = 0
            lazyLoad = false
            viewModel.dataList.clear()
            viewModel.list.clear()
        }
    }

    /**
     * Both calls here pass true to viewModel.loadData, whatever isRefresh holds.
     */
    override fun loadData(isRefresh: Boolean) {
        lazyLoad = true
        if (!viewModel.isLoading) {
            viewModel.loadData(this, true)
        }
    }

    override fun initView() {
        // The binding's setter names follow its fields: presenter takes the view model and
        // viewModel the loading interface.
        binding.presenter = viewModel
        binding.viewModel = this@SearchVideoFragment
        // The layout manager is created before the adapter and the listeners are attached, because
        // all of them read mLayoutManager.
        mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Once the list comes to rest, the row that is now on top plays.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    switchVisibleVideo()
                }
            }
        })

        //下来刷新 上拉加载
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!viewModel.isLoading) {
                    viewModel.loadData(this@SearchVideoFragment, true)
                } else {
                    // While a load is already running, the pull gesture is closed at once instead
                    // of starting a second load. onLoadMore does the same.
                    refreshLayout.finishRefresh()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!viewModel.isLoading) {
                    viewModel.loadData(this@SearchVideoFragment, false)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })

        // An empty result says so, and its button searches again.
        viewModel.pageState.observe(this) {
            // Only pageState -2 is handled here. It rewrites the empty view's texts and turns its
            // button into reload(true).
            if (it == -2) {
                requireView().findViewById<TextView>(R.id.dataTV).text = "没有找到相关视频"
                requireView().findViewById<TextView>(R.id.loginBTN).text = "重新搜索"
                requireView().findViewById<View>(R.id.loginBTN).setOnClickListener { reload(true) }
            }
        }

        // This is set last, after all wiring, because lazyLoad and onVisible act only once it is
        // true.
        isPrepared = true
    }

    /**
     * Data loads at most once per clearing. lazyLoad is set before the call, so repeated
     * visibility changes do not fetch again until reload(false) resets it.
     */
    override fun lazyLoad() {
        if (isPrepared && visible && !lazyLoad) {
            lazyLoad = true
            if (!viewModel.isLoading) {
                viewModel.loadData(this@SearchVideoFragment, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mCurrentVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (visible == true) {
            if (needScroll) {
                //视频切换了 所以需要滚动视频的位置
                needScroll = false
                // The scroll waits for the next layout pass. resetPlayback then waits another
                // 50ms, so that it reads children 0 and 1 at the new position.
                binding.recyclerView.post {
                    mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
                    binding.recyclerView.postDelayed({ resetPlayback() }, 50)
                }
            } else {
                //视频没有切换的话 就重新开启播放视频
                resetPlayback()
            }
        }
    }

    private fun startVideo(view: View) {
        val position = mLayoutManager.getPosition(view)
        // The row's URL and the pooled player are both looked up by adapter position, so the
        // position must be valid for viewModel.list.
        val url = viewModel.list[position].videoUrl
        val videoView = VideoPlayerPool.obtain(position)
        // This cast assumes every row holder is a BindingViewHolder whose binding is
        // VideoItemBinding, as inflated from item_search_video.
        val holder = binding.recyclerView.getChildViewHolder(view) as BindingViewHolder<*>
        val videoBinding = holder.binding as VideoItemBinding
        // New data is set, and the cover shown, only when the player holds a different URL. A
        // player that already has this URL keeps its state.
        if (url != videoView.getOriginUrl()) {
            videoView.setData(url, viewModel.list[position].landscape, null)
            setCoverVisible(videoBinding, true)
        }
        videoView.checkNetWork()
        // The pooled player may still sit in a row of the previous results.
        videoView.removeFromParent()
        videoBinding.coverLayout.addView(videoView)
    }

    private fun releaseVideo(view: View) {
        val position = mLayoutManager.getPosition(view)
        // The player is released by position, so the pool entry for that position is what gets
        // released, whichever row it sits in.
        VideoPlayerPool.obtain(position).release()
    }

    private fun pauseVideoView(view: View) {
        val position = mLayoutManager.getPosition(view)
        VideoPlayerPool.obtain(position).pause()
    }

    private fun playVideo(view: View) {
        val position = mLayoutManager.getPosition(view)
        // A view that is not bound to an adapter position gives a negative value here and is
        // skipped.
        if (position < 0) {
            return
        }
        mCurrentPosition = position
        mCurrentVideoView = VideoPlayerPool.obtain(position)
        val holder =
            binding.recyclerView.getChildViewHolder(view)
                    as BindingViewHolder<*>
        val videoBinding = holder.binding as VideoItemBinding

        mCurrentVideoView?.run {
            // FeedRowPlayback receives lambdas rather than values, so it reads mCurrentPosition,
            // visible and isResumed at the moment it calls them. It sees whether this row is still
            // current.
            FeedRowPlayback(this, videoBinding.progressBar, videoBinding.loadingView,
                { setCoverVisible(videoBinding, it) }, { setLoadingVisible(videoBinding, it) },
                { mCurrentPosition == position }, { visible && isResumed }).attach()
            setSpeed(1f)

            // A player already in playback state only resumes. Otherwise the loading view shows
            // before start, and the cover is shown unless currentPlayState equals 6.
            if (isInPlaybackState) {
                start()
            } else {
                setLoadingVisible(videoBinding, true)

                start()
                if (currentPlayState != 6) {
                    setCoverVisible(videoBinding, true)
                }
            }
        }
    }

    @SingleClick
    override fun onItemClick(v: View?, item: SearchVideoItemViewModelWrapper) {
        when (v?.id) {
            R.id.avatarIv, R.id.tv_name -> {
                activity?.let {
                    IntentHelper.openVideoDetailsFromView(it, v, item.project)
                }
            }
            R.id.likeLL -> {
                val button = v.findViewById<LikeButton>(R.id.likeBtn)
                love(button, item)
            }
            R.id.shareLL -> {
                val act = activity as Activity
                // The item's index in list is used to pick its entity from dataList, so the item
                // must still be in list.
                val entity = viewModel.dataList[viewModel.list.indexOf(item)]
                ShareDialog(act, this, entity, viewModel.collectRepo).show()
            }
            R.id.commentLL -> {
                // A comment dialog is created once per item and cached in item.listener, so later
                // clicks reopen the same dialog.
                if (item.listener == null) {
                    item.listener = CommentDialog(activity as Activity, item.mainVideo, viewModel.commentRepo, this)
                }
                item.listener?.show()
            }
            // The cover's click comes from the player's frame (its binding finds it as container).
            R.id.rl_video, R.id.container -> {
                if (v.parent != null) {
                    val index = viewModel.list.indexOf(item)
                    activity?.let {
                        // The details screen receives dataList, the index, emptyTag, page and
                        // pageSize. Events it sends back with the same tag are picked up by
                        // onEventTransmitData and onScrollEvent.
                        IntentHelper.openVideoDetails(
                            it,
                            2,
                            v,
                            viewModel.dataList,
                            index,
                            emptyTag,
                            3,
                            viewModel.page,
                            viewModel.pageSize
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: EventTransmitData) {
        // Only pages tagged with this fragment's emptyTag are taken. Both lists are appended in
        // the same order, which keeps their indices aligned.
        if (emptyTag.id == event.tag?.id) {
            viewModel.run {
                page += 1
                dataList.addAll(event.dataList)
                list.addAll(event.dataList.map {
                    SearchVideoItemViewModelWrapper(
                        it.video,
                        it.project
                    )
                })

                // With a pageSize of 10, a page of 7 entries sets refreshStatus to 4, while a page
                // of 10 leaves it unchanged.
                if (event.dataList.size < pageSize) { //不足一页 结束加载
                    setStatus(refreshStatus, 4)
                }
            }
        }
    }

    /**
     * 关注状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        // Every row of the matching project is updated, so several videos by one project all
        // change together.
        viewModel.list.forEachIndexed { index, item ->
            if (item.projectId == event.project.id) {
                item.attended.set(event.project.isAttended)
                val entity = viewModel.dataList[index]
                entity.project.isAttended = event.project.isAttended
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEvent(event: EventVideo) {
        // Only a changed position for this fragment's tag is stored. onResume performs the scroll
        // later.
        if (emptyTag.id == event.tag?.id && mCurrentPosition != event.currentPos) {
            mCurrentPosition = event.currentPos
            needScroll = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventCollect) {
        //做缓存更新  在进入详情中产生的收藏
        for (entity in viewModel.dataList) {
            // Only the entities are updated here, not the row models in list.
            if (entity.video.id == event.entity.video.id) {
                entity.video.isCollect = event.entity.video.isCollect
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExercise(event: EventExercise) {
        //刷新做题状态
        for (entity in viewModel.dataList) {
            if (entity.video.id == event.videoId) {
                entity.video.hasAnswered = true
            }
        }
    }

    /**
     * 喜欢状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLike(event: EventLike) {
        // The row model's observable fields and the matching entity are both updated, so the row
        // and later details launches agree.
        viewModel.list.forEachIndexed { index, item ->
            if (item.id == event.entity.video.id) {
                item.like.set(event.entity.video.isLike)
                item.likeCount.set(event.entity.video.likeCount)
                val entity = viewModel.dataList[index]
                entity.video.isLike = event.entity.video.isLike
                entity.video.likeCount = event.entity.video.likeCount
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        mCurrentVideoView?.pause()
        // Resetting to -1 means no recorded row is treated as current after the fragment hides.
        // onVisible then rebuilds playback through resetPlayback.
        mCurrentPosition = -1
    }

    override fun onVisible() {
        super.onVisible()
        if (isPrepared) {
            resetPlayback()
        }
    }

    override fun onRefresh() {
        viewModel.loadData(this@SearchVideoFragment, true)
    }

    private fun setCoverVisible(videoBinding: VideoItemBinding?, state: Boolean) {
        videoBinding?.run { coverImage.visibility = if (state) View.VISIBLE else View.GONE }
    }

    private fun setLoadingVisible(videoBinding: VideoItemBinding?, state: Boolean) {
        // The loading view and the progress bar are always set opposite to each other, so exactly
        // one of them shows.
        videoBinding?.run {
            if (state) {
                loadingView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            } else {
                loadingView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }
}
