/*
 * Overlay layout that watches touch downs for a double tap. On one, it adds a liked LikeButton at
 * the tap point that grows, rises and fades, and then removes it. Every event is still passed to
 * super.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.pelvavex.mini.view.widget.likeButton.LikeButton;

/**
 * 视频上的双击爱心：双击处冒出一颗红心，放大上浮后消失。触摸照常传给下面的View
 */
public class Love extends RelativeLayout {

    private long lastDownTime;
    private float lastDownX;
    private float lastDownY;

    public Love(Context context) {
        super(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Two downs close in time and place count as a double tap. Events are only watched, never
     * consumed here, so taps still reach the views below.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The distance and timeout limits come from the system's double-tap settings, scaled
            // for the screen.
            int slop = ViewConfiguration.get(getContext()).getScaledDoubleTapSlop();
            boolean doubleTap = ev.getEventTime() - lastDownTime <= ViewConfiguration.getDoubleTapTimeout()
                    && Math.abs(ev.getX() - lastDownX) < slop && Math.abs(ev.getY() - lastDownY) < slop;
            if (doubleTap) {
                showHeart(ev.getX(), ev.getY());
                // Cleared so that a third quick tap starts a new pair instead of firing again.
                lastDownTime = 0;
            } else {
                lastDownTime = ev.getEventTime();
                lastDownX = ev.getX();
                lastDownY = ev.getY();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showHeart(float x, float y) {
        // 80 dp in pixels. At density 2 that is 160 px.
        int size = Math.round(80 * getResources().getDisplayMetrics().density);
        final LikeButton heart = new LikeButton(getContext());
        heart.setLiked(true);
        addView(heart, new LayoutParams(size, size));
        // Offsets by half the size so the heart is centred on the tap.
        heart.setX(x - size / 2f);
        heart.setY(y - size / 2f);
        heart.setAlpha(0.9f);
        // Over 700 ms the heart rises by its own height, grows to 1.6 times its size and fades
        // from 0.9 to fully transparent.
        heart.animate()
                .scaleX(1.6f)
                .scaleY(1.6f)
                .translationYBy(-size)
                .alpha(0f)
                .setDuration(700)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the heart at the end keeps finished hearts from piling up in
                        // the layout.
                        removeView(heart);
                    }
                })
                .start();
    }
}
