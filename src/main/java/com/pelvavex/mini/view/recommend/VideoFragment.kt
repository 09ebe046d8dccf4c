/*
 * Shows a vertical, page-snapping RecyclerView of full-screen videos and moves one CustomVideoView
 * into whichever page settles. VideoViewModel holds two lists kept parallel: VideoEntity records
 * in dataList and VideoDetailViewModel items in list. Every add, removal and clear touches both,
 * so one index names the same video in each. A settled scroll or a finished layout pass leads to
 * playAt, which moves the player, wires fresh per-page listeners for play state, tap, speed and
 * seek, and posts EventBus events so the column page and any opening screen follow. Pages load
 * through load for a refresh and loadMore for later pages, both bound to the fragment's lifecycle,
 * while playback pauses in onPause, restarts in onResume and is released in onDestroyView.
 */
package com.pelvavex.mini.view.recommend

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener
import com.pelvavex.mini.R
import com.pelvavex.mini.view.widget.CustomVideoView
import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar
import app.comment.h0.input.CommentDialog
import app.databinding.ItemVideoDetailsBinding
import app.databinding.VideoFragmentBinding
import app.databinding2.AppUtils
import app.databinding2.DateUtil
import app.databinding2.IntentHelper
import app.databinding2.ToastUtils
import app.common.core.ui.widget.seekbar.OnSeekChangeListener
import app.common.core.ui.widget.seekbar.SeekParams
import app.event.ClickAvatarEvent
import app.event.EventLike
import app.event.EventLoadComplete
import app.event.EventSwitchVideo
import app.event.EventTransmitData
import app.event.EventVideo
import app.index.grid.ShareDialog
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.video.detail.VideoDetailViewModel
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.openWebPage
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.network.UploadHistoryInterface
import com.pelvavex.mini.model.data.ColumnBean
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.recommend.viewmodel.VideoViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The full-screen short-video pager: one video a page, swiped up and down. It plays the recommend
 * feed on the home tab, or, inside the video details screen, the list handed over by the screen
 * that opened it (its position, page and source), loading further pages from the same source and
 * telling that screen where it is.
 */
class VideoFragment : BaseFragment<VideoFragmentBinding>(), LoadingInterface,
    ItemClickListener<VideoDetailViewModel> {

    /**
     * Obtained through Koin's viewModel(), so it outlives a view recreation; that is why initArgs
     * checks dataList before adding a handed list again.
     */
    val mViewModel: VideoViewModel by viewModel()

    /**
     * Built on first use, after mViewModel is available, over mViewModel.list; item clicks come
     * back to onItemClick.
     */
    private val mAdapter by lazy {
        SingleTypeAdapter<VideoDetailViewModel>(mContext, R.layout.item_video_details, mViewModel.list).apply {
            setClickListener(this@VideoFragment)
        }
    }

    /**
     * Set in initView; the scroll listener reads the settled page from it, and playPosition is
     * scrolled to through it.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /** The one player of the pager; it moves into the page that is showing. */
    var currentVideoView: CustomVideoView? = null

    /** The page showing, -1 before the first one plays. */
    var currentPosition = -1

    /** The id of the video showing, for the watch record. */
    var mCurrentVideoId = 0

    /** True while the seek bar is being dragged: the page then keeps its controls up. */
    var isDraged = false

    /** True while an ad covers the page: a tap then does not play or pause. */
    var hasShowAD = false

    /**
     * The speed every newly played page starts at, kept across pages; only the speed buttons
     * change it, through setSpeed2.
     */
    private var mSpeed = 1.0f
    /**
     * The page to open at, from the arguments, used before anything has played (currentPosition
     * still -1).
     */
    private var playPosition = 0
    /**
     * Non-null only when the list was handed over; it disables pull-to-refresh and gates the
     * EventTransmitData and EventVideo posts.
     */
    private var fromTag: EmptyTag? = null

    /** Whether the page is the one on screen, under the name the home tab sets it. */
    var isVisble: Boolean
        get() = visible
        set(value) {
            // Writes the base class's visible, which lazyLoad, playAt and onResume all check
            // before playing.
            visible = value
        }

    override fun getLayoutId() = R.layout.video_fragment

    override fun isAutoUmeng(): Boolean {
        return false
    }

    /**
     * Reads the arguments with defaults: page 1, page size 10, and 0 for source, project and
     * section, so the home feed gets from 0 and a null tag.
     */
    override fun initArgs(bundle: Bundle?) {
        flag = true
        mViewModel.isShowTop.set(autoWired(IntentHelper.getShowTop(), false))
        playPosition = autoWired(IntentHelper.getPlayPosition(), 0)
        fromTag = autoWired<EmptyTag?>(IntentHelper.getTag(), null)
        mViewModel.from = autoWired(IntentHelper.getFrom(), 0)
        mViewModel.page = autoWired(IntentHelper.getPage(), 1)
        mViewModel.pageSize = autoWired(IntentHelper.getPageSize(), 10)
        mViewModel.projectId = autoWired(IntentHelper.getProjectId(), 0)
        mViewModel.mSectionId = autoWired(IntentHelper.getSectionId(), 0)
        @Suppress("UNCHECKED_CAST")
        val handed = arguments?.getSerializable(IntentHelper.getDataList()) as? ArrayList<VideoEntity>
        // A recreated fragment whose view model already holds data skips this, so the handed
        // videos are not added twice.
        if (handed != null && mViewModel.dataList.isEmpty()) {
            // The list comes from the opening screen, which already shows its first page.
            mViewModel.isShowClose.set(true)
            addVideos(handed)
        }
    }

    override fun initView() {
        binding.playerViewModel = mViewModel
        binding.itemViewModel = this
        // Pages scroll vertically; the snap helper below stops each swipe on exactly one page.
        mLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The page that the list settles on plays; two pages before the end the next
                // page of videos is asked for.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Mid-swipe no page is fully visible and this gives -1, which the check below
                    // skips.
                    val position = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position >= 0) {
                        playAt(position)
                        // Example: with 10 pages loaded, settling on index 8 meets 8 >= 8 and asks
                        // for more.
                        if (position >= mViewModel.list.size - 2) loadMore()
                    }
                }
            }
        })
        // Only the home feed refreshes from the top; a handed-over list pages on from its source.
        binding.refreshLayout.setEnableRefresh(mViewModel.from == 0 && fromTag == null)
        binding.refreshLayout.setOnRefreshListener {
            // A request already in flight only closes the spinner, so two refreshes never run at
            // once.
            if (mViewModel.isLoadingData) it.finishRefresh() else load(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (mViewModel.isLoadingData) it.finishLoadMore() else loadMore()
        }
        // A handed list is present before the view exists, so the pager opens at the position the
        // opening screen chose.
        if (mViewModel.list.isNotEmpty()) {
            mLayoutManager.scrollToPositionWithOffset(playPosition, 0)
        }
    }

    /**
     * Runs once the view is prepared and the page is on screen: an empty list is fetched only the
     * first time, otherwise the current page, or playPosition before any play, starts again.
     */
    override fun lazyLoad() {
        if (isPrepared && visible) {
            if (mViewModel.list.isEmpty()) {
                if (!lazyLoad) load(true)
            } else {
                playWhenLaidOut(if (currentPosition < 0) playPosition else currentPosition)
            }
            lazyLoad = true
        }
    }

    override fun loadData(isRefresh: Boolean) {
        load(isRefresh)
    }

    override fun onRefresh() {
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        // bindLifeCycle ties the request to this fragment, so a reply after it is gone does not
        // touch the view.
        mViewModel.loadData(isRefresh).bindLifeCycle(this).subscribe({ json ->
            mViewModel.isLoadingData = false
            binding.refreshLayout.finishRefresh()
            val videos = json.data
            if (json.isSuccess && videos != null) {
                mViewModel.showContent()
                // A refresh releases the player and empties both lists before the new videos go
                // in, so indices restart at 0.
                if (isRefresh) {
                    currentVideoView?.release()
                    currentPosition = -1
                    mViewModel.list.clear()
                    mViewModel.dataList.clear()
                    mViewModel.page = 1
                    mViewModel.hasMoreData = true
                }
                // After a refresh page is 1 here and becomes 2, so the next loadMore asks for the
                // second page.
                mViewModel.page++
                addVideos(videos)
                // The new pages only exist after the next layout pass, so playing waits for it.
                if (isRefresh) playWhenLaidOut(0)
                // The main screen adds the author's column page once the feed has loaded.
                activity?.let { EventBus.getDefault().post(EventLoadComplete(it)) }
            } else {
                // Page state -1 when nothing is shown, 1 when older videos remain; the failure
                // message is shown as a toast.
                mViewModel.setPageState(if (mViewModel.list.isEmpty()) -1 else 1)
                ToastUtils.showToast(mContext, "" + json.msg)
            }
        }, {
            mViewModel.isLoadingData = false
            binding.refreshLayout.finishRefresh()
            mViewModel.setPageState(if (mViewModel.list.isEmpty()) -1 else 1)
        })
    }

    /**
     * Skips when a request runs, when the last page came back short, or when nothing has loaded
     * yet, closing the load-more spinner in every case.
     */
    private fun loadMore() {
        if (mViewModel.isLoadingData || !mViewModel.hasMoreData || mViewModel.dataList.isEmpty()) {
            binding.refreshLayout.finishLoadMore()
            return
        }
        mViewModel.loadData(false, true).bindLifeCycle(this).subscribe({ json ->
            mViewModel.isLoadingData = false
            binding.refreshLayout.finishLoadMore()
            val videos = json.data
            if (json.isSuccess && videos != null) {
                mViewModel.page++
                mViewModel.hasMoreData = videos.size >= mViewModel.pageSize
                addVideos(videos)
                // The opening screen appends the same page, so both lists stay parallel.
                if (fromTag != null && videos.isNotEmpty()) {
                    EventBus.getDefault().post(EventTransmitData(videos, fromTag))
                }
            }
        }, {
            mViewModel.isLoadingData = false
            binding.refreshLayout.finishLoadMore()
        })
    }

    /**
     * Appends to dataList and to list in the same order, so the index of each new video matches in
     * both lists.
     */
    private fun addVideos(videos: List<VideoEntity>) {
        mViewModel.dataList.addAll(videos)
        mViewModel.list.addAll(videos.map {
            VideoDetailViewModel(it.video, it.project, it.section, it.adInfo, 0, 1)
        })
    }

    /**
     * Null when the page at that position is not laid out or its holder does not carry this page's
     * binding.
     */
    private fun holderBinding(position: Int): ItemVideoDetailsBinding? {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? BindingViewHolder<*>
        return holder?.binding as? ItemVideoDetailsBinding
    }

    /** Plays the page at [position] once the list has laid its pages out. */
    private fun playWhenLaidOut(position: Int) {
        val list = binding.recyclerView
        list.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // force makes playAt rebind even when position equals currentPosition, which a
                // refresh or a removal needs.
                playAt(position, true)
            }
        })
        list.requestLayout()
    }

    /** Moves the player into the page at [position] and plays it there. */
    private fun playAt(position: Int, force: Boolean = false) {
        // Nothing plays while the fragment is hidden or paused, and out-of-range positions, such
        // as -1 after the last video is removed, are ignored.
        if (!(visible && isResumed) || position < 0 || position >= mViewModel.list.size) return
        if (position == currentPosition && !force) {
            currentVideoView?.start()
            return
        }
        // A page not yet laid out is left alone; playWhenLaidOut or the next settled scroll calls
        // again.
        val itemBinding = holderBinding(position) ?: return
        if (currentPosition != position && currentPosition >= 0) {
            // The video left behind is recorded as watched before the next one starts.
            (activity as? UploadHistoryInterface)?.uploadCourseRecord()
        }
        val item = mViewModel.list[position]
        val entity = mViewModel.dataList[position]
        entity.videoFromType = mViewModel.from
        // One player is created lazily and reused for every page until onDestroyView releases it.
        val player = currentVideoView ?: CustomVideoView(mContext).also { currentVideoView = it }
        currentPosition = position
        mCurrentVideoId = item.id
        hasShowAD = false
        isDraged = false
        player.setData(item.videoUrl, item.landscape, entity)
        // The player leaves its previous page first, since a view can have only one parent.
        player.removeFromParent()
        // Index 0 puts the player before the page's other children, such as cover, loading view
        // and controls.
        itemBinding.frameContainer.addView(player, 0)
        player.setVideoListener(object : CustomVideoView.VideoListener {
            override fun onProgress(progress: Long) {
                val duration = player.duration
                if (duration > 0 && !isDraged) {
                    // Example: at 30000 ms of a 120000 ms video the bar shows 30000 * 100 / 120000
                    // = 25; a drag stops these updates so the thumb stays under the finger.
                    val percent = (progress * 100 / duration).toInt()
                    itemBinding.progressBar.progress = percent
                    itemBinding.seekBar.setProgress(percent.toFloat())
                }
            }
        })
        // Each listener captures this page's binding and position, so a later page replaces them
        // all when the player moves.
        player.setOnVideoViewStateChangeListener(PlaybackStateListener(player, this, itemBinding, item, position))
        itemBinding.layoutRelative.setOnClickListener(PlayButtonClickListener(this, itemBinding, item, position))
        itemBinding.radioGroup.setOnCheckedChangeListener(SpeedChangeListener(player, this, itemBinding, item, position))
        itemBinding.seekBar.setOnSeekChangeListener(SeekBarListener(player, this, itemBinding, item, position))
        // Controls start hidden; PlayToggleTask shows them when a tap pauses the video.
        itemBinding.layoutBottom.alpha = 0f
        itemBinding.radioGroup.visibility = View.GONE
        // The ad's container shows with a video that has an ad.
        itemBinding.toolbarInclude.container.visibility = if (item.hasAd) View.VISIBLE else View.GONE
        // Cover and loading view stay up until PlaybackStateListener sees the player in a playback
        // state.
        showOrHideCover(itemBinding, true)
        showOrHideLoad(itemBinding, true)
        player.setSpeed(mSpeed)
        player.start()
        // Off WiFi this pauses what just started and asks first.
        player.checkNetWork()
        // The column page beside the feed shows this video's author.
        activity?.let { EventBus.getDefault().post(EventSwitchVideo(it, entity.project, 0, fromTag, entity)) }
        // The opening screen scrolls its own list to the same video.
        if (fromTag != null) {
            EventBus.getDefault().post(EventVideo(position, fromTag))
        }
    }

    /**
     * Shared by playAt and PlaybackStateListener to show the cover before playback and hide it
     * once playing.
     */
    fun showOrHideCover(itemBinding: ItemVideoDetailsBinding, show: Boolean) {
        itemBinding.coverImage.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The loading view and the thin progress bar take turns: one shows while the other is gone.
     */
    fun showOrHideLoad(itemBinding: ItemVideoDetailsBinding, show: Boolean) {
        itemBinding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
        itemBinding.progressBar.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** Checks the speed button of the speed now in use. */
    fun refreshRadioGroup(itemBinding: ItemVideoDetailsBinding) {
        // Float equality matches the exact values SpeedChangeListener stores; any other speed, 1.0
        // included, checks radioTwo.
        val button = when (mSpeed) {
            0.8f -> itemBinding.radioOne
            1.2f -> itemBinding.radioThree
            1.5f -> itemBinding.radioFour
            2.0f -> itemBinding.radioFive
            else -> itemBinding.radioTwo
        }
        // When the check moves, RadioGroup reports it to SpeedChangeListener; PlayToggleTask calls
        // this while the video still plays, so that listener only stores the speed again.
        button.isChecked = true
    }

    fun setSpeed2(speed: Float) {
        mSpeed = speed
    }

    fun getSpeed(): Float = mSpeed

    /** Pauses the video, as when the page is left. */
    fun pause() {
        currentVideoView?.pause()
    }

    /** Plays the video of the page showing again. */
    fun resume() {
        // Before anything has played, resume runs the lazy first load or first play instead.
        if (currentPosition >= 0) {
            currentVideoView?.start()
        } else if (isPrepared) {
            lazyLoad()
        }
    }

    /** Back to the top of the feed with fresh videos. */
    fun reset() {
        // Does nothing before the view exists; otherwise scrolls up and refreshes, and the refresh
        // plays page 0 once laid out.
        if (!isPrepared) return
        binding.recyclerView.scrollToPosition(0)
        load(true)
    }

    /** The binding hands the details screen's close row and its image here: the screen closes. */
    override fun onClick(view: View?) {
        activity?.finish()
    }

    /**
     * Returning true tells the caller the back press was consumed.
     */
    override fun onBackPressed(): Boolean {
        // A drag on the seek bar takes the back press; otherwise the screen handles it.
        return isDraged
    }

    override fun onPause() {
        super.onPause()
        currentVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only a page on screen that has already played is restarted; the first play is left to
        // lazyLoad.
        if (visible && currentPosition >= 0) {
            currentVideoView?.start()
        }
    }

    override fun onDestroyView() {
        // The player is released and dropped, so playAt builds a new one for the next view.
        currentVideoView?.release()
        currentVideoView = null
        super.onDestroyView()
    }

    override fun onItemClick(view: View?, item: VideoDetailViewModel) {
        // The index in list also locates the matching VideoEntity in dataList, since both lists
        // stay parallel.
        val position = mViewModel.list.indexOf(item)
        if (view == null || position < 0) return
        val itemBinding = holderBinding(position) ?: return
        val act = activity as? Activity ?: return
        val entity = mViewModel.dataList[position]
        val bar = itemBinding.toolbarInclude
        when (view) {
            // Each view is checked against this page's binding and its toolbar include; a click on
            // any other view does nothing.
            itemBinding.layoutLeft, bar.likePanel -> love(item, entity)
            // Sharing, and collecting, go through the share sheet.
            itemBinding.layoutRight, bar.sharePanel -> ShareDialog(act, this, entity, mViewModel.collectRepo, ShareDialog.FROM_FEED).apply {
                shareDialogListener = object : ShareDialog.ShareDialogListener {
                    override fun onSelect(type: Int) = onShareSelect(type, item)
                }
            }.show()
            bar.commentCount -> CommentDialog(act, item.mainVideo, mViewModel.commentRepo, this).show()
            bar.avatarIcon -> attend(item)
            // The ad's container opens what the ad names: a course, or its link.
            bar.container -> if (item.adType == 2) IntentHelper.openCourseInfo(act, item.adCid) else if (item.adUrl.isNotEmpty()) act.openWebPage(item.adUrl, title = item.adTitle)
            itemBinding.textTwo -> IntentHelper.openExercise(act, item.id, item.content)
            // The column page for the video's project is opened through ClickAvatarEvent rather
            // than directly.
            bar.avatar -> EventBus.getDefault().post(ClickAvatarEvent(act, ColumnBean(entity.project.id, entity.project.name)))
        }
    }

    /** A share made counts as a forward; "not interested" drops the video from the feed. */
    private fun onShareSelect(type: Int, item: VideoDetailViewModel) {
        // Not interested removes the video only after the server accepts it; a failure shows its
        // message as a toast.
        when (type) {
            ShareDialog.ShareDialogListener.NO_INTEREST -> mViewModel.disInterest(item.id).bindLifeCycle(this).subscribe({ json ->
                val position = mViewModel.list.indexOf(item)
                // indexOf is taken again in the reply because the list may have changed while the
                // request ran.
                if (!json.isSuccess || position < 0) return@subscribe
                currentVideoView?.release()
                currentPosition = -1
                mViewModel.list.removeAt(position)
                mViewModel.dataList.removeAt(position)
                // Example: removing index 4 of 5 leaves 4 pages and plays index 3; removing the
                // only video gives -1, which playAt ignores.
                playWhenLaidOut(minOf(position, mViewModel.list.size - 1))
            }, { ToastUtils.showToast(mContext, "" + it.message) })
            // Any other choice goes through collectRepo.cancelCollect, and only a successful reply
            // raises the forward count by one.
            ShareDialog.ShareDialogListener.FAVORITE -> Unit
            else -> mViewModel.collectRepo.cancelCollect(item.id).bindLifeCycle(this).subscribe({ json ->
                if (json.isSuccess) item.forwardCount.set(item.forwardCount.get() + 1)
            }, {})
        }
    }

    /**
     * Sends the current follow state, and flips it locally only when the server reports success.
     */
    private fun attend(item: VideoDetailViewModel) {
        mViewModel.attendColumn(item.projectId, item.attended.get()).subscribe({ json ->
            if (json.isSuccess) item.attended.set(!item.attended.get()) else ToastUtils.showToast(mContext, "" + json.msg)
        }, {
            ToastUtils.showToast(mContext, "" + it.message)
        })
    }

    /**
     * On success the like flag flips, the count moves by one but never below 0, and the same
     * values are written into the entity posted with EventLike.
     */
    private fun love(item: VideoDetailViewModel, entity: VideoEntity) {
        mViewModel.addLove(item.id, item.like.get()).subscribe({ json ->
            if (json.isSuccess) {
                val liked = !item.like.get()
                item.like.set(liked)
                // Example: unliking at a count of 0 stays at 0 instead of going to -1.
                item.likeCount.set(if (liked) item.likeCount.get() + 1 else maxOf(item.likeCount.get() - 1, 0))
                entity.video.isLike = liked
                entity.video.likeCount = item.likeCount.get()
                EventBus.getDefault().post(EventLike(entity))
            } else {
                ToastUtils.showToast(mContext, "" + json.msg)
            }
        }, {
            ToastUtils.showToast(mContext, "" + it.message)
        })
    }

    /**
     * Reacts to the player's state for the page it was made for; position lets it ignore reports
     * once the player has moved on.
     */
    private inner class PlaybackStateListener(
        private val view: CustomVideoView,
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : OnVideoViewStateChangeListener
    {
        override fun onPlayerStateChanged(playerState: Int) {

        }

        // On state -1 the same URL and entity are set again and played from a cleared cache while
        // a network is up; without one the player is put in state 6 and back to -1 after 3
        // seconds.
        override fun onPlayStateChanged(playState: Int) {
            if (playState == -1) {
                val currentVideoView= fragment.currentVideoView
                if (currentVideoView!=null) {
                    if (AppUtils.isNetworkConnected(currentVideoView.context)) {
                        val originUrl: String = currentVideoView.getOriginUrl()
                        val videoEntity = currentVideoView.videoEntity!!
                        // Orientation comes from the entity's video size: 1920 wide by 1080 high
                        // counts as landscape.
                        var isLandScape = videoEntity.video.width > videoEntity.video.height
                        currentVideoView.videoEntity?.videoFromType = fragment.mViewModel.from
                        currentVideoView.setData(
                            originUrl,
                            isLandScape,
                            currentVideoView.videoEntity
                        )
                        currentVideoView.clearCacheAndReplay(true)
                    } else {
                        currentVideoView.setPlayState(6)
                        currentVideoView.postDelayed(PlaybackResetTask(currentVideoView), 3000)
                    }
                }
            } else if (playState == 0) {
                //释放状态
                binding.seekBar.setProgress(0f)
                // State 0 resets this page to its unplayed look: empty bars, cover up, loading
                // view and controls hidden.
                binding.progressBar.progress = 0
                fragment.showOrHideCover(binding, true)
                binding.loadingView.visibility = View.GONE
                binding.layoutBottom.alpha = 0f
                binding.radioGroup.visibility = View.GONE
            } else {
                // Other states only change the page that owns the player, and leave it alone
                // during a drag.
                if (fragment.currentPosition == position && !fragment.isDraged) {
                    if (view.isInPlaybackState) {
                        fragment.showOrHideCover(
                            binding, false
                        )
                    }
                    // While the player is not in a playback state, the loading view shows in place
                    // of the progress bar.
                    fragment.showOrHideLoad(binding, !view.isInPlaybackState)
                }
            }
            //播放状态  处于播放中
            if (playState == 3) {
                //fragment不展示
                if (!(fragment.visible && fragment.isResumed)) {
                    //暂停视频
                    fragment.currentVideoView?.pause()
                }
            }
        }
    }

    /**
     * Posted with a 3 second delay when the network is lost, to put the player back to state -1.
     */
    private inner class PlaybackResetTask(private val view: CustomVideoView) : Runnable {
        public override fun run() {
            view.setPlayState(-1)
        }
    }

    /**
     * A tap on a page waits 500 ms and then pauses or plays the current player, if one exists.
     */
    private inner class PlayButtonClickListener(
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(it: View?) {
            fragment.currentVideoView?.let {currentVideoView->
                fragment.isDraged=false
                binding.layoutBottom.postDelayed(
                    PlayToggleTask(
                        currentVideoView,
                        this
                    ), 500
                )
            }
        }

        /**
         * Does nothing while hasShowAD is set, so a tap under an ad neither pauses nor plays.
         */
        private inner class PlayToggleTask(private val view: CustomVideoView,private val listener: PlayButtonClickListener) : Runnable {
            public override fun run() {
                if (!fragment.hasShowAD) {
                    if (view.isPlaying()) {
                        // Pausing brings up the bottom bar, the speed buttons with the current
                        // speed checked, and the seek bar.
                        fragment.refreshRadioGroup(binding)
                        binding.layoutBottom.alpha = 1f
                        binding.radioGroup.visibility = View.VISIBLE
                        binding.seekBar.alpha = 1f
                        view.pause()
                    } else {
                        // Playing again hides the same three controls.
                        binding.layoutBottom.alpha = 0f
                        binding.radioGroup.visibility = View.GONE
                        binding.seekBar.alpha = 0f
                        view.start()
                    }
                }
            }
        }
    }

    /**
     * Stores the chosen speed; the player only gets it here while paused, and otherwise at the
     * next playAt, which applies mSpeed to each page it plays.
     */
    private inner class SpeedChangeListener(
        private val view: CustomVideoView,
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : RadioGroup.OnCheckedChangeListener {
        public override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // An unknown checked id keeps the stored speed unchanged.
            when (checkedId) {
                R.id.rb_first -> {
                    fragment.setSpeed2(0.8f)
                }
                R.id.rb_second -> {
                    fragment.setSpeed2(1.0f)
                }
                R.id.rb_third -> {
                    fragment.setSpeed2(1.2f)
                }
                R.id.rb_forth -> {
                    fragment.setSpeed2(1.5f)
                }
                R.id.rb_fifth -> {
                    fragment.setSpeed2(2.0f)
                }
            }
            // A pick made while paused also hides the controls and resumes at the new speed.
            if (!view.isPlaying()) {
                binding.layoutBottom.alpha = 0f
                binding.radioGroup.visibility = View.GONE
                view.setSpeed(fragment.getSpeed())
                view.start()
            }
        }
    }

    /**
     * Turns a drag on the page's seek bar into a seek, showing the target time and the total while
     * the finger moves.
     */
    private inner class SeekBarListener(
        private val view: CustomVideoView,
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : OnSeekChangeListener {
        public override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            // isDraged stops onProgress from moving the thumb and makes onBackPressed consume the
            // back press.
            fragment.isDraged = true
            binding.seekBar.alpha = 1f
            // Example: with a 120000 ms video at 25 percent the target is 30000 ms.
            val newPosition = (view.getDuration() * seekBar.progress / 100)
            binding.titleText.text = DateUtil.milliSecondsToTimer(newPosition.toLong())
            binding.textOne.text = DateUtil.milliSecondsToTimer(view.getDuration())
        }

        public override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            fragment.isDraged = false
            // The same percent-to-milliseconds sum as in onStartTrackingTouch gives the position
            // that seekTo goes to.
            val newPosition = (view.getDuration() * seekBar.progress / 100)
            binding.progressBar.progress= seekBar.progress
            view.seekTo(newPosition.toLong())
            // Hides the seek bar 1.5 seconds later, unless a new drag has begun by then.
            binding.seekBar.postDelayed(object : Runnable {
                public override fun run() {
                    if (!fragment.isDraged) {
                        binding.seekBar.alpha = 0f
                    }
                }
            }, 1500)
        }

        public override fun onSeeking(seekParams: SeekParams) {
            // Only finger moves update the labels; progress set by the code is left alone.
            if (seekParams.fromUser) {
                binding.seekBar.alpha = 1f
                val newPosition = (view.getDuration() * seekParams.progress / 100)
                binding.titleText.setText(DateUtil.milliSecondsToTimer(newPosition.toLong()))
                binding.textOne.setText(DateUtil.milliSecondsToTimer(view.getDuration()))
            }
        }
    }
}
