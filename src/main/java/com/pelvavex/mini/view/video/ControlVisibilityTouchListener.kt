/*
 * Touch listener that asks the activity to show the controls when a finger goes down and to hide
 * them on lift or cancel.
 */
package com.pelvavex.mini.view.video

import android.view.MotionEvent
import android.view.View
import app.databinding.VideoPlayLandActivityBinding

/**
 * 按下时通知界面，抬起或取消时恢复
 */
class ControlVisibilityTouchListener(val binding: VideoPlayLandActivityBinding, private val activity: VideoPlayLandActivity): View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> activity.setControlsVisible(true)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> activity.setControlsVisible(false)
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
