package com.pelvavex.mini.view.index

import com.pelvavex.mini.databinding.ActivityCourseInfoBinding
import com.pelvavex.mini.view.widget.IdeaScrollView

internal class ScrollColorListener(private val binding: ActivityCourseInfoBinding, private val owner: ScrollSetupRunnable) : IdeaScrollView.OnScrollChangedColorListener {

    /**
     * Only onChanged reacts to scrolling; both colour callbacks are no-ops.
     */
    override fun onChangedSecondColor(f: Float) {
    }

    override fun onChangedFirstColor(f: Float) {
    }

    override fun onChanged(f: Float) {
        (if (f > 0.9f) 1f else f).let {color ->
            binding.topRL.alpha = 1 - color
            binding.headerParent.alpha = color
        }

        f.toDouble().let {
            // Tabs accept taps only past halfway, where the status bar also switches to dark font.
            binding.rb1.isEnabled = it > 0.5
            binding.rb2.isEnabled = it > 0.5
            binding.rb3.isEnabled = it > 0.5
            binding.rb4.isEnabled = it > 0.5

            if (it <= 0.5) {
                owner.activity.getImmersionBar()?.apply {
                    titleBar(CourseInfoActivity.getMBinding(owner.activity).headerParent)
                            .statusBarDarkFont(false)
                }?.init()
            } else {
                owner.activity.getImmersionBar()?.apply {
                    titleBar(CourseInfoActivity.getMBinding(owner.activity).headerParent)
                            .statusBarDarkFont(true, 0.2f)
                }?.init()
            }
        }
    }

}
