// Stand-in for DKVideoPlayer's BaseVideoController (not served by Maven Central here), written
// from the app's controller subclass: a frame that inflates getLayoutId() into mControllerView
// when it is made, and shows or hides it.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    protected View mControllerView;
    /** The video view under control; null while the controller is not attached to one. */
    protected MediaPlayerControl mMediaPlayer;

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /** The controller's layout; 0 for an empty one. */
    protected abstract int getLayoutId();

    public void initView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            mControllerView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else {
            mControllerView = new FrameLayout(getContext());
        }
        addView(mControllerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show() {
        mControllerView.setVisibility(VISIBLE);
    }

    public void hide() {
        mControllerView.setVisibility(GONE);
    }

    public void setPlayState(int playState) {
    }

    public void setPlayerState(int playerState) {
    }

    protected void doStartStopFullScreen() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isFullScreen()) {
            mMediaPlayer.stopFullScreen();
        } else {
            mMediaPlayer.startFullScreen();
        }
    }
}
