package com.pelvavex.mini.view.course

import app.databinding.StudyDetailBinding
import com.pelvavex.mini.view.widget.IdeaScrollView

/**
 * Fades the schedule page's title bar in as the cover scrolls away: at a fraction above 0.9 the bar
 * is fully opaque. Past halfway the status bar switches to dark icons over the now light bar.
 */
class IdeaScrollColorListener(private val binding: StudyDetailBinding, private val activity: CourseTableDetailsActivity) :
    IdeaScrollView.OnScrollChangedColorListener {

    override fun onChanged(f: Float) {
        binding.titleLayout.alpha = if (f > 0.9f) 1F else f
        if (f <= 0.5) {
            activity.immersionBar?.titleBar(binding.titleLayout)?.statusBarDarkFont(false)?.init()
        } else {
            activity.immersionBar?.titleBar(binding.titleLayout)?.statusBarDarkFont(true, 0.2F)?.init()
        }
    }

    override fun onChangedFirstColor(f: Float) {}

    override fun onChangedSecondColor(f: Float) {}
}
