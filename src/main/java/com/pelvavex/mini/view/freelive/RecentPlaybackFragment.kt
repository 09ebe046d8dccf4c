/*
 * Loads the day listing from today the first time lazyLoad runs after the view is prepared, and
 * again on each refresh. It builds a day header followed by that day's lessons, as
 * RecentLiveFragment does. Any tapped lesson opens its room; nothing is booked here.
 */
package com.pelvavex.mini.view.freelive

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.main.ui.calendar.viewmodel.CalendarPlaybackViewModel
import app.databinding.RecentPlaybackFragmentBinding
import app.databinding2.DateUtil
import app.live.model2.DayInfo
import app.live.model2.LiveLessonItem
import app.ui.adapter.ItemClickListener
import app.ui.adapter.MultiTypeAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The replays of the free lives of the past days, under a heading per day; a replay opens in its
 * live room.
 */
class RecentPlaybackFragment : BaseFragment<RecentPlaybackFragmentBinding>(), ItemClickListener<Any>, LoadingInterface {

    private val mViewModel: CalendarPlaybackViewModel by viewModel()

    private val mAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.liveList, object : MultiTypeAdapter.MultiViewTyper {
            override fun getItemViewType(item: Any): Int = if (item is DayInfo) 0 else 1
        }).apply {
            setClickListener(this@RecentPlaybackFragment)
            addViewTypeToLayoutMap(0, R.layout.item_freelive_title)
            addViewTypeToLayoutMap(1, R.layout.item_freelive_course)
        }
    }

    override fun getLayoutId(): Int = R.layout.recent_playback_fragment

    override fun initView() {
        binding.presenter = mViewModel
        binding.viewModel = this
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
    }

    override fun lazyLoad() {
        // lazyLoad is set first, so the load runs only once however often this is called later.
        if (isPrepared && !lazyLoad) {
            lazyLoad = true
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.resetPageState()
        mViewModel.loadDay(DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd"), 1)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    // The list is cleared only when an answer succeeds, so a failed reload keeps
                    // the rows already shown.
                    mViewModel.liveList.clear()
                    it.data?.forEach { day ->
                        val lessons = day.lessonList.orEmpty()
                        // Days whose lesson list is empty or null add nothing, not even a header.
                        if (lessons.isNotEmpty()) {
                            // The header flag is false here, where the live list passes true.
                            mViewModel.liveList.add(DayInfo(DateUtil.parse(day.day ?: "", "yyyy-MM-dd").timeInMillis, false))
                            lessons.forEach { lesson -> mViewModel.liveList.add(LiveLessonItem(lesson)) }
                        }
                    }
                    // Page state is -2 when no day has lessons and 1 when rows exist; failures
                    // below set -1.
                    mViewModel.setPageState(if (mViewModel.liveList.isEmpty()) -2 else 1)
                } else {
                    mViewModel.setPageState(-1)
                }
            }, {
                mViewModel.setPageState(-1)
            })
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun onItemClick(v: View?, item: Any) {
        // Every lesson opens its room whatever its status, and taps on day headers do nothing.
        if (item is LiveLessonItem) gotoLiveWithPermissionCheck(item.roomId, item.teacherAccount)
    }
}
