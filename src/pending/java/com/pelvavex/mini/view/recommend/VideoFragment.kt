package com.pelvavex.mini.view.recommend

import android.view.View
import android.widget.RadioGroup
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener
import com.pelvavex.mini.R
import com.pelvavex.mini.view.widget.CustomVideoView
import com.pelvavex.mini.view.widget.indicatorSeekbar.IndicatorSeekBar
import app.databinding.ItemVideoDetailsBinding
import app.databinding2.AppUtils
import app.databinding2.DateUtil
import app.common.core.ui.widget.seekbar.OnSeekChangeListener
import app.common.core.ui.widget.seekbar.SeekParams
import app.video.detail.VideoDetailViewModel

class VideoFragment {
    private inner class PlaybackStateListener(
        private val view: CustomVideoView,
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : OnVideoViewStateChangeListener
    {
        override fun onPlayerStateChanged(playerState: Int) {

        }

        override fun onPlayStateChanged(playState: Int) {
            // State -1 retries from the same originUrl while online; offline, it shows state 6 and
            // puts the view back to -1 after 3000 ms.
            if (playState == -1) {
                val currentVideoView= fragment.currentVideoView
                if (currentVideoView!=null) {
                    if (AppUtils.isNetworkConnected(currentVideoView.context)) {
                        val originUrl: String = currentVideoView.originUrl
                        // The !! throws if videoEntity is null, so this branch requires an entity
                        // to be set.
                        val videoEntity = currentVideoView.videoEntity!!
                        // Only width strictly greater than height counts as landscape: 1920x1080
                        // is landscape, 1080x1080 is not.
                        var isLandScape = videoEntity.video.width > videoEntity.video.height
                        currentVideoView.videoEntity?.setVideoFromType(fragment.mViewModel.videoFromType)
                        currentVideoView.setData(
                            originUrl,
                            isLandScape,
                            currentVideoView.videoEntity
                        )
                        currentVideoView.clearCacheAndReplay(true)
                    } else {
                        currentVideoView.setPlayState(6)
                        currentVideoView.postDelayed(PlaybackResetTask(currentVideoView), 3000)
                    }
                }
            } else if (playState == 0) {
                //释放状态
                binding.progressSB.setProgress(0f)
                // 释放状态: reset both progress views to 0, show the cover, and hide the bottom
                // controls and speed choices.
                binding.progressBar.progress = 0
                fragment.showOrHideCover(binding, true)
                binding.loadingView.visibility = View.GONE
                binding.layoutBottom.alpha = 0f
                binding.radioGroup.visibility = View.GONE
            } else {
                // Only the page at the current position updates cover and loading, and not while a
                // drag is flagged.
                if (fragment.currentPosition == position && !fragment.isDraged) {
                    if (view.isInPlaybackState) {
                        fragment.showOrHideCover(
                            binding, false
                        )
                    }
                    fragment.showOrHideLoad(binding, !view.isInPlaybackState)
                }
            }
            //播放状态  处于播放中
            if (playState == 3) {
                //fragment不展示
                if (!(fragment.visible && fragment.isResumed)) {
                    //暂停视频
                    fragment.currentVideoView?.pause()
                }
            }
        }
    }

    /**
     * Puts the view back to state -1 so the retry logic can run again.
     */
    private inner class PlaybackResetTask(private val view: CustomVideoView) : Runnable {
        public override fun run() {
            view.setPlayState(-1)
        }
    }

    private inner class PlayButtonClickListener(
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(it: View?) {
            fragment.currentVideoView?.let {currentVideoView->
                fragment.isDraged=false
                binding.layoutBottom.postDelayed(
                    PlayToggleTask(
                        currentVideoView,
                        this
                    ), 500
                )
            }
        }

        private inner class PlayToggleTask(private val view: CustomVideoView,private val listener: PlayButtonClickListener) : Runnable {
            public override fun run() {
                // While an ad is shown, the click does nothing.
                if (!fragment.hasShowAD) {
                    // Pausing shows the bottom bar, speed choices and seek bar; resuming hides
                    // them again.
                    if (view.isPlaying()) {
                        fragment.refreshRadioGroup(binding)
                        binding.layoutBottom.alpha = 1f
                        binding.radioGroup.visibility = View.VISIBLE
                        binding.progressSB.alpha = 1f
                        view.pause()
                    } else {
                        binding.layoutBottom.alpha = 0f
                        binding.radioGroup.visibility = View.GONE
                        binding.progressSB.alpha = 0f
                        view.start()
                    }
                }
            }
        }
    }

    private inner class SpeedChangeListener(
        private val view: CustomVideoView,
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : RadioGroup.OnCheckedChangeListener {
        public override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Unknown ids leave the stored speed unchanged.
            when (checkedId) {
                R.id.rb_first -> {
                    fragment.setSpeed2(0.8f)
                }
                R.id.rb_second -> {
                    fragment.setSpeed2(1.0f)
                }
                R.id.rb_third -> {
                    fragment.setSpeed2(1.2f)
                }
                R.id.rb_forth -> {
                    fragment.setSpeed2(1.5f)
                }
                R.id.rb_fifth -> {
                    fragment.setSpeed2(2.0f)
                }
            }
            // The view speed is only set here when paused, and playback then resumes with the
            // controls hidden.
            if (!view.isPlaying()) {
                binding.layoutBottom.alpha = 0f
                binding.radioGroup.visibility = View.GONE
                view.setSpeed(fragment.getSpeed())
                view.start()
            }
        }
    }

    private inner class SeekBarListener(
        private val view: CustomVideoView,
        private val fragment: VideoFragment,
        private val binding: ItemVideoDetailsBinding,
        private val viewModel: VideoDetailViewModel,
        private val position: Int
    ) : OnSeekChangeListener {
        public override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            // Progress is a percentage of duration: 200000 ms at 25 gives 50000 ms.
            val newPosition = (view.getDuration() * seekBar.progress / 100)
            binding.progressBar.progress= seekBar.progress
            view.seekTo(newPosition.toLong())
            // After 1500 ms the seek bar is hidden unless a drag is still flagged.
            binding.progressSB.postDelayed(object : Runnable {
                public override fun run() {
                    if (!fragment.isDraged) {
                        binding.progressSB.alpha = 0f
                    }
                }
            }, 1500)
        }

        public override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            binding.progressSB.alpha = 1f
            val newPosition = (view.getDuration() * seekBar.progress / 100)
            binding.titleText.text = DateUtil.milliSecondsToTimer(newPosition.toLong())
            binding.textOne.text = DateUtil.milliSecondsToTimer(view.getDuration())
        }

        public override fun onSeeking(seekParams: SeekParams) {
            // Only user-driven changes update the time labels.
            if (seekParams.fromUser) {
                binding.progressSB.alpha = 1f
                val newPosition = (view.getDuration() * seekParams.progress / 100)
                binding.titleText.setText(DateUtil.milliSecondsToTimer(newPosition.toLong()))
                binding.textOne.setText(DateUtil.milliSecondsToTimer(view.getDuration()))
            }
        }
    }
}
