/*
 * Shows a month calendar that marks the days having lessons, with the selected day's lessons
 * listed below it. loadData fetches the day list, which sets the calendar range and marks, picks
 * the day held in mCalendar, and then loads that day's lessons into viewModel.items, the list the
 * adapter draws. Later taps on a marked day reload that list, and taps on unmarked days show the
 * empty state. Tapping a lesson opens a live room or a recorded video, and EventBus record events
 * update that video's progress.
 */
package com.pelvavex.mini.view.course

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.CalendarPageBinding
import app.databinding.CourseTableActivityBinding
import app.event.EventCourseRecord
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.withLoading
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.DateUtil
import app.databinding2.LoadingDialog
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CoursewareEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import app.ui.base.BaseActivity
import app.course.live.CoursewareDayViewModel as CourseTableViewModel
import app.course.live.CoursewareItem as CourseVideoItemWrapper
import io.reactivex.functions.Consumer
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseTableActivity : BaseActivity<CourseTableActivityBinding>(), CalendarView.OnDateSelectedListener,
        CalendarView.OnDateChangeListener, ItemClickPresenter<CourseVideoItemWrapper>, LoadingInterface {

    private val viewModel: CourseTableViewModel by viewModel()

    /**
     * Built lazily over viewModel.items, the same list the load and date-selection paths clear and
     * refill; item taps come back to onItemClick.
     */
    private val adapter: SingleTypeAdapter<CourseVideoItemWrapper> by lazy {
        SingleTypeAdapter<CourseVideoItemWrapper>(mContext, R.layout.item_course_table,
                viewModel.items).apply {
            setClickListener(this@CourseTableActivity)
        }
    }

    private lateinit var mLayoutManager: LinearLayoutManager

    private var loadDateFinish = false

    override fun getLayoutId(): Int {
        return R.layout.course_table_activity
    }

    override fun initView() {
        mBinding.courseModel = viewModel
        mBinding.collectModel = this

        // Page state 0 shows the blocking loading dialog, and any other state (such as -1 on
        // failure or -2 for an empty day) hides it.
        viewModel.pageState.observe(this, Observer {
            if (it != 0) {
                LoadingDialog.hide()
            } else {
                LoadingDialog.show(this)
            }
        })

        // A day without lessons (page state -2 in the list's own state layout) says so, with no button.
        (mBinding as CalendarPageBinding).stateBottom!!.loadingLayout.run { textView.text = "当天没有课程"; button.visibility = View.GONE }

        mBinding.calendarView.setOnDateChangeListener(this)
        mBinding.calendarView.setOnDateSelectedListener(this)

        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.apply {
            layoutManager = mLayoutManager
            isFocusable = false
            adapter = this@CourseTableActivity.adapter
        }

        // Starts mCalendar at today. java.util.Calendar counts months from 0, so 1 is added to
        // give the 1-based month this Calendar holds; loadDate compares course days against this
        // value.
        var cal = DateUtil.now()
        mCalendar.year = cal.get(java.util.Calendar.YEAR)
        mCalendar.month = cal.get(java.util.Calendar.MONTH) + 1
        mCalendar.day = cal.get(java.util.Calendar.DAY_OF_MONTH)
    }

    private var mCalendar = Calendar()

    /**
     * On success the old items are cleared and the list scrolls to the top before new items are
     * added. A null or empty list gives state -2, and a failed response or an error gives -1, with
     * the error also shown as a toast.
     */
    private fun loadCourseVideoList() {
        val day = mCalendar.toString()
        viewModel.loadCoursewareByDay(day).withLoading(this).subscribe(Consumer<BaseJson<ArrayList<CoursewareEntity>>> {
            if (it.isSuccess) {
                viewModel.setPageStateLoading()
                viewModel.items.also {
                    it.clear()
                }
                mBinding.recyclerView.scrollToPosition(0)
                if (it.data == null || it.data.isNullOrEmpty()) {
                    viewModel.setPageState(-2)
                } else {
                    it.data?.let { list ->
                        viewModel.items.addAll(list.map {
                            CourseVideoItemWrapper(it)
                        })
                    }
                }
            } else {
                viewModel.setPageState(-1)
            }
        }, Consumer<Throwable> {
            showToast(it.message + "")
            viewModel.setPageState(-1)
        })
    }

    private fun loadDate() {
        viewModel.loadDayList().withLoading(this).subscribe(Consumer<BaseJson<ArrayList<String>>> {
            if (it.isSuccess) {
                it.data?.let { list ->
                    val scheme = arrayListOf<Calendar>()
                    // Ends as the last entry, in list order, that is not after today's mCalendar,
                    // or as the first entry if none qualifies. For example, with entries on the
                    // 3rd, 10th and 20th and today the 15th, the 10th is chosen; with today the
                    // 1st, the 3rd set at index 0 stays.
                    var selectDate = mCalendar
                    var startYear = 0
                    var startMonth = 0
                    var endYear = 0
                    var endMonth = 0
                    list.forEachIndexed { index, s ->
                        val dt = DateUtil.parse(s, "yyyy-MM-dd")
                        val cl = Calendar()
                        cl.year = dt.get(java.util.Calendar.YEAR)
                        cl.month = dt.get(java.util.Calendar.MONTH) + 1
                        cl.day = dt.get(java.util.Calendar.DATE)
                        cl.scheme = "课"
                        cl.schemeColor = Color.parseColor("#DD5043")
                        scheme.add(cl)

                        // The range starts at the first entry and ends at the last; the nested
                        // check covers a one-entry list, where the first entry is also the last.
                        if (index == 0) {
                            startYear = cl.year
                            startMonth = cl.month
                            selectDate = cl
                            if (index == list.size - 1) {
                                endYear = cl.year
                                endMonth = cl.month
                            }
                        } else if (index == list.size - 1) {
                            endYear = cl.year
                            endMonth = cl.month
                        }
                        // 选中不晚于当前日期的最后一个有课日期
                        if (!cl.isAfter(mCalendar)) {
                            selectDate = cl
                        }
                    }
                    mCalendar = selectDate
                    // Records that the day list has arrived, so onRefresh afterwards reloads only
                    // the lessons. It is set even for an empty list, which leaves the range, marks
                    // and lessons untouched.
                    viewModel.loading.set(true)
                    if (scheme.isNotEmpty()) {
                        mBinding.calendarView.setRange(startYear, startMonth, endYear, endMonth)
                        mBinding.calendarView.setSchemeDate(scheme)

                        mBinding.calendarView.scrollToCalendar(mCalendar.year, mCalendar.month, mCalendar.day, false)
                        loadCourseVideoList()
                    }
                }
            } else {
                viewModel.setPageState(-1)
            }
        }, Consumer<Throwable> {
            showToast(it.message + "")
            viewModel.setPageState(-1)
        })
    }

    override fun loadData(isRefresh: Boolean) {
        loadDate()
    }

    /**
     * Before the day list has arrived, a refresh starts over with loadData.
     */
    override fun onRefresh() {
        if (viewModel.loading.get()) {
            loadCourseVideoList()
        } else {
            loadData(true)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        if (v?.id == R.id.indicatorBar) {
            if (mBinding.calendarLayout.isExpand()) {
                mBinding.calendarLayout.shrink()
            } else {
                mBinding.calendarLayout.expand()
            }
        }

    }

    @SingleClick
    override fun onItemClick(v: View?, item: CourseVideoItemWrapper) {
        // Only taps on lessonRL act, and items with expire 2 are ignored. Status 1 shows a "live
        // not started" toast, status 2 opens the live room after the permission check, and any
        // other status plays the recorded video, keeping the item in viewModel.selected for
        // updateRecord.
        if (v?.id == R.id.lessonRL) {
            if (item.expire == 2) {
                return
            }

            when (item.status) {
                1 -> {
                    showToast("直播未开始，请稍后尝试～")
                }
                2 -> {
                    gotoLiveWithPermissionCheck(item.roomId
                            , item.teacherAccount, item.liveType)
                }
                else -> {
                    viewModel.selected = item
                    QidaIntentUtil.startVideoPlay(this, item.lessonName, item.playUrl
                            , item.lessonId, item.entity.playedSec)
                }
            }
        }
    }

    override fun onDateChange(calendar: Calendar?) {

    }

    /**
     * The month caption follows every selection, but lessons reload only on a user click of a day
     * other than mCalendar. A day missing from the scheme dates goes straight to state -2 without
     * a request.
     */
    override fun onDateSelected(calendar: Calendar, isClick: Boolean) {
        mBinding.monthText.text = "${calendar.year}年${calendar.month}月"
        if (isClick && mCalendar != calendar) {
            mCalendar = calendar
            viewModel.items.clear()
            if (mBinding.calendarView.schemeDate != null && mBinding.calendarView.schemeDate.contains(calendar)) {
                loadCourseVideoList()
            } else {
                viewModel.setPageState(-2)
            }
        }
    }

    override fun onYearChange(year: Int) {

    }

    /**
     * Writes the reported seconds into the remembered item and sets its progress as a rounded
     * percentage; for example, 90 of 360 seconds gives 25. A non-positive duration is dropped,
     * which keeps the division away from zero.
     */
    private fun updateRecord(recordEntity: RecordEntity) {
        if (recordEntity.durationSec <= 0) {
            return
        }
        viewModel.selected?.let {
            it.entity.durationSec = recordEntity.durationSec
            it.entity.playedSec = recordEntity.playedSec

            it.progress.set((recordEntity.playedSec * 100f / recordEntity.durationSec).roundToInt())
        }
    }

    /**
     * Runs on the main thread; only records with status 0 reach updateRecord.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRecord(eventCourseRecord: EventCourseRecord) {
        if (eventCourseRecord.recordEntity.status == 0) {
            updateRecord(eventCourseRecord.recordEntity)
        }
    }
}
