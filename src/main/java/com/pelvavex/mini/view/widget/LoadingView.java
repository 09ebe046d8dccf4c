/*
 * Progress bar that is always indeterminate. It is set after the super constructor, so it spins
 * without progress values whatever the layout attributes say.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 视频缓冲时的加载圈
 */
public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
