/*
 * Shows a feed of videos from followed columns: a vertical list with a header row holding a
 * horizontal strip of followed columns, then video cards, plus an empty-state row. The view
 * model's itemList feeds the adapter and its dataList holds the entities, so an adapter position
 * minus headCount gives both the dataList index and the pooled player index. Players come from
 * VideoPlayerPool: a card's player is preloaded when the card attaches and released when it
 * detaches, and controllPlay picks which of the top two cards plays once scrolling stops. EventBus
 * handlers keep likes, follows, collects and answers in step with other screens, and events tagged
 * with emptyTag carry a scroll position and extra pages back from the details screen.
 */
package com.pelvavex.mini.view.attention

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.AttendedColumnBinding
import app.databinding.AttentionFragmentBinding
import app.databinding.CourseCardBinding
import app.databinding.LoginPromptBinding2
import app.event.AttendEvent as EventAttend
import app.event.EventCollect
import app.event.EventExercise
import app.event.EventLike
import app.event.EventLogin
import app.event.EventTransmitData
import app.event.EventVideo
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.DummyItem
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.MultiTypeAdapter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.network.LoadingInterface
import app.live.permission.RxUtils
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.model.data.VideoEntity
import app.databinding2.IntentHelper
import app.databinding2.VideoPlayerPool
import app.attention.viewmodel.ProjectItem as AttendColunmItemViewModelWrapper
import app.attention.viewmodel.VideoItem as AttentionItemViewModelWrapper
import app.attention.viewmodel.AttentionViewModel
import com.pelvavex.mini.view.base.BaseFragment
import app.index.grid.ShareDialog
import app.comment.h0.input.CommentDialog
import com.pelvavex.mini.view.widget.CustomVideoView
import com.pelvavex.mini.view.widget.FeedRowPlayback
import app.databinding2.ToastUtils
import com.pelvavex.mini.view.widget.likeButton.LikeButton
import android.widget.TextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A like that the server took: the request asked for the opposite of [liked], so the flag, its count, the button and
 * the list's entity of [videoId] turn over together (the follow page's and the search results' cards).
 */
internal fun turnLikeOver(liked: ObservableBoolean, likeCount: ObservableInt, button: LikeButton, videos: List<VideoEntity>, videoId: Int) {
    val now = !liked.get()
    liked.set(now)
    // The count moves with the flag and never goes below zero: liked false with count 5 becomes
    // true and 6, while liked true with count 0 becomes false and stays 0.
    likeCount.set(if (now) likeCount.get() + 1 else maxOf(likeCount.get() - 1, 0))
    button.setLiked(now)
    // Only the first entity with that id is updated; if none matches, only the flag, count and
    // button change.
    videos.firstOrNull { it.video.id == videoId }?.video?.let {
        it.isLike = now
        it.likeCount = likeCount.get()
    }
}

/**
 * Each lookup goes through requireView, so these work only while the fragment has a view, and they
 * search the view tree on every access.
 */
private val AttentionFragment.dataTV: TextView get() = requireView().findViewById(R.id.dataTV)
private val AttentionFragment.loginBTN: View get() = requireView().findViewById(R.id.loginBTN)
private val AttentionFragment.btn_attention_login: View get() = requireView().findViewById(R.id.btn_attention_login)

class AttentionFragment : BaseFragment<AttentionFragmentBinding>(), ItemClickPresenter<Any>,
    LoadingInterface {

    private val mViewModel by viewModel<AttentionViewModel>()

    // Set in initView; every method that maps a view to its adapter position uses it, so none of
    // them may run before initView.
    private lateinit var mLayoutManager: LinearLayoutManager

    private val mTopAdapter by lazy {
        SingleTypeAdapter<AttendColunmItemViewModelWrapper>(
            mContext,
            R.layout.item_attended_colunm,
            mViewModel.attendedList
        ).apply { setClickListener(this@AttentionFragment) }
    }

    override fun isAutoUmeng(): Boolean {
        return true
    }

    val mAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.itemList, object : MultiTypeAdapter.MultiViewTyper {
            // The header row and the empty-state row are DummyItems carrying their type (1 or 3);
            // every video card is type 2.
            override fun getItemViewType(itemData: Any): Int {
                return if (itemData is DummyItem) itemData.itemType else 2
            }
        }).apply {
            addViewTypeToLayoutMap(1, R.layout.attended_colunm_list)
            addViewTypeToLayoutMap(2, R.layout.item_attention)
            addViewTypeToLayoutMap(3, R.layout.layout_data_state)
            setClickListener(this@AttentionFragment)
            setBindCallback(object : BindListener {
                override fun onBindHolder(
                    holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int
                ) {
                    if (viewType == 1 && holder?.binding is AttendedColumnBinding) {
                        val binding = (holder.binding as AttendedColumnBinding)
                        // A recycled header keeps its nested adapter, so the layout manager and
                        // adapter are attached only on the first bind.
                        if (binding.mList.adapter == null) {
                            val manager = LinearLayoutManager(
                                activity, RecyclerView.HORIZONTAL, false
                            )
                            binding.mList.layoutManager = manager
                            binding.mList.adapter = mTopAdapter
                        }
                        // With 9 followed columns the title is hidden; with 10 or more it shows.
                        if (mViewModel.attendedList.size < 10) {
                            binding.mTitle.visibility = View.GONE
                        } else {
                            binding.mTitle.visibility = View.VISIBLE
                        }
                    } else if (viewType == 3) {
                        // The empty-state row's binding is cast directly, so layout 3 must inflate
                        // to LoginPromptBinding2 or this throws.
                        val data = holder?.binding as LoginPromptBinding2
                        data.textView.text = "关注的栏目暂未更新视频\n快去看看其他视频吧～"
                    }

                }
            })
        }
    }
    // Adapter position of the card whose player is current; at -1 no card matches, so the next
    // play() goes through startVideo.
    private var mCurrentPosition = -1

    // 当前的视频播放器
    private var mCurrentVideoView: CustomVideoView? = null
    // Set by onScrollEvent and consumed once in onResume.
    private var needScrolll = false

    // Looks only at the first two attached children. Position 0 never plays, so the next card
    // does; otherwise the top card keeps playing until its top edge is more than 400 dp above the
    // list, e.g. on a density 3.0 screen top must drop below -1200 px.
    private fun controllPlay() {
        val topViewChild = mLayoutManager.getChildAt(0)
        val nextViewChild = mLayoutManager.getChildAt(1)
        if (topViewChild != null) {
            if (mLayoutManager.getPosition(topViewChild) == 0) {
                pause(topViewChild)
                if (nextViewChild != null) {
                    play(nextViewChild)
                }
            } else {
                val cardViewHeight = DensityUtils.dp2px(mContext, 400f)
                if (topViewChild.top < -cardViewHeight) {
                    // 顶部的视频已经滚动出屏幕，取消播放
                    pause(topViewChild)
                    if (nextViewChild != null) {
                        play(nextViewChild)
                    }
                } else {
                    // 继续播放顶部的视频
                    play(topViewChild)
                    if (nextViewChild != null) {
                        pause(nextViewChild)
                    }
                }
            }
        }

    }

    private fun switch() {
        // Resetting the position first sends play() through startVideo, which rehooks the card's
        // views; both top cards are preloaded so controllPlay finds their players ready.
        mCurrentPosition = -1
        if (isResumed) {
            val topViewChild = mLayoutManager.getChildAt(0)
            val nextViewChild = mLayoutManager.getChildAt(1)
            if (topViewChild != null) {
                preload(topViewChild)
                if (nextViewChild != null) preload(nextViewChild)
                controllPlay()
            }
        }
    }

    private val mChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Hidden tabs skip preloading, so switch has to preload the visible cards when the
                // tab shows again.
                if (visible) {
                    if (mViewModel.dataList.isEmpty()) return


                    // The header row has no player; with headCount 1 that is position 0.
                    if (mLayoutManager.getPosition(view) == mViewModel.headCount - 1) return

                    preload(view)
                    // Only the first card attached after a load autoplays; the flag is cleared
                    // before startVideo so later cards just preload.
                    if (mViewModel.isFirstPlay) {
                        mViewModel.isFirstPlay = false
                        startVideo(view)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                release(view)
            }
        }

    @CheckLogin
    private fun love(
        view: LikeButton,
        item: AttentionItemViewModelWrapper
    ) {
        // The request sends the state before the tap; the item, count, button and dataList entity
        // flip only when the server accepts it.
        mViewModel.addLove(item.id, item.liked.get()).subscribe({ json ->
            if (json.isSuccess) {
                turnLikeOver(item.liked, item.likeCount, view, mViewModel.dataList, item.id)
            } else {
                // On refusal the button returns to the state the item still holds and the server
                // message is shown.
                view.setLiked(item.liked.get())
                ToastUtils.showToast(mContext, "" + json.msg)
            }
        }, {
            // The button shows the state the item still has.
            view.setLiked(item.liked.get())
        })
    }

    override fun getLayoutId() = R.layout.attention_fragment

    fun onSwitchGrade() {
        // Without a token nothing happens. Otherwise all three lists are emptied and the current
        // player released before reloading, so nothing from the old list keeps playing.
        if (AccountUtils.getToken().isEmpty()) return
        mViewModel.run {
            dataList.clear()
            itemList.clear()
            attendedList.clear()
        }
        mCurrentVideoView?.let {
            it.release()
            mCurrentVideoView = null
        }
        binding.recyclerView.scrollToPosition(0)
        // Position 0 never plays, so any card reached next goes through startVideo.
        mCurrentPosition = 0
        mViewModel.loadData(this, true, true)
    }

    fun pause() {
        // Marks the fragment hidden, which stops play() and the attach listener from preloading,
        // then pauses the current player.
        setVisible(false)
        mCurrentVideoView?.pause()
    }

    fun play() {
        setVisible(true)
        switch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTransmitData(event: EventTransmitData) {
        // Only pages loaded for this fragment's emptyTag, the tag handed to the details screen in
        // onItemClick, are taken.
        if (emptyTag.id == event.tag?.id) {
            // The last entity's createTime becomes the cursor for the next page, so the event's
            // list must not be empty.
            mViewModel.setLastTime(event.dataList[event.dataList.size - 1].video.createTime)
            mViewModel.dataList.addAll(event.dataList)


            // A wrapper for each new entity, in the same order, keeps itemList index minus
            // headCount equal to the dataList index.
            mViewModel.itemList.addAll(event.dataList.map {
                AttentionItemViewModelWrapper(it.video, it.project)
            })

            // A page shorter than pageSize, e.g. 7 items against 10, sets refreshStatus to 4; a
            // full page leaves it unchanged.
            if (event.dataList.size < mViewModel.pageSize) {
                RxUtils.setValue(mViewModel.refreshStatus, 4)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mCurrentVideoView?.pause()
    }

    override fun onRefresh() {
        mViewModel.loadData(this, true, true)
    }

    override fun onResume() {
        super.onResume()
        if (visible) {
            if (needScrolll) {
                // 滚动到详情页同步过来的位置后重新绑定播放器
                needScrolll = false
                // The scroll waits for a layout pass, and switch runs 50 ms later so it reads the
                // children now on top instead of the old ones.
                binding.recyclerView.post {
                    mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
                    binding.recyclerView.postDelayed({
                        switch()
                    }, 50)
                }

            } else {
                switch()
            }
        }
    }

    override fun initView() {

        binding.attentionViewModel = mViewModel
        binding.pageViewModel = this

        mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.run {
            layoutManager = this@AttentionFragment.mLayoutManager
            adapter = this@AttentionFragment.mAdapter
            addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Once the list comes to rest, the card that is now on top plays.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        controllPlay()
                    }
                }
            })
        }

        // Neither callback sends a request while another load is running.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // While a load is running no second request is sent. The refresh layout is told
                // that it is finished instead.
                if (!mViewModel.isLoading) {
                    // Load more passes false, false; pull to refresh passes true, false; the first
                    // load and login pass true, true.
                    mViewModel.loadData(this@AttentionFragment, false, false)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                if (!mViewModel.isLoading) {
                    mViewModel.loadData(this@AttentionFragment, true, false)
                } else {
                    refreshLayout.finishRefresh()
                }
            }
        })

        // lazyLoad and onLogin check isPrepared, so it is set only after the list and its
        // listeners exist.
        setPrepared(true)

        mViewModel.pageState.observe(this) { pageState ->
            pageState?.let {
                // Only a logged-in user with state -2 gets the no-follows text and loses the login
                // button.
                if (pageState == -2 && AccountUtils.isLogin() == 1) {
                    dataTV.text = "您还没关注任何栏目"
                    loginBTN.visibility = View.GONE
                }

            }
        }

        btn_attention_login.setOnClickListener {
            activity?.let {
                IntentHelper.openLoginOrTransition(it)
            }
        }

    }

    override fun lazyLoad() {
        if (isPrepared && visible) {
            // Coming back with data only reselects the playing card; with no data, a logged-in
            // user and no load running, a full load starts.
            if (mViewModel.dataList.size > 0) {
                // tab 切换回来时执行
                switch()
            } else if (AccountUtils.isLogin() == 1 && !mViewModel.isLoading) {
                mViewModel.loadData(this, true, true)

            }
        }
    }

    private fun play(view: View) {
        if (visible && isResumed) {
            if (mViewModel.dataList.isEmpty()) return

            val pos = mLayoutManager.getPosition(view)
            if (pos == 0) return

            // The pooled player is reused only for the card already current; any other card goes
            // through startVideo, which also moves mCurrentPosition.
            if (pos != mCurrentPosition) {
                startVideo(view)
            } else {
                // The pool index is the dataList index: with headCount 1, position 3 uses player
                // 2.
                mCurrentVideoView = VideoPlayerPool.obtain(pos - mViewModel.headCount, 1)
                mCurrentVideoView?.start()
            }
        }
    }

    private fun preload(view: View) {
        val pos = mLayoutManager.getPosition(view)
        if (pos == 0) return

        if (mViewModel.dataList.isEmpty()) return

        // itemList is indexed by adapter position, dataList by position minus headCount.
        val item = mViewModel.itemList[pos] as AttentionItemViewModelWrapper
        val videoUrl = item.videoUrl
        val player = VideoPlayerPool.obtain(pos - mViewModel.headCount, 1)
        val holder = binding.recyclerView.getChildViewHolder(view) as BindingViewHolder<ViewDataBinding>
        val cardBinding = holder.binding as CourseCardBinding
        // A player already holding this card's URL keeps its loaded state; only a new URL resets
        // data, shows the cover and starts preparing.
        if (videoUrl != player.getOriginUrl()) {
            val isLandscape = item.isLandscape
            val entity = mViewModel.dataList[pos - mViewModel.headCount]
            entity.videoFromType = 5
            player.setData(videoUrl, isLandscape, entity)
            showOrhideCover(cardBinding, true)
            player.startPre()
        }

        // A View can have only one parent, so the pooled player is detached from its last card
        // before joining this one.
        player.removeFromParent()
        cardBinding.loadingContainer.addView(player)
    }

    private fun release(view: View) {
        val pos = mLayoutManager.getPosition(view)
        // Skips the header row, matched the same way as in the attach listener.
        if (pos == mViewModel.headCount - 1) return
        Log.e("video", "attentionFragment release pos: $pos")
        VideoPlayerPool.obtain(pos - mViewModel.headCount, 1).release()

    }

    private fun startVideo(view: View) {
        val pos = mLayoutManager.getPosition(view)
        // Makes this card current, hooks its progress bar, loading view and cover to the player,
        // and passes checks that this card is still current and the fragment visible and resumed.
        if (pos > 0) {
            mCurrentPosition = pos
            mCurrentVideoView = VideoPlayerPool.obtain(pos - mViewModel.headCount, 1)
            val holder = binding.recyclerView.getChildViewHolder(view) as BindingViewHolder<ViewDataBinding>
            val binding = holder.binding as CourseCardBinding
            mCurrentVideoView?.apply {
                FeedRowPlayback(this, binding.progressBar, binding.loadingView,
                    { showOrhideCover(binding, it) }, { showOrHideLoad(binding, it) },
                    { mCurrentPosition == pos }, { visible && isResumed }).attach()
                setSpeed(1f)
                // A prepared player just resumes; otherwise the loading view shows, and the cover
                // stays up unless the play state is 6.
                if (isInPlaybackState) {
                    start()
                } else {
                    showOrHideLoad(binding, true)
                    start()
                    if (currentPlayState != 6) {
                        showOrhideCover(binding, true)
                    }
                }
            }
        }
    }

    @SingleClick
    override fun onItemClick(v: View?, item: Any) {

        // Clicks from both adapters land here and are told apart by view id, so the item's type
        // depends on the branch.
        when (v?.id) {
            com.pelvavex.mini.qida.R.id.allTV -> {
                activity?.let {
                    IntentHelper.openRecommendColumn(it, 1)
                }

            }
            R.id.columnRL -> {
                if (item is AttendColunmItemViewModelWrapper)
                    activity?.let {
                        IntentHelper.openVideoDetailsFromView(it, v, item.project)
                    }

            }
            R.id.avatarIv, R.id.tv_name -> {
                if (item is AttentionItemViewModelWrapper)
                    (activity)?.let {
                        IntentHelper.openVideoDetailsFromView(it, v, item.project)
                    }

            }
            R.id.likeLL -> {
                val likeButton = v!!.findViewById<LikeButton>(R.id.likeBtn)
                love(likeButton, item as AttentionItemViewModelWrapper)
            }
            R.id.shareLL -> {
                val act = activity as Activity
                // The item's itemList index minus headCount gives its entity in dataList.
                val pos = mViewModel.itemList.indexOf(item)
                val entity = mViewModel.dataList[pos - mViewModel.headCount]
                ShareDialog(act, this, entity, mViewModel.collectRepo).show()
            }

            R.id.commentLL -> {
                val videoItem = item as AttentionItemViewModelWrapper
                // Each video item builds its comment dialog once and keeps it in callback, so
                // later taps reopen the same dialog.
                if (videoItem.callback == null) {
                    val act = activity as Activity
                    val mainVideoBean = videoItem.mainVideoBean
                    val dialog = CommentDialog(act, mainVideoBean, mViewModel.commentRepo, this)
                    videoItem.callback = dialog
                }
                videoItem.callback?.show()
            }

            R.id.rl_video -> {
                if (v?.parent != null) {
                    val pos = mViewModel.itemList.indexOf(item)
                    (activity)?.let {
                        // The whole dataList, the entity index, emptyTag and pageSize go along, so
                        // replies come back through onEventTransmitData and onScrollEvent.
                        IntentHelper.openVideoDetails(
                            it,
                            2,
                            v,
                            mViewModel.dataList,
                            pos - mViewModel.headCount,
                            emptyTag, 5,
                            1,
                            mViewModel.pageSize
                        )
                    }
                }
            }

        }


    }


    private fun pause(view: View) {
        val pos = mLayoutManager.getPosition(view)
        // Position 0 has no player to pause.
        if (pos == 0) return
        val player = VideoPlayerPool.obtain(pos - mViewModel.headCount, 1)
        player.pause()
    }

    private fun showOrhideCover(bind: CourseCardBinding?, show: Boolean) {
        if (bind != null) {
            bind.iconImage.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun showOrHideLoad(bind: CourseCardBinding?, show: Boolean) {
        if (bind != null) {
            bind.loadingView.visibility = if (show) View.VISIBLE else View.GONE
            // Loading view and progress bar show one at a time.
            bind.progressBar.visibility = if (show) View.GONE else View.VISIBLE
        }
    }


    override fun loadData(isRefresh: Boolean) {

        // Sets the base class flag only; requests are sent by lazyLoad, the refresh listeners,
        // onSwitchGrade and onLogin.
        lazyLoad = true
    }

    override fun initImmersionBar() {
        setImmersionBarEnabled(true)
        super.initImmersionBar()
        immersionBar?.titleBar(binding.header)?.init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScrollEvent(event: EventVideo) {
        if (emptyTag.id == event.tag?.id) {
            // currentPos is a dataList index; adding headCount turns it into an adapter position,
            // e.g. 4 with headCount 1 gives 5. An unchanged position sets nothing.
            if (mCurrentPosition == event.currentPos + mViewModel.headCount) return
            // 这里要去 + 头部
            mCurrentPosition = event.currentPos + mViewModel.headCount
            needScrolll = true
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        // A follow change updates the column strip and every card of that column, each card's
        // entity found at index minus headCount.
        mViewModel.attendedList.forEach {
            if (it.project.id == event.project.id) {
                with(it) {
                    attended.set(event.project.isAttended)
                    project.isAttended = event.project.isAttended
                }
            }
        }

        mViewModel.itemList.forEachIndexed { index, any ->
            if (any is AttentionItemViewModelWrapper) {
                if (any.projectId == event.project.id) {
                    any.attended.set(event.project.isAttended)
                    val entity = mViewModel.dataList[index - mViewModel.headCount]
                    entity.project.isAttended = event.project.isAttended
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLike(event: EventLike) {

        // A like made elsewhere is copied into the matching card's flag and count and into its
        // entity.
        mViewModel.itemList.forEachIndexed { index, any ->
            if (any is AttentionItemViewModelWrapper) {
                if (any.id == event.entity.video.id) {
                    any.liked.set(event.entity.video.isLike)
                    any.likeCount.set(event.entity.video.likeCount)
                    val entity = mViewModel.dataList[index - mViewModel.headCount]
                    entity.video.isLike = event.entity.video.isLike
                    entity.video.likeCount = event.entity.video.likeCount
                }
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventCollect) {
        // Collect and answered state live only on the entities, so only dataList changes.
        mViewModel.dataList.forEach {
            if (it.video.id == event.entity.video.id) {
                it.video.isCollect = event.entity.video.isCollect
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExercise(event: EventExercise) {
        mViewModel.dataList.forEach {
            if (it.video.id == event.videoId) {
                it.video.hasAnswered = true
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: EventLogin) {
        // Reloads with a refresh only once initView has run and a token exists.
        if (isPrepared && AccountUtils.getToken().isNotEmpty()) mViewModel.loadData(
            this, true, true
        )
    }


}
