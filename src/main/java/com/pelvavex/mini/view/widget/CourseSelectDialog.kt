/*
 * Shows a bottom sheet where the user picks a semester and then one of that semester's subjects,
 * under a header with the course name, team dates and price. show() builds the sheet once and
 * stores the current selection as a snapshot in mLastPos and the two mLast entities.
 * onCreateContentView and onItemClick then move mSemesterPos and mSubjectPos and the matching
 * entities, and the two adapters highlight the cells at those indexes. The close icon restores the
 * snapshot. Confirm reports the choice to the listener and takes a new snapshot.
 */
package com.pelvavex.mini.view.widget

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import app.databinding.ItemSemesterBinding2
import app.databinding.CourseSubjectBinding
import app.ui.adapter.BindListener
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemClickListener as ItemClickPresenter
import app.ui.adapter.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.formatNumber
import com.pelvavex.mini.helper.extens.formatTime
import com.pelvavex.mini.helper.extens.getColorCompat
import app.databinding2.DateUtil
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.SemesterEntity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

/**
 * The passed semester and subject are the starting selection and are matched to the lists with
 * indexOf, so by equals. A null or empty semesterList hides the whole picker section.
 */
class CourseSelectDialog(
    val mContext: Context,
    var mCourseInfoEntity: CourseInfoEntity,
    var mSemesterEntity: SemesterEntity?,
    var mCourseSubjectEntity: CourseSubjectEntity?,
    val semesterList: ArrayList<SemesterEntity>? = null
) : QMUIBottomSheet.BottomListSheetBuilder(mContext), ItemClickPresenter<Any> {
    /**
     * 选中的学期
     */
    private var mSemesterPos = 0

    /**
     * 选中的科目
     */
    private var mSubjectPos = 0

    /**
     * 用户关闭弹窗的时候选中的位置
     */
    private var mLastPos = "$mSemesterPos-$mSubjectPos"

    /**
     * Kept in step with mLastPos, which encodes the two positions as "semester-subject", for
     * example "1-0". The close icon restores these values.
     */
    private var mLastSemesterEntity = mSemesterEntity
    private var mLastSubjectEntity = mCourseSubjectEntity

    /**
     * Built in show() only while this is null, so onCreateContentView runs once and the lists are
     * filled only once.
     */
    private var mBottomSheet: QMUIBottomSheet? = null

    /**
     * Back the two adapters. mSubjectList holds the userCourseMapList of the semester at
     * mSemesterPos.
     */
    private val mSemesterList = ObservableArrayList<SemesterEntity>()
    private val mSubjectList = ObservableArrayList<CourseSubjectEntity>()

    /**
     * Assigned in onCreateContentView, which must run before onItemClick or the close handler
     * touch it.
     */
    private lateinit var subjectLL: View

    /**
     * The highlight follows mSemesterPos, not an entity, so every change to that position needs
     * notifyDataSetChanged to repaint.
     */
    private val mSemesterAdapter by lazy {
        SingleTypeAdapter<SemesterEntity>(mContext, R.layout.item_semester, mSemesterList).apply {
            setClickListener(this@CourseSelectDialog)
            setBindCallback(object : BindListener {
                override fun onBindHolder(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    // Assumes a non-null holder whose item_semester layout binds to
                    // ItemSemesterBinding2.
                    val binding = holder!!.binding as ItemSemesterBinding2
                    if (mSemesterPos == position) {
                        binding.title.setTextColor(mContext.getColorCompat(R.color.white))
                        binding.title.background = mContext.getDrawable(R.drawable.shape_project_bg)
                    } else {
                        binding.title.setTextColor(mContext.getColorCompat(R.color.colorBlack))
                        binding.title.background = mContext.getDrawable(R.drawable.shape_select_subject_bg)
                    }
                }

            })
        }
    }

    /**
     * 科目
     */
    private val mSubjectAdapter by lazy {
        // Same highlight rule as the semester adapter, driven by mSubjectPos.
        SingleTypeAdapter<CourseSubjectEntity>(mContext, R.layout.item_subject, mSubjectList).apply {
            setClickListener(this@CourseSelectDialog)
            setBindCallback(object : BindListener {
                override fun onBindHolder(
                    holder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    val binding = holder!!.binding as CourseSubjectBinding
                    if (mSubjectPos == position) {
                        binding.mTitle.setTextColor(mContext.getColorCompat(R.color.white))
                        binding.mTitle.background = mContext.getDrawable(R.drawable.shape_project_bg)
                    } else {
                        binding.mTitle.setTextColor(mContext.getColorCompat(R.color.colorBlack))
                        binding.mTitle.background = mContext.getDrawable(R.drawable.shape_select_subject_bg)
                    }
                }
            })
        }
    }

    /**
     * Hides the sheet without restoring the snapshot, unlike the close icon.
     */
    fun dismiss() {
        mBottomSheet?.dismiss()
    }

    override fun onCreateContentView(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ): View? {
        // Overwrites the semester text of each passed entity in place with its start and end
        // dates, formatted as "MM月dd日-MM月dd日".
        semesterList?.let { mSemesterList.addAll(it.map {
            it.semester = "${
                DateUtil.format(
                    it.startTime,
                    "MM月dd日"
                )
            }-${DateUtil.format(it.endTime, "MM月dd日")}"
            it
        })
        }
        val mContentView = LayoutInflater.from(context).inflate(R.layout.dialog_course_select, null)
        val closeIv = mContentView.findViewById<ImageView>(R.id.closeIv)
        val courseNameTv = mContentView.findViewById<TextView>(R.id.courseNameTv)
        val courseTimeTv = mContentView.findViewById<TextView>(R.id.courseTimeTv)
        val scalePriceTv = mContentView.findViewById<TextView>(R.id.scalePriceTv)
        val orginPriceTv = mContentView.findViewById<TextView>(R.id.orginPriceTv)
        // Strikes through the original price so it reads as the old price.
        orginPriceTv.paint.flags = orginPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        val semesterLL = mContentView.findViewById<View>(R.id.semesterLL)
        subjectLL = mContentView.findViewById<View>(R.id.subjectLL)
        val semesterRV = mContentView.findViewById<RecyclerView>(R.id.semesterRV)
        val subjectRV = mContentView.findViewById<RecyclerView>(R.id.subjectRV)
        val confirmBTN = mContentView.findViewById<View>(R.id.confirmBTN)
        courseNameTv.text = mCourseInfoEntity.courseName
        courseTimeTv.text =
            "${formatTime(mCourseInfoEntity.teamStartTime, "MM·dd")}-${formatTime(mCourseInfoEntity.teamEndTime, "MM·dd")}"
        // An exact 0.00 real price shows "免费", meaning free. Any other value shows a formatted
        // amount with ¥.
        scalePriceTv.text = if (mCourseInfoEntity.realPrice == 0.00) "免费" else "¥${mCourseInfoEntity.realPrice.formatNumber()}"
        // The original price appears only when it is above the real price. Otherwise the field is
        // left blank.
        if (mCourseInfoEntity.originalPrice > mCourseInfoEntity.realPrice) {
            orginPriceTv.text = "¥${mCourseInfoEntity.originalPrice.formatNumber()}"
        } else {
            orginPriceTv.text = ""
        }
        // Cancels the changes: the snapshot "0-2" puts back semester 0 and subject 2 even if the
        // user tapped semester 1. The subject list is then rebuilt from the restored semester.
        closeIv.setOnClickListener {
            mLastPos.split("-").apply {
                mSemesterPos = this[0].toInt()
                mSubjectPos = this[1].toInt()
            }
            mSemesterEntity = mLastSemesterEntity
            mCourseSubjectEntity = mLastSubjectEntity
            if (mSemesterList.size > 0) {
                mSubjectList.clear()
                mSemesterList[mSemesterPos].userCourseMapList?.let { mSubjectList.addAll(it) }
                subjectLL.visibility = if (mSubjectList.size == 0) View.GONE else View.VISIBLE
            }
            mSemesterAdapter.notifyDataSetChanged()
            mSubjectAdapter.notifyDataSetChanged()
            bottomSheet.dismiss()
        }
        // The listener is called after the sheet is dismissed. If the positions match the
        // snapshot, it gets (null, null); if they differ, it gets the chosen entities. Either way
        // the current selection then becomes the new snapshot.
        confirmBTN.setOnClickListener {
            bottomSheet.dismiss()
            listener?.apply {
                if (mLastPos != "$mSemesterPos-$mSubjectPos") {
                    onSelect(mSemesterEntity, mCourseSubjectEntity)
                }else{
                    onSelect(null, null)
                }
            }
            mLastPos = "$mSemesterPos-$mSubjectPos"
            mLastSemesterEntity = mSemesterEntity
            mLastSubjectEntity = mCourseSubjectEntity
        }
        // Sets the starting positions. A semester not found in the list leaves mSemesterPos at 0.
        // The subject is then looked up only inside that semester's subjects, and a miss leaves it
        // at 0.
        if (mSemesterList.size == 0) {
            semesterLL.visibility = View.GONE
        } else {
            mSemesterEntity?.let {
                val indexOf = mSemesterList.indexOf(it)
                if (indexOf >= 0) {
                    mSemesterPos = indexOf
                }
            }
            semesterLL.visibility = View.VISIBLE
            mSemesterList[mSemesterPos].userCourseMapList?.let {
                mSubjectList.addAll(it)
            }
            if (mSubjectList.size == 0) {
                subjectLL.visibility = View.GONE
            } else {
                mCourseSubjectEntity?.let {
                    val indexOf = mSubjectList.indexOf(it)
                    if (indexOf >= 0) {
                        mSubjectPos = indexOf
                    }
                }
                subjectLL.visibility = View.VISIBLE
            }
        }
        // Both pickers use three-column grids.
        semesterRV.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mSemesterAdapter
        }
        subjectRV.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mSubjectAdapter
        }
        return mContentView
    }

    /**
     * Both adapters send clicks here, and the clicked view's id tells semester cells from subject
     * cells.
     */
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.semesterTv -> {
                (item as SemesterEntity).apply {
                    val indexOf = mSemesterList.indexOf(item)
                    // Tapping the semester that is already selected does nothing, so the subject
                    // choice stays. A different semester resets the subject position to 0 and
                    // refills the subject list.
                    if (mSemesterPos != indexOf) {
                        mSemesterPos = indexOf
                        mSemesterEntity = item
                        mSemesterAdapter.notifyDataSetChanged()
                        mSubjectPos = 0
                        mSubjectList.clear()
                        userCourseMapList?.let { mSubjectList.addAll(it) }
                        // A semester with no subjects leaves a new CourseSubjectEntity as the
                        // selection. Otherwise the first subject is selected, matching position 0.
                        mCourseSubjectEntity = CourseSubjectEntity()
                        if (mSubjectList.size == 0) {
                            subjectLL.visibility = View.GONE
                        } else {
                            mCourseSubjectEntity = mSubjectList[0]
                            subjectLL.visibility = View.VISIBLE
                        }
                        mSubjectAdapter.notifyDataSetChanged()
                    }
                }
            }
            R.id.subjectTv -> {
                (item as CourseSubjectEntity).apply {
                    // A subject tap always updates the position and the entity, even when the same
                    // cell is tapped again.
                    mSubjectPos = mSubjectList.indexOf(item)
                    mCourseSubjectEntity = item
                    mSubjectAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private var listener: CourseSelectListener? = null

    private fun setListener(listener: CourseSelectListener) {
        this.listener = listener
    }

    /**
     * Each call replaces the listener. The snapshot is taken only when the sheet is not already
     * showing, so calling again while it is open keeps the earlier snapshot.
     */
    fun show(listener: CourseSelectListener) {
        setListener(listener)
        if (mBottomSheet == null) {
            mBottomSheet = build()
        }
        if (!mBottomSheet!!.isShowing) {
            mLastPos = "$mSemesterPos-$mSubjectPos"
            mLastSemesterEntity = mSemesterEntity
            mLastSubjectEntity = mCourseSubjectEntity
            mBottomSheet?.show()
        }
    }

    /**
     * onSelect receives nulls when confirm is pressed without any change since the snapshot.
     */
    interface CourseSelectListener {
        fun onSelect(semesterEntity: SemesterEntity?, courseSubjectEntity: CourseSubjectEntity?)
    }
}
