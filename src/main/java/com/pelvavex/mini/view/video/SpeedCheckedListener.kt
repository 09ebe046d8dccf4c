/*
 * Radio-group listener that stores the chosen playback rate on the activity. If the video is
 * paused, it also hides the paused controls and resumes playback at that rate.
 */
package com.pelvavex.mini.view.video

import android.view.View
import android.widget.RadioGroup
import app.databinding.VideoPlayLandActivityBinding
import com.pelvavex.mini.R
import com.pelvavex.mini.view.widget.CustomVideoView

/**
 * 播放倍速选择
 */
class SpeedCheckedListener(private val view: CustomVideoView, val binding: VideoPlayLandActivityBinding, private val activity: VideoPlayLandActivity): RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // An id matching none of these leaves the previous speedValue unchanged.
        when (checkedId) {
            R.id.speed05Radio -> activity.speedValue = 0.8f
            R.id.speed10Radio -> activity.speedValue = 1.0f
            R.id.speed15Radio -> activity.speedValue = 1.2f
            R.id.speed20Radio -> activity.speedValue = 1.5f
            R.id.speed25Radio -> activity.speedValue = 2.0f
        }
        // While playing, only speedValue changes here; setSpeed is called only on the paused path.
        if (!view.isPlaying) {
            binding.playControl.alpha = 0F
            binding.speedGroup.visibility = View.GONE
            view.setSpeed(activity.speedValue)
            view.start()
        }
    }
}
