/*
 * A horizontal LinearLayout whose children act as tabs. Each child added without its own click
 * listener gets itemClick, which selects the tapped child and deselects all the others. A child
 * that brings its own listener has its selection left to that listener.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部导航栏：布局里的每个子View是一个标签，点中的标签处于选中状态，其余取消选中
 */
public class BottomNavigationBar extends LinearLayout {

    private final OnClickListener itemClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < getChildCount(); i++) {
                // Compares by identity, so exactly the tapped child ends up selected.
                getChildAt(i).setSelected(getChildAt(i) == v);
            }
        }
    };

    public BottomNavigationBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        // When onViewAdded runs, the child is already in the layout. The first child therefore
        // sees a count of 1, and later children see more.
        super.onViewAdded(child);
        // A tab that brings its own click listener (TabFragment's, which switches the page) keeps it.
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(itemClick);
        }
        // The first tab starts selected.
        child.setSelected(getChildCount() == 1);
    }
}
