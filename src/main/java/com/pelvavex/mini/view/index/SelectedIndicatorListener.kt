/*
 * When IdeaScrollView reports a new section, records it as the current tab and checks the matching
 * radio button. The position must be a valid child index of the radio group.
 */
package com.pelvavex.mini.view.index

import app.databinding.CourseInfoActivityBinding2
import com.pelvavex.mini.view.course.CourseInfoActivity
import com.pelvavex.mini.view.widget.IdeaScrollView

internal class SelectedIndicatorListener(private val binding: CourseInfoActivityBinding2, private val owner: ScrollSetupRunnable) : IdeaScrollView.OnSelectedIndicateChangedListener {
    override fun onSelectedChanged(position: Int) {
        // needScrollTo stays false while check runs, so the radio group's listener sees it as
        // false.
        CourseInfoActivity.setNeedScrollTo(owner.activity, false)
        CourseInfoActivity.getViewModel(owner.activity).currentTab.set(position)
        binding.radioGroup.apply {
            getChildAt(position).let {
                check(it.id)
            }
        }
        CourseInfoActivity.setNeedScrollTo(owner.activity, true)
    }
}
