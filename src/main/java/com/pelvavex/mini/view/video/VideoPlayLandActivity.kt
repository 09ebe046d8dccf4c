package com.pelvavex.mini.view.video

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.course.viewmodel.InputViewModel
import app.databinding.VideoPlayLandActivityBinding
import app.databinding2.DateUtil
import app.databinding2.IntentHelper
import app.ui.base.BaseActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.view.widget.CustomVideoView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A video full screen in landscape (a teacher's audition, a course's introduction): play and pause,
 * a progress bar to seek with and the playing speed. The controls show while the video is touched
 * and hide a moment after; while paused they stay.
 */
class VideoPlayLandActivity : BaseActivity<VideoPlayLandActivityBinding>() {

    private val mViewModel: InputViewModel by viewModel()

    var videoView: CustomVideoView? = null

    /** The speed the player plays at, as the speed buttons set it. */
    var speedValue = 1.0f

    private val hideHandler = Handler(Looper.getMainLooper())

    private val hideControls = Runnable { binding.controlLayout.visibility = View.GONE }

    override fun getLayoutId(): Int = R.layout.video_play_land_activity

    override fun initView() {
        binding.videoLandViewModel = mViewModel
        binding.videoPlayViewModel = this
        val view = CustomVideoView(this)
        videoView = view
        binding.playerContainer.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        view.setVideoListener(object : CustomVideoView.VideoListener {
            override fun onProgress(progress: Long) {
                val duration = view.duration
                if (duration > 0) binding.seekBar.setProgress(progress * 100f / duration)
                binding.currentTv.text = DateUtil.formatDuration(progress)
            }
        })
        binding.playerContainer.setOnTouchListener(ControlVisibilityTouchListener(binding, this))
        binding.playControl.setOnClickListener(PlayPauseClickListener(binding, this))
        binding.seekBar.setOnSeekChangeListener(ProgressSeekListener(view, binding, this))
        binding.speedGroup.setOnCheckedChangeListener(SpeedCheckedListener(view, binding, this))
        binding.backImage.setOnClickListener { finish() }
    }

    override fun loadData(refresh: Boolean) {
        val url = intent.getStringExtra(IntentHelper.videoUrl) ?: ""
        videoView?.apply {
            setData(url, true)
            setSpeed(speedValue)
            start()
        }
        setControlsVisible(false)
    }

    /** Shows the controls, or hides them a moment later. */
    fun setControlsVisible(visible: Boolean) {
        hideHandler.removeCallbacks(hideControls)
        if (visible) {
            binding.controlLayout.visibility = View.VISIBLE
        } else {
            hideHandler.postDelayed(hideControls, 3000L)
        }
    }

    /** Keeps the controls shown: drops a pending hide. */
    fun cancelHideControls() {
        hideHandler.removeCallbacks(hideControls)
        binding.controlLayout.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onDestroy() {
        hideHandler.removeCallbacks(hideControls)
        videoView?.release()
        super.onDestroy()
    }
}
