/*
 * A frame that can be dragged with one finger and, after a drag is released or cancelled, slides
 * horizontally to the nearer side of its parent. The down position, start position and dragging
 * flag are reset on ACTION_DOWN in both onInterceptTouchEvent and onTouchEvent, because when a
 * child takes the down, onTouchEvent never sees it. Once the movement passes the touch slop,
 * interception hands the rest of the gesture to onTouchEvent, which moves the view. A release
 * without a drag reports the frame itself to the listener, while taps on children go through
 * onChildClick.
 */
package com.pelvavex.mini.view.widget.floatView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.floating.ui.MagnetClickListener;

/**
 * 可拖动的悬浮按钮：松手后吸附到最近的左右边缘；没有拖动的轻点由点中的子view（有则）或按钮自身回调MagnetClickListener
 */
public class FloatingMagnetView extends FrameLayout {

    private static final long MAGNET_DURATION = 250L;

    private MagnetClickListener magnetViewListener;
    /**
     * Raw screen coordinates are used so the offset stays right while the view itself moves under
     * the finger.
     */
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetClickListener listener) {
        magnetViewListener = listener;
    }

    /** Reports a tap on {@code view}, one of this button's clickable children. */
    protected void onChildClick(View view) {
        if (magnetViewListener != null) {
            magnetViewListener.onClick(view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A tap goes to the child under it; once the finger moves past the slop the whole button
        // takes the touch and moves as one.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Stops a slide to the edge that is still running, so a new grab starts from where
                // the view is now.
                animate().cancel();
                return false;
            case MotionEvent.ACTION_MOVE:
                // The straight-line distance is measured; e.g. a move of 6 px across and 8 px down
                // is 10 px, which starts a drag when the slop is under 10.
                if (!dragging && Math.hypot(ev.getRawX() - downRawX, ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                // Returning true takes the gesture over: the child receives a cancel, and later
                // events come to onTouchEvent.
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setX(startX + dx);
                    // Only Y is kept inside the parent; X may pass an edge, because moveToEdge
                    // brings the view back on release.
                    setY(clampY(startY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // E.g. with a parent 1000 high and a button 100 high, y 950 becomes 900 and y -20 becomes
        // 0.
        return Math.max(0f, Math.min(y, parent.getHeight() - getHeight()));
    }

    /**
     * Slides to the left or right edge of the parent, whichever the button's centre is nearer to.
     */
    private void moveToEdge() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        float center = getX() + getWidth() / 2f;
        // E.g. a parent 1080 wide and a button 120 wide at x 400 give a centre of 460, under 540,
        // so the button goes to 0; at x 500 the centre is 560, so it goes to 960.
        float targetX = center < parent.getWidth() / 2f ? 0f : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(MAGNET_DURATION).start();
    }
}
