/*
 * Outer scroll view that decides for each gesture whether to take it over. Drags that are more
 * horizontal than vertical so far are left to the children. Vertical drags are intercepted only
 * while isNeedScroll is true. Distances are reset on each down and add up over the following
 * moves.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 外层滚动容器：横向拖动交给子View；setNeedScroll(false)时不再拦截，由里面的列表滚动
 */
public class JudgeNestedScrollView extends NestedScrollView {

    private boolean isNeedScroll = true;
    private float xDistance;
    private float yDistance;
    private float xLast;
    private float yLast;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = 0f;
                yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                // The down event always reaches the scroll view, so it can start a drag later.
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                // Each step adds its absolute size, so a zigzag counts its whole path. Moves of
                // (5,2) then (-4,3) give x 9 and y 5, and the gesture stays with the children.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // Equal distances fall through to the vertical case.
                if (xDistance > yDistance) {
                    return false;
                }
                // When isNeedScroll is false, moves are never intercepted, so an inner list
                // scrolls. Down events still reach super.
                return isNeedScroll && super.onInterceptTouchEvent(ev);
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    public void setNeedScroll(boolean isNeedScroll) {
        this.isNeedScroll = isNeedScroll;
    }
}
