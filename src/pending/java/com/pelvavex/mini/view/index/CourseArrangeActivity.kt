/*
 * Shows the detail screen for one course. The course id comes from the intent, and loading fetches
 * that course's record details, fills the view model's date range and group list, and gives the
 * same list to an expandable grouped adapter. Scrolling fades a footer out and the title area in,
 * and switches the status-bar font color at the halfway point. Tapping a lesson opens the player
 * unless the lesson's isExpire is 2. Playback progress arriving through the registered listener
 * updates the matching lesson and redraws its group. The listener is registered in initView and
 * removed in onDestroy, so the two must stay paired.
 */
package com.pelvavex.mini.view.index

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.RecordDetailsBinding
import com.pelvavex.mini.event.RecordUpdateEvent
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.toast
import com.pelvavex.mini.helper.utils.PlaybackProgressManager
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.UpdateProgressListener
import com.pelvavex.mini.helper.utils.format
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.navigation.CourseNavigator
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.index.viewmodel.CourseArrangeViewModel
import com.pelvavex.mini.view.widget.IdeaScrollView
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseArrangeActivity : BaseActivity<RecordDetailsBinding>(), LoadingInterface, UpdateProgressListener {

    private val mViewModel by viewModel<CourseArrangeViewModel>()
    /**
     * Stays 0 when the intent has no COURSE_ID extra, and that 0 is then passed to the details
     * request and the navigator calls.
     */
    private var mCourseId = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mGroupAdapter: ExpandableAdapter

    override fun getLayoutId(): Int {
        return R.layout.course_arrange_activity
    }

    override fun initImmersionBar() {
        setFitsSystemWindows(false)
        super.initImmersionBar()
        // Starts with light status-bar text. onChanged later switches between light and dark as
        // the user scrolls.
        immersionBar?.titleBar(mBinding.contentLayout)?.statusBarDarkFont(false)?.init()
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        mBinding.apply {
            searchModel = mViewModel
            courseModel = this@CourseArrangeActivity
            intent?.let {
                mCourseId = it.getIntExtra(CourseNavigator.COURSE_ID, 0)
            }

            scrollView.setOnScrollChangedColorListener(object : IdeaScrollView.OnScrollChangedColorListener {

                override fun onChangedFirstColor(y: Float) {
                }

                override fun onChanged(alpha: Float) {
                    // Alpha is clamped to 1 above 0.9, so the footer and the title area always sum
                    // to full opacity. For example, 0.4 gives title 0.4 and footer 0.6, and 0.95
                    // gives title 1 and footer 0.
                    footerLayout.alpha = 1 - (if (alpha > 0.9F) 1F else alpha)
                    contentLayout.alpha = if (alpha > 0.9F) 1F else alpha
                    // At 0.5 or below the status bar keeps light text. Above 0.5 it uses dark text
                    // with a 0.2 value passed alongside.
                    if (alpha <= 0.5) {
                        immersionBar?.titleBar(mBinding.contentLayout)?.statusBarDarkFont(false)?.init()
                    } else {
                        immersionBar?.titleBar(mBinding.contentLayout)?.statusBarDarkFont(true, 0.2F)?.init()
                    }
                }

                override fun onChangedSecondColor(y: Float) {
                }
            })

            mLayoutManager = LinearLayoutManager(this@CourseArrangeActivity, RecyclerView.VERTICAL, false)
            mGroupAdapter = ExpandableAdapter(this@CourseArrangeActivity)
            // The adapter-wide mode is 1. Each group's own value (2 or 1) is set when groups are
            // built in loadData.
            mGroupAdapter.setExpandMode(1)
            recyclerView.layoutManager = mLayoutManager
            recyclerView.isFocusable = false
            recyclerView.adapter = mGroupAdapter
            // Header click toggles the group between expanded and collapsed
            mGroupAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
                val expandableAdapter = adapter as ExpandableAdapter
                // Each header tap flips the group between expanded and collapsed, using the
                // clicked holder.
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition, holder)
                } else {
                    expandableAdapter.expandGroup(groupPosition, holder)
                }
            }
            // Only the positions are passed on. clickLesson looks them up in mViewModel.groupList,
            // which works because setGroups receives that same list.
            mGroupAdapter.setOnChildClickListener(GroupedRecyclerViewAdapter.OnChildClickListener { adapter, holder, groupPosition, childPosition -> run { clickLesson(groupPosition, childPosition) } })

            // Must be balanced by removeListener in onDestroy. Until then, onUpdate receives
            // progress for this screen.
            PlaybackProgressManager.registerListener(mContext, this@CourseArrangeActivity)
        }
    }

    override fun onRefresh() {
        // loadData does not read isRefresh, so a refresh and a first load run the same request.
        loadData(true)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getRecordDetails(mCourseId).bindLifeCycle(this)
                .subscribe({ base ->
                    run {
                        // A response counts as a failure if it is unsuccessful or has no data.
                        // Both this path and the error path set the load state to -1.
                        if (!base.isSuccess || base.data == null) {
                            toast(base.msg + "")
                            mViewModel.setLoadState(-1)
                        } else {
                            mViewModel.onLoadSuccess()
                            base.data?.let { recordDetails ->
                                mViewModel.recordDetails.set(recordDetails)
                                // When courseComposeYn is 1, the team start and end times are
                                // used. Any other value uses the plain times. Either way the
                                // result looks like yyyy.MM.dd-yyyy.MM.dd.
                                val timeStr = if (recordDetails.courseComposeYn == 1) {
                                    recordDetails.teamStartTime.format("yyyy.MM.dd") + "-" + recordDetails.teamEndTime.format("yyyy.MM.dd")
                                } else {
                                    recordDetails.startTime.format("yyyy.MM.dd") + "-" + recordDetails.endTime.format("yyyy.MM.dd")
                                }

                                mViewModel.timeRange.set(timeStr)

                                // 处理分组数据
                                recordDetails.groupList?.let {
                                    // The list is cleared first so a refresh replaces the groups
                                    // instead of appending. If groupList is null, the previous
                                    // groups stay as they are.
                                    mViewModel.groupList.clear()
                                    mViewModel.groupList.addAll(it.mapIndexed { index, groupEntity ->
                                        val children = ArrayList<CourseInfoItemWrapper>()
                                        groupEntity.lessonList?.let { lessons ->
                                            children.addAll(lessons.mapIndexed { indexChild, courseWareEntity ->
                                                CourseInfoItemWrapper(
                                                        courseWareEntity,
                                                        indexChild,
                                                        false)
                                            })
                                        }
                                        // Only the first group gets true for the third value. The
                                        // last value is 2 when there is exactly one group and 1
                                        // otherwise. Each child is wrapped with its index inside
                                        // its group and false.
                                        ExpandableGroupEntity(
                                                groupEntity,
                                                children,
                                                index == 0,
                                                if (it.size == 1) {
                                                    2
                                                } else {
                                                    1
                                                }
                                        )
                                    })
                                    mGroupAdapter.setGroups(mViewModel.groupList)

                                }
                                // Uses the cover image's current measured height, which is 0 if
                                // the image has not been measured yet.
                                mBinding.scrollView.setHeaderHeight(mBinding.coverImage.measuredHeight)
                            }
                        }
                    }
                }) {
                    run {
                        toast(it.message + "")
                        mViewModel.setLoadState(-1)
                    }
                }
    }

    @SingleClick
    private fun clickLesson(groupPosition: Int, childPosition: Int) {
        // Indexes the view model's list directly, so the positions must match the groups last
        // handed to the adapter.
        val lesson: CourseInfoItemWrapper = mViewModel.groupList[groupPosition].children[childPosition]
        // A lesson whose isExpire is 2 does not open the player.
        if (lesson.isExpire == 2) return
        // Passes the saved playedSec so playback can resume from the recorded position.
        CourseNavigator.play(this@CourseArrangeActivity, lesson.lessonName, lesson.playUrl, lesson.lessonId, lesson.entity.playedSec)
    }

    @SingleClick
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            // 返回按钮
            R.id.blackBackIv,
            R.id.whiteBackIv -> {
                finish()
            }
            R.id.materialTv -> {
                CourseNavigator.openMaterial(this, mCourseId)
            }
            // 离线下载
            R.id.downloadTv -> {
                CourseNavigator.openDownload(this, mCourseId)
            }

            // 复制qq群
            R.id.copyTv -> {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Relies on recordDetails having been set by a successful load. The !! throws if
                // it is still null.
                val clip = ClipData.newPlainText("Label", mViewModel.recordDetails.get()!!.customerQq)
                clipboard.setPrimaryClip(clip)
                toast("已复制到剪贴板")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onUpdate(recordEntity: RecordEntity) {
        // Updates with a zero or negative duration are dropped. This also keeps the percentage
        // below from dividing by zero.
        if (recordEntity.durationSec <= 0) {
            return
        }
        mViewModel.groupList.forEachIndexed { index, lessonEntity ->
            lessonEntity.children.forEachIndexed { indexing, lesson ->
                if (lesson.lessonId == recordEntity.lessonID) {
                    lesson.watch = 2
                    lesson.entity.playedSec = recordEntity.playedSec
                    lesson.entity.durationSec = recordEntity.durationSec
                    // Integer percent of played over duration. For example, 90 seconds played of
                    // 300 gives 90*100/300 = 30. Either value at 0 gives 0.
                    lesson.watchProgress = if (lesson.entity.playedSec > 0 && lesson.entity.durationSec > 0) {
                        (lesson.entity.playedSec * 100 / lesson.entity.durationSec)
                    } else {
                        0
                    }
                    // Only the group holding the lesson is redrawn, rather than the whole list.
                    mGroupAdapter.notifyGroupChanged(index)
                    // The event is posted only when a matching lesson was found here.
                    EventBus.getDefault().post(RecordUpdateEvent(recordEntity))
                    // Stops at the first match, so if a lesson id appears in more than one group,
                    // only the first is updated.
                    return
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity so playback progress is no longer delivered to it after
        // destruction.
        PlaybackProgressManager.removeListener(this)
    }
}
