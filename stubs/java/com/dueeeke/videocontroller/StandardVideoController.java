// Stand-in for DKVideoPlayer's StandardVideoController (com.dueeeke.videocontroller, not served by
// Maven Central here), written from the app's subclass. Its own layout is empty; q is the view it
// shows only in full screen (the subclass reaches it under that shrunk name).
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController implements View.OnClickListener {
    protected View q;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        q = new View(getContext());
        q.setVisibility(GONE);
        addView(q, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
    }

    /** The user left full screen. */
    public void stopFullScreenFromUser() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stopFullScreen();
        }
    }
}
