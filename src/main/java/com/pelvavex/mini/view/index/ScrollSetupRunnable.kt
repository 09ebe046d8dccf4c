/*
 * When run, measures the course page's header and its three sections and turns them into the
 * scroll offsets at which each section reaches the header. It then wires IdeaScrollView's color
 * and indicator listeners and the radio group's change listener. The view model's courseInfo must
 * already be set, because it is read with !!.
 */
package com.pelvavex.mini.view.index

import android.view.View
import app.databinding.CourseInfoActivityBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.view.course.CourseInfoActivity

/**
 * 根据各区块高度计算滚动距离，并绑定滚动和选中监听
 */
internal class ScrollSetupRunnable(val activity: CourseInfoActivity) : Runnable{
    override fun run() {
        with(CourseInfoActivity.getMBinding(activity)) {
            val headerHeight = CourseInfoActivity.measureHeightOf(activity, headerParent)
            val oneHeight = CourseInfoActivity.measureHeightOf(activity, oneLL)
            //课件 合成的是0
            val twoHeight = CourseInfoActivity.getViewModel(activity).courseInfo.get()!!.let{
              // A composed course (courseComposeYn 1) counts the second section as zero height, so
              // its offset equals the one before it.
              if(it.courseComposeYn == 1) 0 else CourseInfoActivity.measureHeightOf(activity, twoLL)
            }
            val threeHeight = CourseInfoActivity.measureHeightOf(activity, threeLL)
            // For example, a header of 100 and sections of 500, 300 and 400 give [0, 400, 700,
            // 1100]. A zero-height second section gives [0, 400, 400, 800].
            ideaScrollView.setArrayDistance(arrayListOf(0, oneHeight - headerHeight, oneHeight + twoHeight - headerHeight,oneHeight + twoHeight + threeHeight - headerHeight))
            ideaScrollView.setOnScrollChangedColorListener(ScrollColorListener(this, this@ScrollSetupRunnable))
            ideaScrollView.setOnSelectedIndicateChangedListener(SelectedIndicatorListener(this, this@ScrollSetupRunnable))
            radioGroup.setOnCheckedChangeListener(CourseInfoActivity.getRadioGroupListener(activity))
        }
    }
}

// The page's sections, by id.
private val CourseInfoActivityBinding.headerParent: View get() = root.findViewById(R.id.headerParent)
private val CourseInfoActivityBinding.oneLL: View get() = root.findViewById(R.id.oneLL)
private val CourseInfoActivityBinding.twoLL: View get() = root.findViewById(R.id.twoLL)
private val CourseInfoActivityBinding.threeLL: View get() = root.findViewById(R.id.threeLL)
