/*
 * Seek-bar listener that maps the bar's 0–100 progress onto the video duration. It updates the
 * time label while the user drags and seeks only when the drag stops.
 */
package com.pelvavex.mini.view.video

import app.databinding.VideoPlayLandActivityBinding
import app.databinding2.DateUtil
import app.common.core.ui.widget.seekbar.OnSeekChangeListener
import app.common.core.ui.widget.seekbar.SeekParams
import com.pelvavex.mini.view.widget.CustomVideoView
import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar

/**
 * 进度条拖动时更新当前时间并跳转播放位置
 */
class ProgressSeekListener(private val view: CustomVideoView, private val binding: VideoPlayLandActivityBinding, private val activity: VideoPlayLandActivity): OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {
        // Progress changes that do not come from the user are ignored, so only user drags rewrite
        // the label.
        if (seekParams.fromUser) {
            // Multiplying before dividing keeps integer precision; for example, a duration of
            // 200000 at progress 25 gives 50000.
            val position = view.duration * seekParams.progress / 100
            binding.currentTv.text = DateUtil.formatDuration(position)
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        // Same mapping as in onSeeking, recomputed from the bar's final progress.
        val position = view.duration * seekBar.progress / 100
        binding.currentTv.text = DateUtil.formatDuration(position.toLong())
        // The seek is issued when the drag ends, to the position it ended at.
        view.seekTo(position)
    }
}
