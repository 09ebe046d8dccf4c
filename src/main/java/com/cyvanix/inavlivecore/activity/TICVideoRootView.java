package com.cyvanix.inavlivecore.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip that holds the classroom's video tiles.
 */
public class TICVideoRootView extends LinearLayout {
    public TICVideoRootView(Context context) {
        super(context);
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
