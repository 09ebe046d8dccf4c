/*
 * Wraps a library video player with progress callbacks, playback-history events, a network prompt
 * and cache clearing. setData sets the URL and scale type, releasing the old player only when the
 * URL changes. startPre prepares the source and pauses it at once, so a later start only starts
 * the media player while the state is 1. After onPrepared, a handler reports the position to the
 * VideoListener every 100 ms until release removes its messages. Both pause and release post an
 * EventHistory once playback has passed 3 seconds and the entity's playInfo is null.
 */
package com.pelvavex.mini.view.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.dueeeke.videoplayer.exo.VideoCache
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.pelvavex.mini.App
import com.pelvavex.mini.R
import com.pelvavex.mini.model.data.VideoEntity
import app.config2.AppConfig
import app.databinding2.AppUtils
import app.databinding2.PrefsManager
import app.event.EventHistory
import app.event.NetTagEvent
import org.greenrobot.eventbus.EventBus

class CustomVideoView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : VideoView<AbstractPlayer>(context, attrs, defStyle) {

    /**
     * True only when the player is in a playback state (so never in state 6) and is not playing;
     * release uses it to decide whether to record history.
     */
    fun isInPause(): Boolean {
        return isInPlaybackState() && !mMediaPlayer.isPlaying
    }

    // 状态6时不视为处于可播放状态
    override fun isInPlaybackState(): Boolean {
        return super.isInPlaybackState() && mCurrentPlayState != 6
    }

    /**
     * 父布局为FrameLayout时，将VideoView从父布局中移除
     */
    fun removeFromParent() {
        val vp = parent
        if (vp != null && vp is FrameLayout) {
            vp.removeView(this)
        }
    }

    // 非WiFi环境且未允许移动网络播放时，暂停播放并弹窗询问
    fun checkNetWork() {
        // Each of the three checks (network type 1, the sp_wifi_setting preference, debugFlag)
        // returns early without touching playback.
        if (AppUtils.getNetworkType(context) == 1) {
            return
        }
        if (PrefsManager.getBoolean("sp_wifi_setting", false)) {
            return
        }
        if (AppConfig.debugFlag) {
            return
        }
        // Playback is paused and the event is posted even when no top activity exists, in which
        // case no dialog is shown and playback stays paused.
        mMediaPlayer?.pause()
        setPlayState(4)
        EventBus.getDefault().post(NetTagEvent())
        val activity = (context.applicationContext as App).getTopActivity()
        if (activity != null) {
            val md = MaterialDialog(activity)
            md.message(R.string.error_wifi)
            md.positiveButton(R.string.text_go_on) {
                // With debugFlag set, later checkNetWork calls return at the third check, so the
                // prompt is not repeated.
                AppConfig.debugFlag = true
                resume()
                it.dismiss()
            }
            md.negativeButton(R.string.text_pause) {
                pause()
                it.dismiss()
            }
            md.cancelOnTouchOutside(false)
            md.show()
        }
    }

    override fun onError() {
        super.onError()
    }

    override fun onPrepared() {
        super.onPrepared()
        // Removing before sending keeps a repeated onPrepared from starting a second 100 ms
        // progress loop.
        progressHandler.removeMessages(PLAY_PROGRESS)
        progressHandler.sendEmptyMessage(PLAY_PROGRESS)
    }

    fun startPre() {
        keepScreenOn = true
        VideoViewManager.instance().addVideoView(this)
        if (mMediaPlayer == null) {
            initPlayer()
            addDisplay()
        }
        // The source is prepared only if prepareDataSource succeeds; otherwise the state is left
        // unchanged.
        val prepared = prepareDataSource()
        if (prepared) {
            mMediaPlayer.prepareAsync()
            mMediaPlayer.pause()
            setPlayState(1)
            // Player state is 11 in full screen, 12 in tiny screen and 10 otherwise.
            setPlayerState(if (isFullScreen) 11 else if (isTinyScreen) 12 else 10)
        }
    }

    override fun pause() {
        super.pause()

        val info = videoEntity
        if (info != null) {
            // Integer division of milliseconds, e.g. 2999 ms gives 2 and is skipped, while 3000 ms
            // gives 3 and is recorded.
            val currPos = currentPosition / 1000
            if (currPos >= 3 && info.playInfo == null) {
                info.currentPos = currPos
                EventBus.getDefault().post(EventHistory(info))
            }
        }
    }

    override fun release() {
        // The position is read before super.release, while the player still holds it.
        if (this.isPlaying || isInPause()) {
            val info = videoEntity
            if (info != null) {
                val currPos = currentPosition / 1000
                if (currPos >= 3 && info.playInfo == null) {
                    info.currentPos = currPos
                    EventBus.getDefault().post(EventHistory(info))
                }
            }
        }
        // Clearing originUrl means the next setData with any non-empty URL will not release again.
        originUrl = ""
        if (progressHandler.hasMessages(PLAY_PROGRESS)) {
            progressHandler.removeMessages(PLAY_PROGRESS)
        }
        removeFromParent()
        super.release()
    }

    fun setData(url: String, land: Boolean = false, info: VideoEntity? = null) {
        // Setting the same URL again keeps the current player; release clears originUrl, which is
        // restored on the next line.
        if (originUrl != url) {
            release()
        }
        originUrl = url
        videoEntity = info

        mUrl = url
        setUrl(mUrl, null)
        // Scale type 6 is used for land and 5 otherwise.
        if (land) {
            setScreenScaleType(6)
        } else {
            setScreenScaleType(5)
        }


    }

    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)

        if (playState == 0) {

            // 释放视频相关回调
            videoListener = null
            mOnVideoViewStateChangeListeners = null
        }
    }

    override fun onInfo(what: Int, extra: Int) {
        // super.onInfo is not called, so codes other than 3, 10001, 701 and 702 are ignored; 10001
        // rotates the render view by extra degrees.
        if (what == 3) {
            setPlayState(3)
        } else if (what == 10001) {
            mRenderView?.setVideoRotation(extra)
        } else if (what == 701) {
            //开始缓冲
            setPlayState(6)
        } else if (what == 702) {
            //缓冲结束
            setPlayState(7)
        }
    }

    override fun seekTo(msec: Long) {
        // Resuming first means seeking from a paused state also restarts playback.
        resume()
        super.seekTo(msec)
    }

    override fun setPlayerState(playerState: Int) {
        super.setPlayerState(playerState)
    }

    override fun start() {
        // State 1 is what startPre leaves behind, so the already prepared player is started
        // directly.
        if (mCurrentPlayState == 1) {
            mMediaPlayer.start()
        } else {
            super.start()
        }
    }

    // 清除当前地址的缓存后重新播放
    fun clearCacheAndReplay(autoPlay: Boolean) {

        val bCache: VideoCache =
            VideoCache.getInstance(App.getAppContext())
        // Only the cache entry for mUrl is removed before replay.
        bCache.removeResource(mUrl)

        replay(autoPlay)
    }

    /**
     * Each message reports the current position and schedules the next one 100 ms later, so the
     * loop runs until release removes it.
     */
    private val progressHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                PLAY_PROGRESS -> {

                    videoListener?.onProgress(this@CustomVideoView.currentPosition)
                    progressHandler.sendEmptyMessageDelayed(PLAY_PROGRESS, 100)
                }
            }
        }
    }

    var videoEntity: VideoEntity? = null
    val PLAY_PROGRESS = 1
    private var originUrl = ""
    private var videoListener: VideoListener? = null

    fun getOriginUrl(): String {
        return originUrl ?: ""
    }

    fun setVideoListener(videoListener: VideoListener?) {
        this.videoListener = videoListener
    }

    interface VideoListener {
        fun onProgress(progress: Long)
    }

}
