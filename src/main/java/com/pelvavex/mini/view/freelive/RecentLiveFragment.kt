/*
 * Loads a day listing of free lives starting from today and turns it into a flat list of day
 * headers and lessons for a two-type adapter. Loading starts the first time lazyLoad runs after
 * the view is prepared, and again on each refresh. A tap either enters a live that is on air or
 * books one that is not yet booked. Booking goes through CalendarPermissions; once the server
 * accepts it, the item is marked booked and a calendar reminder is added.
 */
package com.pelvavex.mini.view.freelive

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.main.ui.calendar.CalendarPermissions
import app.client.main.ui.calendar.addLiveReminder
import app.client.main.ui.calendar.viewmodel.CalendarLiveViewModel
import app.databinding.RecentLiveFragmentBinding
import app.databinding2.DateUtil
import app.live.model2.DayInfo
import app.live.model2.LiveLessonItem
import app.ui.adapter.ItemClickListener
import app.ui.adapter.MultiTypeAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The free lives of the coming days, under a heading per day. A live on air opens its classroom;
 * another one is booked, with a reminder in the phone's calendar.
 */
class RecentLiveFragment : BaseFragment<RecentLiveFragmentBinding>(), ItemClickListener<Any>, LoadingInterface {

    private val mViewModel: CalendarLiveViewModel by viewModel()

    private val mAdapter by lazy {
        MultiTypeAdapter(mContext, mViewModel.liveList, object : MultiTypeAdapter.MultiViewTyper {
            // Day headers use view type 0 with item_freelive_title; every other item is a lesson
            // in item_freelive_course.
            override fun getItemViewType(item: Any): Int = if (item is DayInfo) 0 else 1
        }).apply {
            setClickListener(this@RecentLiveFragment)
            addViewTypeToLayoutMap(0, R.layout.item_freelive_title)
            addViewTypeToLayoutMap(1, R.layout.item_freelive_course)
        }
    }

    override fun getLayoutId(): Int = R.layout.recent_live_fragment

    override fun initView() {
        binding.recentLiveViewModel = mViewModel
        binding.listViewModel = this
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
    }

    override fun lazyLoad() {
        // lazyLoad is set before loading, so later calls do not start another load.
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
                    // The list is cleared only when an answer succeeds, so a failed reload leaves
                    // the old rows in place.
                    mViewModel.liveList.clear()
                    it.data?.forEach { day ->
                        val lessons = day.lessonList.orEmpty()
                        // Days without lessons get no header: two days where only the second has
                        // three lessons yield one header followed by three lessons.
                        if (lessons.isNotEmpty()) {
                            // The header carries the day's date in milliseconds and the flag true,
                            // where RecentPlaybackFragment passes false.
                            mViewModel.liveList.add(DayInfo(DateUtil.parse(day.day ?: "", "yyyy-MM-dd").timeInMillis, true))
                            lessons.forEach { lesson -> mViewModel.liveList.add(LiveLessonItem(lesson)) }
                        }
                    }
                    // Page state is -2 when no day had lessons and 1 when something is shown; a
                    // failed answer or error sets -1 below.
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
        if (item !is LiveLessonItem) return
        // On air is checked first; a lesson that is neither on air nor unbooked does nothing on
        // tap.
        when {
            item.statusActive.get() -> gotoLiveWithPermissionCheck(item.roomId, item.teacherAccount)
            !item.booked.get() -> CalendarPermissions.permissionCalendarWithPermissionCheck(this, item)
        }
    }

    /** Books [item]; once booked, it goes into the calendar. */
    fun permissionCalendar(item: LiveLessonItem) {
        mViewModel.fetchData(item.lessonId)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    // The item is marked booked only after the server confirms, and only then is
                    // the reminder written to the calendar.
                    item.booked.set(true)
                    addLiveReminder(mContext, item)
                    showToast("预约成功")
                } else {
                    showToast(it.msg + "")
                }
            }, {
                showToast(it.message + "")
            })
    }

    fun onCalendarPermissionDenied() {
        showToast("请授予本应用日历权限！")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results go on to CalendarPermissions, the same helper the tap goes through to
        // reach booking.
        CalendarPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
