// Stand-in for DKVideoPlayer's AbstractPlayer (com.dueeeke.videoplayer.player, not served by Maven
// Central here): the engine a VideoView drives, and the events it reports back.
package com.dueeeke.videoplayer.player;

import java.util.Map;

public abstract class AbstractPlayer {
    /** what of onInfo: the first frame is shown. */
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void initPlayer();

    public abstract void setDataSource(String path, Map<String, String> headers);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void reset();

    public abstract void release();

    public abstract void seekTo(long time);

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSpeed(float speed);

    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();
    }
}
