/*
 * Reacts to the course page's scroll fraction. It cross-fades two header layouts, enables the
 * section radio buttons past the halfway point, and switches the status-bar font between light and
 * dark through the activity's immersion bar.
 */
package com.pelvavex.mini.view.index

import app.databinding.CourseInfoActivityBinding2
import com.pelvavex.mini.view.course.CourseInfoActivity
import com.pelvavex.mini.view.widget.IdeaScrollView

internal class ScrollColorListener(private val binding: CourseInfoActivityBinding2, private val owner: ScrollSetupRunnable) : IdeaScrollView.OnScrollChangedColorListener {

    override fun onChangedSecondColor(f: Float) {
    }

    override fun onChangedFirstColor(f: Float) {
    }

    /**
     * Fractions above 0.9 snap to 1. So f 0.95 makes relativeLayout7 fully transparent and
     * relativeLayout1 opaque, while f 0.3 gives them alphas of 0.7 and 0.3.
     */
    override fun onChanged(f: Float) {
        (if (f > 0.9f) 1f else f).let {color ->
            binding.relativeLayout7.alpha = 1 - color
            binding.relativeLayout1.alpha = color
        }

        f.toDouble().let {
            binding.radioButton1.isEnabled = it > 0.5
            binding.radioButton2.isEnabled = it > 0.5
            binding.radioButton3.isEnabled = it > 0.5
            binding.radioButton4.isEnabled = it > 0.5

            // At or below 0.5 the radios are disabled and the title bar uses light status-bar
            // text; above 0.5 it uses dark text.
            if (it <= 0.5) {
                owner.activity.getImmersionBar()?.apply {
                    titleBar(CourseInfoActivity.getMBinding(owner.activity).relativeLayout1)
                            .statusBarDarkFont(false)
                }?.init()
            } else {
                owner.activity.getImmersionBar()?.apply {
                    titleBar(CourseInfoActivity.getMBinding(owner.activity).relativeLayout1)
                            .statusBarDarkFont(true, 0.2f)
                }?.init()
            }
        }
    }

}
