/*
 * Lists one section's videos and pages further with CourseDetailsViewModel.loadVideos. Two lists
 * are kept in step: videos holds the entities handed to the details screen and items holds the row
 * models that the adapter shows, filled together by show and kept in the same order. The videos
 * passed in the intent are shown first as a refresh. Each load result then sets the page state,
 * and a tap opens the details at the tapped row's index in videos.
 */
package com.pelvavex.mini.view.column

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import app.chapter.viewmodel.CourseDetailsViewModel
import app.chapter.viewmodel.VideoItemViewModel
import app.databinding.RefreshListBinding
import app.databinding2.IntentHelper
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.model.data.VideoEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The videos of one chapter section, ten at a time (IntentHelper.openCourseDetails: extras
 * intent_section_id, intent_title, intent_description, intent_videocount, intent_data_list,
 * intent_lastWatchId). The list opens with the videos the caller already has; a video opens the
 * video details pager on this list.
 */
class CourseDetailsActivity : BaseActivity<RefreshListBinding>(), ItemClickListener<VideoItemViewModel>, LoadingInterface {

    private val mViewModel: CourseDetailsViewModel by viewModel()

    /** The section's videos, in the order of [items]. */
    private val videos = ArrayList<VideoEntity>()

    /**
     * This is the adapter's source; each entry is built from the VideoEntity at the same index in
     * videos.
     */
    private val items = ObservableArrayList<VideoItemViewModel>()

    private val mAdapter by lazy {
        SingleTypeAdapter(this, R.layout.item_course_details, items).also { it.setClickListener(this) }
    }

    private var mSectionId = 0

    private var mLastWatchId = 0

    override fun getLayoutId(): Int = R.layout.course_details_activity

    override fun initView() {
        // Both ids default to 0 when the extra is absent.
        mSectionId = intent.getIntExtra(IntentHelper.sectionId, 0)
        mLastWatchId = intent.getIntExtra(IntentHelper.lastWatchId, 0)
        binding.setCourseViewModel(mViewModel)
        binding.setLoadingInterface(this)
        binding.titleBar.setTitleText(intent.getStringExtra(IntentHelper.title) ?: "")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = loadData(true)

            override fun onLoadMore(refreshLayout: RefreshLayout) = loadData(false)
        })
        // The caller's list is shown as a refresh, so it replaces any rows and scrolls to the last
        // watched video before any network load.
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(IntentHelper.dataList) as? ArrayList<VideoEntity>)?.let { show(it, true) }
    }

    override fun loadData(refresh: Boolean) {
        // bindLifeCycle(this) ties the subscription to this activity, and refresh tells the view
        // model whether to start from the first page.
        mViewModel.loadVideos(mSectionId, refresh)
            .bindLifeCycle(this)
            .subscribe({
                // After a success the state is -2 if nothing is on the list and 1 otherwise; a
                // failure sets -1 only when the list is empty, so a failed load-more keeps the
                // shown rows.
                if (it.isSuccess) {
                    // A null data field is treated as an empty page; on a refresh this still
                    // clears the list.
                    show(it.data ?: emptyList(), refresh)
                    mViewModel.setPageState(if (items.isEmpty()) -2 else 1)
                } else if (items.isEmpty()) {
                    mViewModel.setPageState(-1)
                }
            }, {
                if (items.isEmpty()) mViewModel.setPageState(-1)
            })
    }

    /** Puts [data] on the list (in place of it on [refresh]); a refresh scrolls to the video last watched. */
    private fun show(data: List<VideoEntity>, refresh: Boolean) {
        // Both lists are cleared together so an index into items stays valid in videos.
        if (refresh) {
            videos.clear()
            items.clear()
        }
        videos.addAll(data)
        items.addAll(data.map { VideoItemViewModel(it.video) })
        if (refresh) {
            // For example, with mLastWatchId 42 and video ids 7, 42, 9, last is 1 and row 1 is
            // scrolled into view; an id not on the list gives -1 and nothing scrolls.
            val last = videos.indexOfFirst { it.video.id == mLastWatchId }
            if (last >= 0) binding.recyclerView.scrollToPosition(last)
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: VideoItemViewModel) {
        // items.indexOf gives the row's position, which is the same position in videos because
        // show appends to both in one order.
        IntentHelper.openVideoDetails(this, 0, v, videos, items.indexOf(item), tag, 8, mViewModel.page, mViewModel.pageSize, -1, mSectionId)
    }
}
