/*
 * Horizontal list that claims every gesture from its parent on the down event. It gives the
 * gesture back only once a move turns mostly vertical, so enclosing pagers or drawers do not take
 * horizontal drags.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表：横向拖动只滚动列表本身，外层的ViewPager、抽屉等不跟着横向滑动
 */
public class RecyclerViewNoScrollHorizontally extends RecyclerView {

    private float downX;
    private float downY;

    public RecyclerViewNoScrollHorizontally(Context context) {
        super(context);
    }

    public RecyclerViewNoScrollHorizontally(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // The claim is made on the down event, before the parent can start a
                    // horizontal swipe of its own.
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A mostly vertical drag is handed back, so the page around the list scrolls.
                    if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                        // Distances are measured from the down point. From a down at (100,100), a
                        // move to (110,130) has dy 30 > dx 10, so the parent may intercept again.
                        // The list does not claim the gesture back until the next down.
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
