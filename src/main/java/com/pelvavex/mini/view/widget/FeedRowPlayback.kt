package com.pelvavex.mini.view.widget

import android.view.View
import android.widget.ProgressBar
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener

/**
 * Ties a feed row's pooled player to the row that shows it: the row's thin bar follows the
 * playback in percent, the cover and the loading view follow the play state while the row is the
 * current one, and a video that starts while its page is hidden is paused at once.
 */
class FeedRowPlayback(
    private val player: CustomVideoView,
    private val progressBar: ProgressBar,
    private val loadingView: View,
    private val showCover: (Boolean) -> Unit,
    private val showLoading: (Boolean) -> Unit,
    private val isCurrentRow: () -> Boolean,
    private val isPageShown: () -> Boolean
) : CustomVideoView.VideoListener, OnVideoViewStateChangeListener {

    /** Makes this the player's progress and state listener. */
    fun attach() {
        player.setVideoListener(this)
        player.setOnVideoViewStateChangeListener(this)
    }

    override fun onProgress(progress: Long) {
        val duration = player.duration
        if (duration > 0) {
            progressBar.progress = (progress * 100 / duration).toInt()
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onPlayStateChanged(playState: Int) {
        if (playState == 0) {
            // Released: the row shows its cover again with an empty bar.
            progressBar.progress = 0
            showCover(true)
            loadingView.visibility = View.GONE
        } else if (isCurrentRow()) {
            if (player.isInPlaybackState) {
                showCover(false)
            }
            showLoading(!player.isInPlaybackState)
        }
        if (playState == 3 && !isPageShown()) {
            player.pause()
        }
    }
}
