/*
 * Shows one course as a calendar that marks its lesson days, above an expandable list of the
 * chosen day's lessons. loadData calls loadDate, which fetches the lesson dates, marks them on
 * calendarView, picks a day and then calls loadCourseVideoList to fill viewModel.groups.
 * groupAdapter is handed that same groups list, so every reload clears it, refills it and calls
 * setData again. Date clicks, lesson taps and playback-record events all work on that shared list
 * and on the calendar field. The pageState value drives the loading dialog, and loading5 tells
 * onRefresh whether the dates were already fetched.
 */
package com.pelvavex.mini.view.course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.aop.annotation.UmengEvent
import app.databinding.StudyDetailBinding
import app.event.EventCourseRecord
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import com.pelvavex.mini.helper.extens.bindActivity
import com.pelvavex.mini.helper.extens.gotoLiveWithPermissionCheck
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.IntentHelper
import app.databinding2.LoadingDialog
import com.pelvavex.mini.helper.utils.format
import com.pelvavex.mini.helper.utils.now
import com.pelvavex.mini.helper.utils.parse
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.course.adapter.ExpandableAdapter
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import app.course.live.CourseInfoViewModel as CourseTableDetailsViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseTableChildItemWrapper as CourseVideoItemWrapper

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseTableDetailsActivity :
    BaseActivity<StudyDetailBinding>(), CalendarView.OnDateSelectedListener,
    CalendarView.OnDateChangeListener, ItemClickPresenter<CourseVideoItemWrapper>, LoadingInterface {
    /**
     * Read from the intent in initView, falling back to 0, and sent with every request and with
     * the material and download screens.
     */
    private var courseId = 0
    private val viewModel: CourseTableDetailsViewModel by viewModel()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var groupAdapter: ExpandableAdapter
    private var loadDateFinish = false
    /**
     * The chosen day. It starts as today (set at the end of initView), is replaced by loadDate's
     * target day and by clicked days, and its toString is the day sent to loadCourseInfoByDay.
     */
    private var calendar = Calendar()

    override fun initImmersionBar() {
        immersionEnabled = false
        super.initImmersionBar()
        immersionBar?.let {
            it.titleBar(binding.titleLayout)
                .statusBarDarkFont(false)
                .init()
        }
    }

    override fun getLayoutId() = R.layout.course_table_details_activity

    override fun initView() {
        binding.courseTableViewModel = viewModel
        binding.presenter = this
        intent?.let {
            courseId = it.getIntExtra(IntentHelper.courseId, 0)

            viewModel.title.set(it.getStringExtra(QidaIntentUtil.titleKey()) ?: "")
            viewModel.teacher.set(it.getStringExtra(QidaIntentUtil.teacherKey()) ?: "")
            // The step falls back to 1 when the intent has no such extra.
            viewModel.step.set(it.getIntExtra(QidaIntentUtil.stepKey(), 1))
        }
        // A pageState of 0 means loading and shows the dialog; any other value, such as -1 for
        // failure or -2 for an empty day, dismisses it.
        viewModel.pageState.observe(this, Observer {
            it.apply {
                if (this == 0) {
                    LoadingDialog.show(this@CourseTableDetailsActivity)
                } else {
                    LoadingDialog.dismiss()
                }
            }
        })

        binding.calendarView.setOnDateChangeListener(this)
        binding.calendarView.setOnDateSelectedListener(this)


        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        groupAdapter = ExpandableAdapter(this)
        groupAdapter.displayType = 1

        binding.recyclerView.apply {
            layoutManager = this@CourseTableDetailsActivity.layoutManager
            isFocusable = false
            adapter = groupAdapter
        }



        //ivCover头图，引发的滚动颜色渐变
        binding.scrollView.viewTreeObserver.addOnDrawListener(object :
            ViewTreeObserver.OnDrawListener {
            // This runs on every draw pass, so the header height follows the cover image once it
            // has been measured; before layout, measuredHeight is 0.
            override fun onDraw() {
                binding.scrollView.setHeaderHeight(binding.coverImage.measuredHeight)
            }
        })
        // A header tap flips its group between expanded and collapsed.
        groupAdapter.setOnHeaderClickListener { adapter, _, groupPosition ->
            val expandableAdapter = adapter as ExpandableAdapter
            if (expandableAdapter.isExpand(groupPosition)) {
                expandableAdapter.collapseGroup(groupPosition)
            } else {
                expandableAdapter.expandGroup(groupPosition)
            }
        }
        groupAdapter.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener{
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ) {
                // The adapter positions index straight into viewModel.groups, so groups must stay
                // the list last passed to setData.
                clickLesson(groupPosition,childPosition)
            }
        })

        binding.scrollView.setOnScrollChangedColorListener(IdeaScrollColorListener(binding, this))

        // java.util.Calendar months count from zero, so +1 turns the third month's value 2 into 3,
        // matching the calendar view's one-based month.
        calendar.apply {
            val today = now()
            year = today.get(java.util.Calendar.YEAR)
            month = today.get(java.util.Calendar.MONTH) + 1
            day = today.get(java.util.Calendar.DATE)

        }
    }

    /**
     * Same routing as onItemClick: an isExpire of 2 ignores the tap, status 1 shows a not-started
     * toast, status 2 enters the live room after a permission check, and any other status opens
     * the player, resuming at playedSec.
     */
    @SingleClick
    private fun clickLesson(groupPosition: Int, childPosition: Int) {
        val wrapper = viewModel.groups[groupPosition].children[childPosition]
        if (wrapper.isExpire == 2) {
            return
        }
        when (wrapper.status) {
            1 -> {
                showToast("直播未开始，请稍后尝试～")
            }
            2 -> {
                gotoLiveWithPermissionCheck(
                    wrapper.roomId,
                    wrapper.teacherAccount,
                    wrapper.liveType
                )
            }
            else -> {
                QidaIntentUtil.openLessonPlayer(
                    this,
                    wrapper.lessonName,
                    wrapper.playUrl,
                    wrapper.lessonId,
                    wrapper.entity.playedSec
                )
            }
        }
    }

    /**
     * Loads the lessons for the day in calendar and rebuilds the grouped list. Success with no
     * groups ends in page state -2, while a failure result or an error ends in -1.
     */
    private fun loadCourseVideoList() {
        viewModel.loadCourseInfoByDay(courseId, calendar.toString())
            .bindActivity(this)
            .subscribe({
                if (it.isSuccess) {
                    // The lessons came: the loading dialog goes (an empty day turns to -2 below).
                    viewModel.setPageStateLoading()
                    // Old lessons are cleared and the adapter is refreshed before the new ones are
                    // added, so an empty or failed day never shows the previous day's rows.
                    viewModel.clearCourseData()
                    viewModel.groups.clear()
                    groupAdapter.setData(viewModel.groups)
                    binding.recyclerView.scrollToPosition(0)

                    it.data?.let { info ->
                        viewModel.subtitle.set(info.teacherName)
                        viewModel.address.set(info.customerQq)
                        // Shows the course span as start and end in yyyy.MM.dd form joined by a
                        // hyphen.
                        viewModel.dateText.set("${info.startTime.format("yyyy.MM.dd")}-${info.endTime.format("yyyy.MM.dd")}")
                    }

                    // Null data, a null groupList or an empty one all count as an empty day.
                    if (it.data?.groupList.isNullOrEmpty()) {
                        viewModel.setPageState(-2)
                        return@subscribe
                    }
                    val groups = viewModel.groups
                    val groupList = mutableListOf<ExpandableGroupEntity>()
                    var groupIndex = 0
                    // Groups whose lessonList is empty are dropped; the non-null assertions rest
                    // on the check just above.
                    it.data!!.groupList!!.filter { group -> group.lessonList.isNotEmpty() }
                        .forEach { entity ->
                            val tmp = arrayListOf<CourseInfoItemWrapper>()
                            entity.lessonList?.let { list ->
                                tmp.addAll(list.mapIndexed { index, courseInfo ->
                                    CourseInfoItemWrapper(courseInfo, index, true)
                                })
                            }
                            // The type counts the unfiltered response, so two groups where one is
                            // empty still give 1, not 2.
                            val type = if(it.data!!.groupList!!.size == 1){2}else{1}
                            // ++groupIndex == 1 is true only for the first group that was kept.
                            groupList.add(
                                ExpandableGroupEntity(entity, tmp, ++groupIndex == 1,type)
                            )
                        }
                    // The groups are added to the same list object the adapter holds, and setData
                    // then redraws it.
                    groups.addAll(groupList)
                    groupAdapter.setData(viewModel.groups)
                } else {
                    viewModel.setPageState(-1)
                }
            }, { throwable ->
                showToast(throwable.message + "")
                // When the throwable has no message, the toast shows the text "null".
                viewModel.setPageState(-1)
            })
    }

    /**
     * Fetches the days that have lessons, marks each on the calendar, limits the calendar to the
     * months they span and moves to a target day. It then loads that day's lessons.
     */
    private fun loadDate() {
        viewModel.loadLessonNames(courseId)
            .bindActivity(this)
            .subscribe({
                if (it.isSuccess) {
                    it.data?.run {
                        val schemes = mutableListOf<Calendar>()
                        var targetDate = calendar
                        var startYear = 0
                        var startMonth = 0
                        var endYear = 0
                        var endMonth = 0
                        // The range starts at the month of the first entry and ends at the month
                        // of the last entry, so the list order sets the range. With a single
                        // entry, both branches below use the same date.
                        forEachIndexed { i, time ->
                            val date = time.parse("yyyy-MM-dd")
                            Calendar().apply {
                                year = date.get(java.util.Calendar.YEAR)
                                month = date.get(java.util.Calendar.MONTH) + 1
                                day = date.get(java.util.Calendar.DAY_OF_MONTH)
                                scheme = "课"
                                schemeColor = Color.parseColor("#DD5043")
                                schemes.add(this)
                                if (i == 0) {
                                    targetDate = this
                                    startYear = year
                                    startMonth = month
                                    if (i == size - 1) {
                                        endYear = year
                                        endMonth = month
                                    }
                                } else if (i == size - 1) {
                                    endYear = year
                                    endMonth = month
                                }
                                // The comparison is against the day chosen before this load (today
                                // on the first load), and later entries overwrite earlier ones.
                                // With lesson days on the 5th, 8th and 12th and today the 10th,
                                // the 5th is set at i == 0, the 8th overwrites it, and the 12th is
                                // after today, so the 8th is kept.
                                if (!isAfter(calendar)) {
                                    targetDate = this
                                }
                            }
                        }
                        calendar = targetDate  //定位到不晚于当前日期的最后一个课程日；没有则定位到第一天
                        // Once this is true, onRefresh reloads only the day's lessons instead of
                        // fetching the dates again.
                        viewModel.loading5.set(true)
                        // With no lesson dates, the range and marks are left as they were and no
                        // lesson request is made.
                        if (schemes.isNotEmpty()) {
                            binding.calendarView.setRange(startYear, startMonth, endYear, endMonth)
                            binding.calendarView.schemeDate = schemes
                            binding.calendarView.scrollToCalendar(calendar.year, calendar.month, calendar.day,false)
                            loadCourseVideoList()
                        }
                    }
                } else {
                    viewModel.setPageState(-1)
                }
            }, { throwable ->
                showToast(throwable.message + "")
                viewModel.setPageState(-1)
            })
    }

    /**
     * Applies a playback record to the first child whose lessonId matches, then redraws only that
     * child's group and stops searching. A record with a duration of 0 or less is ignored.
     */
    private fun onUpdate(entity: RecordEntity) {
        if (entity.durationSec <= 0) return
        viewModel.groups.forEachIndexed { index, group ->
            group.children.forEach { wrapper ->
                if (wrapper.lessonId == entity.lessonID) {
                    wrapper.apply {
                        watch = 2
                        wrapper.entity.playedSec = entity.playedSec
                        wrapper.entity.durationSec = entity.durationSec
                        // The progress is a whole percent: 45 seconds played of 60 gives 4500 / 60
                        // = 75.0, which rounds to 75.
                        watchProgress = if (this.entity.playedSec > 0 && this.entity.durationSec > 0) {
                            (this.entity.playedSec * 100f / this.entity.durationSec)
                                .roundToInt()
                        } else {
                            0
                        }
                    }
                    groupAdapter.notifyGroupChanged(index)
                    return
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRecord(event: EventCourseRecord) {
        // Only records whose status is 0 are applied to the list.
        if (event.recordEntity.status == 0) onUpdate(event.recordEntity)
    }

    /**
     * The month caption follows every selection, including scrolling. The list reloads only for a
     * click on a different day; Calendar equality decides both that check and the schemeDate
     * lookup, so a day without a mark goes straight to the empty state without a request.
     */
    override fun onDateSelected(calendar: Calendar, isClick: Boolean) {
        binding.monthText.text = "${calendar.year}年${calendar.month}月"
        if (isClick && this.calendar != calendar) {
            this.calendar = calendar
            viewModel.groups.clear()
            groupAdapter.setData(viewModel.groups)
            if (binding.calendarView.schemeDate?.contains(calendar) == true) {
                loadCourseVideoList()
            } else {
                viewModel.setPageState(-2)
            }
        }
    }

    override fun onDateChange(calendar: Calendar?) {

    }

    override fun onYearChange(year: Int) {

    }

    @UmengEvent("btn_study_detail_live")
    private fun gotoLive(item: CourseVideoItemWrapper) {
        gotoLiveWithPermissionCheck(
            item.roomId,
            item.teacherAccount,
            item.liveType
        )
    }

    @SingleClick
    override fun onItemClick(v: View?, item: CourseVideoItemWrapper) {
        // Only taps on the lesson row react; other views inside the item do nothing here.
        when (v?.id) {
            R.id.lessonRL -> {
                if (item.isExpire == 2) {
                    return
                }
                when (item.status) {
                    1 -> {
                        showToast("直播未开始，请稍后尝试～")
                    }
                    2 -> {
                        gotoLive(item)
                    }
                    else -> {
                        QidaIntentUtil.openLessonPlayer(
                            this,
                            item.lessonName,
                            item.playUrl,
                            item.lessonId,
                            item.entity.playedSec
                        )
                    }
                }
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> {
                finish()
            }
            R.id.indicatorBar -> {
                if (binding.calendarLayout.isExpand) {
                    binding.calendarLayout.shrink()
                } else {
                    binding.calendarLayout.expand()
                }
            }

            R.id.materialTv -> QidaIntentUtil.openMaterial(this, courseId, 1)

            R.id.downloadTv -> QidaIntentUtil.openDownload(this, courseId, 1)

            // Copies whatever address holds, which loadCourseVideoList fills from the response's
            // customerQq.
            R.id.copyTv -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Label", viewModel.address.get())
                clipboard.setPrimaryClip(clipData)
                showToast("已复制到剪贴板")
            }
        }
    }

    /**
     * A refresh after the dates have loaded refetches only the selected day's lessons; before
     * that, it repeats the full date load.
     */
    override fun onRefresh() {
        if (viewModel.loading5.get()) {
            loadCourseVideoList()
        } else {
            loadData(true)
        }
    }

    /**
     * isRefresh does not change the path: every call goes through loadDate.
     */
    override fun loadData(isRefresh: Boolean) {
        loadDate()
    }
}
