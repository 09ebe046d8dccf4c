// Stand-in for DKVideoPlayer's ExoPlayer engine (com.dueeeke.videoplayer.exo, not served by Maven
// Central here). It decodes nothing and opens no connection: it takes the url, reports itself
// prepared, and reports the first frame when started. The position only moves by seekTo and the
// duration stays unknown (0).
package com.dueeeke.videoplayer.exo;

import android.content.Context;

import com.dueeeke.videoplayer.player.AbstractPlayer;

import java.util.Map;

public class ExoMediaPlayer extends AbstractPlayer {
    private String mPath;
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPosition;
    private float mSpeed = 1f;

    public ExoMediaPlayer(Context context) {
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        mPath = path;
    }

    @Override
    public void prepareAsync() {
        mPrepared = mPath != null;
        if (mPlayerEventListener == null) {
            return;
        }
        if (mPrepared) {
            mPlayerEventListener.onPrepared();
        } else {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void start() {
        if (!mPrepared) {
            return;
        }
        mPlaying = true;
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public void reset() {
        mPlaying = false;
        mPrepared = false;
        mPosition = 0;
    }

    @Override
    public void release() {
        reset();
        mPath = null;
    }

    @Override
    public void seekTo(long time) {
        mPosition = Math.max(0, time);
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getCurrentPosition() {
        return mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
    }
}
