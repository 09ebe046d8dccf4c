/*
 * A ViewPager whose touch paging can be switched off. With SwipeDirection.none, both touch hooks
 * return false without calling the superclass, so the pager never moves by touch. With the default
 * value, all, ViewPager behaves as usual. Pages can still be changed in code with setCurrentItem.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关闭手势滑动的ViewPager，切页仍可通过setCurrentItem完成
 */
public class CustomViewPager extends ViewPager {

    public enum SwipeDirection {
        all, none
    }

    /**
     * Defaults to all, so a pager that never calls the setter swipes as usual.
     */
    private SwipeDirection allowedSwipeDirection = SwipeDirection.all;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeDirection getAllowedSwipeDirection() {
        return allowedSwipeDirection;
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        allowedSwipeDirection = direction;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets the touches pass on to the page content, so taps inside pages
        // still work.
        return allowedSwipeDirection != SwipeDirection.none && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With none, the pager does not consume the touches it receives, so no drag or fling is
        // started.
        return allowedSwipeDirection != SwipeDirection.none && super.onTouchEvent(ev);
    }
}
