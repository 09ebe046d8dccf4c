/*
 * Loads the live lessons for today's date, and books or enters them on tap. A successful answer
 * flattens the lessons of every returned day into one list with no day headers. Booking goes
 * through LiveCoursePermissions; once the server accepts it, the lesson is marked booked and a
 * calendar reminder is added. Page state follows the answer: 1 with lessons, -2 without, -1 on
 * failure.
 */
package com.pelvavex.mini.view.live

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.main.ui.calendar.addLiveReminder
import app.databinding.LiveCourseActivityBinding
import app.databinding2.DateUtil
import app.live.model2.LiveCourseViewModel
import app.live.model2.LiveLessonItem
import app.live.presenter.LiveCoursePermissions
import app.ui.adapter.ItemClickListener
import app.ui.adapter.SingleTypeAdapter
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Today's free live lessons. A lesson on air opens its classroom; another one is booked, with a
 * reminder in the phone's calendar.
 */
class LiveCourseActivity : BaseActivity<LiveCourseActivityBinding>(), ItemClickListener<Any>, LoadingInterface {

    private val mViewModel: LiveCourseViewModel by viewModel()

    private val mAdapter by lazy {
        SingleTypeAdapter(this, R.layout.item_live_course, mViewModel.items).also { it.setClickListener(this) }
    }

    override fun getLayoutId(): Int = R.layout.live_course_activity

    override fun initView() {
        binding.setLiveViewModel(mViewModel)
        binding.setPageViewModel(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(true)
                // The spinner stops right after the request starts, not when its answer arrives.
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun loadData(refresh: Boolean) {
        mViewModel.resetPageState()
        // The date is today in yyyy-MM-dd, read from the device clock at each load.
        mViewModel.fetchLiveCourses(DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd"))
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    // The list is cleared only on success, so a failed reload keeps the rows
                    // already shown.
                    mViewModel.items.clear()
                    // Two days with two and three lessons give five rows in the order received; a
                    // day with a null list adds nothing.
                    it.data?.forEach { day -> day.lessonList.orEmpty().forEach { lesson -> mViewModel.items.add(LiveLessonItem(lesson)) } }
                    mViewModel.setPageState(if (mViewModel.items.isEmpty()) -2 else 1)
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
            !item.booked.get() -> LiveCoursePermissions.permissionCalendarWithPermissionCheck(this, item)
        }
    }

    /** Books [item]; once booked, it goes into the calendar. */
    fun permissionCalendar(item: LiveLessonItem) {
        mViewModel.fetchBaseData(item.lessonId)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    // The lesson is marked booked only after the server accepts; from then on a
                    // tap no longer books it.
                    item.booked.set(true)
                    addLiveReminder(this, item)
                    showToast("预约成功")
                } else {
                    showToast(it.msg + "")
                }
            }, {
                showToast(it.message + "")
            })
    }

    fun onCalendarDenied() {
        showToast("请授予本应用日历权限！")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant results go to LiveCoursePermissions, the helper the tap uses to reach booking.
        LiveCoursePermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }
}
