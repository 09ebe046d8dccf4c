/*
 * Click handler that toggles playback on the activity's video view. While paused it shows the play
 * control and speed choices, and while playing it hides them; with no video view it does nothing.
 */
package com.pelvavex.mini.view.video

import android.view.View
import app.databinding.VideoPlayLandActivityBinding

/**
 * 播放暂停点击事件
 */
class PlayPauseClickListener(val binding: VideoPlayLandActivityBinding, private val activity: VideoPlayLandActivity): View.OnClickListener {
    override fun onClick(it: View) {
        activity.videoView?.let { view ->
            if (view.isPlaying) {
                activity.cancelHideControls()
                binding.playControl.alpha = 1F
                binding.speedGroup.visibility = View.VISIBLE
                view.pause()
            } else {
                // Alpha 0 keeps the play control laid out but invisible, whereas the speed group
                // is removed from layout with GONE.
                binding.playControl.alpha = 0F
                binding.speedGroup.visibility = View.GONE
                view.start()
            }
        }
    }
}
