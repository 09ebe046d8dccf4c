// Stand-in for DKVideoPlayer's VideoView (com.dueeeke.videoplayer.player, not served by Maven
// Central here), written from the app's subclass and its callers. It shows a plain black surface
// and drives the engine made by the configured PlayerFactory through idle, preparing, prepared,
// playing, paused, buffering and completed, telling its listeners of each change.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.render.IRenderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Imitates the library's video view as a state machine around the engine that the configured
 * factory makes. start prepares from idle or error, and resumes from a playback state. The
 * engine's onPrepared seeks to any saved position and then plays. Each state change goes to a copy
 * of the listener list. Unlike the library, which shows decoded frames on a texture or surface
 * render view, this stub only ever shows a black surface.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout
        implements MediaPlayerControl, AbstractPlayer.PlayerEventListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;
    public static final int PLAYER_TINY_SCREEN = 12;

    protected P mMediaPlayer;
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    protected String mUrl;
    protected Map<String, String> mHeaders;
    protected IRenderView mRenderView;
    /** May be set to null by subclasses; it is made again when a listener is set. */
    protected List<OnVideoViewStateChangeListener> mOnVideoViewStateChangeListeners;
    protected long mCurrentPosition;
    private float mSpeed = 1f;
    private int mScreenScaleType;
    private boolean mIsFullScreen;
    private boolean mIsTinyScreen;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    /** Starts from idle (preparing first) or resumes a prepared or paused video. */
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_ERROR) {
            startPrepare();
        } else if (isInPlaybackState()) {
            startInPlaybackState();
        }
    }

    private void startPrepare() {
        VideoViewManager.instance().addVideoView(this);
        initPlayer();
        addDisplay();
        if (prepareDataSource()) {
            setPlayState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        }
    }

    private void startInPlaybackState() {
        mMediaPlayer.setSpeed(mSpeed);
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
    }

    /** Makes the engine from the configured factory. */
    @SuppressWarnings("unchecked")
    protected void initPlayer() {
        mMediaPlayer = (P) VideoViewManager.getConfig().mPlayerFactory.createPlayer(getContext());
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
    }

    /** Puts a fresh surface in front of the background. */
    protected void addDisplay() {
        if (mRenderView != null) {
            removeView(mRenderView.getView());
        }
        mRenderView = new RenderSurface(getContext());
        mRenderView.setScaleType(mScreenScaleType);
        addView(mRenderView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Gives the url to the engine; false when there is no url. */
    protected boolean prepareDataSource() {
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return false;
        }
        mMediaPlayer.setDataSource(mUrl, mHeaders);
        return true;
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            startInPlaybackState();
        }
    }

    /** Plays the same url again, from the start when resetPosition is true. */
    public void replay(boolean resetPosition) {
        if (resetPosition) {
            mCurrentPosition = 0;
        }
        if (mMediaPlayer == null) {
            initPlayer();
        } else {
            mMediaPlayer.reset();
        }
        addDisplay();
        if (prepareDataSource()) {
            setPlayState(STATE_PREPARING);
            mMediaPlayer.prepareAsync();
        }
    }

    public void release() {
        if (mCurrentPlayState == STATE_IDLE) {
            return;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            removeView(mRenderView.getView());
            mRenderView = null;
        }
        mCurrentPosition = 0;
        VideoViewManager.instance().removeVideoView(this);
        setPlayState(STATE_IDLE);
    }

    public void seekTo(long position) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(position);
        }
    }

    /** In milliseconds. */
    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            mCurrentPosition = mMediaPlayer.getCurrentPosition();
        }
        return mCurrentPosition;
    }

    /** In milliseconds; 0 while unknown. */
    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isInPlaybackState()) {
            mMediaPlayer.setSpeed(speed);
        }
    }

    public void setScreenScaleType(int screenScaleType) {
        mScreenScaleType = screenScaleType;
        if (mRenderView != null) {
            mRenderView.setScaleType(screenScaleType);
        }
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public boolean isTinyScreen() {
        return mIsTinyScreen;
    }

    /**
     * Unlike the library, which moves the player into the activity's window and hides the system
     * bars, this stub only sets a flag and tells the listeners.
     */
    @Override
    public void startFullScreen() {
        mIsFullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    @Override
    public void stopFullScreen() {
        mIsFullScreen = false;
        setPlayerState(PLAYER_NORMAL);
    }

    /** Replaces all listeners with this one. */
    public void setOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        if (mOnVideoViewStateChangeListeners == null) {
            mOnVideoViewStateChangeListeners = new ArrayList<>();
        } else {
            mOnVideoViewStateChangeListeners.clear();
        }
        mOnVideoViewStateChangeListeners.add(listener);
    }

    public void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mOnVideoViewStateChangeListeners != null) {
            for (OnVideoViewStateChangeListener listener : new ArrayList<>(mOnVideoViewStateChangeListeners)) {
                if (listener != null) {
                    listener.onPlayStateChanged(playState);
                }
            }
        }
    }

    protected void setPlayerState(int playerState) {
        mCurrentPlayerState = playerState;
        if (mOnVideoViewStateChangeListeners != null) {
            for (OnVideoViewStateChangeListener listener : new ArrayList<>(mOnVideoViewStateChangeListeners)) {
                if (listener != null) {
                    listener.onPlayerStateChanged(playerState);
                }
            }
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (mCurrentPosition > 0) {
            mMediaPlayer.seekTo(mCurrentPosition);
        }
        startInPlaybackState();
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == AbstractPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onCompletion() {
        mCurrentPosition = 0;
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    /** A plain black surface: nothing is decoded onto it. */
    private static class RenderSurface extends View implements IRenderView {
        RenderSurface(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
        }

        @Override
        public void setVideoRotation(int degree) {
            setRotation(degree);
        }

        /**
         * The body is empty here. The library's render views resize to the scale type, but this
         * surface ignores it, so setScreenScaleType changes nothing on screen.
         */
        @Override
        public void setScaleType(int scaleType) {
        }

        @Override
        public View getView() {
            return this;
        }
    }
}
