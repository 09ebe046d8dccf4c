// Stand-in for the Aliyun player view (com.aliyun.vodplayerview.widget, not served by Maven
// Central here), written from the app's calls. It decodes nothing: it shows a plain black surface,
// takes a source, and reports prepared / first frame / stopped to its listeners as the calls
// would make a player do. The position only moves by seekTo.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.HashMap;
import java.util.Map;

public class AliyunVodPlayerView extends FrameLayout {
    public enum Theme {
        Green,
        Orange
    }

    private Theme mTheme = Theme.Green;
    private AliyunLocalSource mSource;
    private boolean mAutoPlay;
    private boolean mPrepared;
    private boolean mPlaying;
    private int mPosition;
    private IAliyunVodPlayer.OnPreparedListener mPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener mCompletionListener;
    private IAliyunVodPlayer.OnErrorListener mErrorListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener mFirstFrameListener;
    private IAliyunVodPlayer.OnStoppedListener mStoppedListener;
    private IAliyunVodPlayer.OnChangeQualityListener mChangeQualityListener;
    private IAliyunVodPlayer.LockPortraitListener mLockPortraitListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setTheme(Theme theme) {
        mTheme = theme;
    }

    /** Caching would keep played video on disk; nothing is played, so nothing is kept. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDurationSeconds, long maxSizeMb) {
    }

    /** Takes the source and reports it prepared; with auto play on, playback starts. */
    public void setLocalSource(AliyunLocalSource source) {
        mSource = source;
        mPosition = 0;
        mPlaying = false;
        if (source == null || source.getSource() == null || source.getSource().isEmpty()) {
            mPrepared = false;
            if (mErrorListener != null) {
                mErrorListener.onError(-1, 0, "no video source");
            }
            return;
        }
        mPrepared = true;
        if (mPreparedListener != null) {
            mPreparedListener.onPrepared();
        }
        if (mAutoPlay) {
            start();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay && mPrepared && !mPlaying) {
            start();
        }
    }

    private void start() {
        mPlaying = true;
        if (mFirstFrameListener != null) {
            mFirstFrameListener.onFirstFrameStart();
        }
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        mPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        mCompletionListener = listener;
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
        mErrorListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        mFirstFrameListener = listener;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        mStoppedListener = listener;
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        mChangeQualityListener = listener;
    }

    public void setLockPortraitMode(IAliyunVodPlayer.LockPortraitListener listener) {
        mLockPortraitListener = listener;
    }

    /** In milliseconds. */
    public void seekTo(int position) {
        mPosition = Math.max(0, position);
    }

    public void pause() {
        mPlaying = false;
    }

    /** In milliseconds. */
    public int getCurrentPosition() {
        return mPosition;
    }

    /** In milliseconds; unknown (0) as nothing is decoded. */
    public int getDuration() {
        return 0;
    }

    public Map<String, String> getAllDebugInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("source", mSource == null ? "" : mSource.getSource());
        info.put("playing", String.valueOf(mPlaying));
        return info;
    }

    public void onResume() {
        if (mPrepared && mAutoPlay && !mPlaying) {
            mPlaying = true;
        }
    }

    public void onStop() {
        mPlaying = false;
    }

    public void onDestroy() {
        boolean wasPrepared = mPrepared;
        mPlaying = false;
        mPrepared = false;
        mSource = null;
        if (wasPrepared && mStoppedListener != null) {
            mStoppedListener.onStopped();
        }
    }

    /**
     * False would mean the view used the key (for example Back to leave full screen); this view
     * has no such state, so it always answers true and leaves the key to the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
