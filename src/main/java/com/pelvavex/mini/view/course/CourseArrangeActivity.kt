/*
 * Shows one course's lesson groups in an expandable list and opens a lesson when one is tapped.
 * initView reads the course id from the intent and wires the scroll listener and adapter. loadData
 * fetches the record through the view model and fills `mViewModel.groups`, which is also handed to
 * the adapter. Child clicks and EventBus progress updates both index into that same list, so it
 * and the adapter's data must stay the same object. ScrollColorListener fades the header and
 * footer and switches the status bar font as the page scrolls.
 */
package com.pelvavex.mini.view.course

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import app.databinding.RecordDetailsBinding
import app.event.EventCourseRecord
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.withLoading
import com.pelvavex.mini.helper.network.LoadingInterface
import app.databinding2.DateUtil
import app.databinding2.IntentHelper
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.utils.QidaIntentUtil
import app.ui.base.BaseActivity
import com.pelvavex.mini.view.course.adapter.ExpandableAdapter
import app.course.live.RecordDetailViewModel as CourseArrangeViewModel
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.widget.IdeaScrollView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class CourseArrangeActivity : BaseActivity<RecordDetailsBinding>(), LoadingInterface {
    private val mViewModel: CourseArrangeViewModel by viewModel()
    private var mCourseId: Int = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mGroupAdapter: ExpandableAdapter

    override fun initView() {
        mBinding.searchModel = mViewModel
        mBinding.courseListModel = this

        intent?.let {
            // Falls back to 0 when the extra is absent, and that 0 is then passed to the load and
            // to the material and download actions.
            mCourseId = it.getIntExtra(IntentHelper.courseId, 0)
        }

        mBinding.scrollView.setOnScrollChangedColorListener(ScrollColorListener(mBinding, this))

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mGroupAdapter = ExpandableAdapter(this)
        mGroupAdapter.displayType = 1
        mBinding.listView.apply {
            layoutManager = mLayoutManager
            isFocusable = false
            adapter = mGroupAdapter
        }
        //关闭默认的展开收起功能
        mGroupAdapter.setOnHeaderClickListener(HeaderClickListener)
        mGroupAdapter.setOnChildClickListener(object : GroupedRecyclerViewAdapter.OnChildClickListener{
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int
            ){
                clickLesson(groupPosition, childPosition)
            }
        })
    }

    override fun initImmersionBar() {
        // Set before calling super so the base implementation already sees it disabled; the bar is
        // then configured here against contentLayout with light status text.
        immersionEnabled = false
        super.initImmersionBar()
        immersionBar?.titleBar(mBinding.contentLayout)?.statusBarDarkFont(false)?.init()

    }
    override fun getLayoutId(): Int {
        return R.layout.course_arrange_activity
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv,
            R.id.whiteBackIv -> {
                finish()
            }
            R.id.materialTv -> {
                QidaIntentUtil.openMaterial(this, mCourseId)
            }
            R.id.downloadTv -> {
                QidaIntentUtil.downloadCourse(this, mCourseId)
            }
            R.id.copyTv -> {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // recordDetails is set only on loadData's success path, so this relies on a
                // successful load having finished before the copy button is pressed.
                val details = mViewModel.recordDetails.get()!!
                val clipData: ClipData = ClipData.newPlainText("Label", details.customerQq)
                clipboardManager.setPrimaryClip(clipData)
                showToast("已复制到剪贴板")
            }
        }
    }

    override fun onRefresh() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadRecord(mCourseId)
            .withLoading(this)
            .subscribe({
                mViewModel.apply {
                    if (it.isSuccess && it.data != null) {
                        setPageStateLoading()
                        it.data?.let { entity ->
                            recordDetails.set(entity)
                            // courseComposeYn == 1 chooses the team start and end times; any other
                            // value uses the course's own start and end times, both formatted as
                            // "yyyy.MM.dd" and joined with "-".
                            val time = if (entity.courseComposeYn == 1) {
                                DateUtil.format(entity.teamStartTime, "yyyy.MM.dd") + "-" + DateUtil.format(entity.teamEndTime, "yyyy.MM.dd")
                            } else {
                                DateUtil.format(entity.startTime, "yyyy.MM.dd") + "-" + DateUtil.format(entity.endTime, "yyyy.MM.dd")
                            }
                            title.set(time)

                            entity.groupList?.let { groupList ->
                                val list = this.groups
                                // Groups with no lessons are dropped before mapIndexed, so `i`
                                // counts only the kept groups.
                                list.addAll(groupList.filter {
                                    //过滤掉没有课的组
                                    it.lessonList.isNotEmpty()
                                }.mapIndexed {i, groupEntity ->
                                    val children = groupEntity.lessonList.mapIndexed { j, courseware ->
                                        CourseInfoItemWrapper(
                                            courseware,
                                            j,
                                            false
                                        )
                                    }
                                    // The third argument is true only for the first kept group,
                                    // and the fourth tests the size of the unfiltered list. For
                                    // example, with 3 groups from the server, one of them empty, 2
                                    // are kept, only index 0 gets true, and both get 1 because the
                                    // size is 3.
                                    ExpandableGroupEntity(
                                        groupEntity,
                                        ArrayList(children),
                                        i == 0,
                                        if (groupList.size == 1) 2 else 1
                                    )
                                })
                                mGroupAdapter.setData(list)
                            }

                            //调整头部高度
                            mBinding.scrollView.headerHeight = mBinding.coverImage.measuredHeight
                        }

                    } else {
                        // Appending "" turns a null message into the text "null" rather than
                        // failing.
                        showToast(it.msg + "")
                        setPageState(-1)
                    }
                }

            }, {
                // A failed request, as opposed to an unsuccessful reply, shows the throwable's
                // message and likewise moves the page to state -1.
                showToast(it.message + "")
                mViewModel.setPageState(-1)
            })
    }

    @SingleClick
    private fun clickLesson(groupPosition: Int, childPosition: Int) {
        // Both positions index the view model's groups, the same list handed to the adapter, so
        // they must stay in step.
        val lesson = mViewModel.groups[groupPosition].children[childPosition]
        // Lessons with isExpire == 2 are ignored and no player is opened.
        if (lesson.isExpire == 2) {
            return
        }
        QidaIntentUtil.playLesson(this, lesson.lessonName, lesson.playUrl, lesson.lessonId, lesson.entity.playedSec)
    }

    /**
     * Delivered on the main thread, so onUpdate can modify the lesson items and notify the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseRecord(event: EventCourseRecord) {
        //播放进度更新
        if(event.recordEntity.status == 0) {
            onUpdate(event.recordEntity)
        }
    }


    private fun onUpdate(recordEntity: RecordEntity) {
        // Events with no positive duration are dropped before any lesson is touched.
        if (recordEntity.durationSec <= 0) {
            return
        }
        // Lessons are matched by id only, so if the same id appears in several groups, only the
        // first match is updated.
        mViewModel.groups.forEachIndexed { groupIndex, it ->
            it.children.forEach { lesson ->
                if (lesson.lessonId == recordEntity.lessonID) {
                    lesson.watch = 2
                    lesson.entity.playedSec = recordEntity.playedSec
                    lesson.entity.durationSec = recordEntity.durationSec
                    // Float math avoids integer truncation. For example, 45 played of 120 seconds
                    // gives 4500 / 120 = 37.5, which rounds to 38.
                    lesson.watchProgress = if (lesson.entity.playedSec > 0 && lesson.entity.durationSec > 0) {
                        (lesson.entity.playedSec * 100f / lesson.entity.durationSec).roundToInt()
                    } else {
                        0
                    }
                    // Only the group holding the lesson is redrawn, and the return ends both loops
                    // after the first match.
                    mGroupAdapter.notifyGroupChanged(groupIndex)
                    return
                }
            }
        }

    }

    class ScrollColorListener(private val binding: RecordDetailsBinding, private val activity: CourseArrangeActivity) : IdeaScrollView.OnScrollChangedColorListener {
        override fun onChanged(f: Float) {

            // f above 0.9 is treated as 1. For example, f = 0.4 gives content 0.4 and footer 0.6,
            // and f = 0.95 gives content 1 and footer 0, so the two layers always sum to 1.
            binding.footerLayout.alpha = 1-if (f > 0.9f) 1F else f
            binding.contentLayout.alpha = if (f > 0.9f) 1F else f
            // At or below half-way the status bar keeps light text; past it the bar switches to
            // dark text with 0.2 passed as the second argument.
            if(f <= 0.5) {
                activity.immersionBar?.titleBar(binding.contentLayout)?.statusBarDarkFont(false)?.init()
            } else {
                activity.immersionBar?.titleBar(binding.contentLayout)?.statusBarDarkFont(true, 0.2F)?.init()
            }
        }

        override fun onChangedFirstColor(f: Float) {}

        override fun onChangedSecondColor(f: Float) {}
    }

    /**
     * Replaces the adapter's default header toggle, as noted above, and decides expand or collapse
     * from the adapter's isExpand for that group.
     */
    object HeaderClickListener :
        GroupedRecyclerViewAdapter.OnHeaderClickListener {
        override fun onHeaderClick(
            adapter: GroupedRecyclerViewAdapter?,
            holder: BaseViewHolder,
            groupPosition: Int
        ) {
            if ((adapter as ExpandableAdapter).isExpand(groupPosition)) {
                adapter.expandGroup(groupPosition)
            } else {
                adapter.collapseGroup(groupPosition)
            }
        }
    }
}
