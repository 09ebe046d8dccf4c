/*
 * Layout that draws a blurred picture of the window behind its children. While running, a task
 * every 100 ms draws the root view into a bitmap one eighth the size, offset to this layout's
 * position in the window, and then invalidates. onDraw stretches the bitmap with filtering and
 * adds a light white overlay. lockView fixes the capture position, capturing stops this layout
 * from drawing itself into its own picture, and detaching stops the updates.
 */
package com.pelvavex.mini.view.widget.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 毛玻璃背景：把身后的界面缩小绘制再放大铺满，得到模糊效果，子View正常显示在上面。
 * startBlur()开始定时更新，pauseBlur()停止；lockView()后按当前位置取景，不再跟随移动
 */
public class BlurLayout extends FrameLayout {

    /**
     * The content behind is drawn at 1/8 size; scaling it back up with filtering blurs it.
     */
    private static final int DOWNSCALE = 8;
    /**
     * White at alpha 0x33, about 20% opaque, laid over the blur.
     */
    private static final int OVERLAY_COLOR = Color.argb(0x33, 0xFF, 0xFF, 0xFF);
    /**
     * The picture is taken again ten times a second, not on every frame.
     */
    private static final long UPDATE_INTERVAL = 100L;

    /**
     * Filtering smooths the small bitmap as it is scaled up, which is what blurs it.
     */
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private final int[] location = new int[2];
    private final int[] lockedLocation = new int[2];
    private Bitmap blurred;
    private boolean running;
    private boolean locked;
    private boolean capturing;

    private final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            // Once paused, the task stops and does not schedule itself again.
            if (!running) {
                return;
            }
            updateBlur();
            postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public BlurLayout(Context context) {
        super(context);
        // Without this, FrameLayout skips onDraw and the blur would never appear.
        setWillNotDraw(false);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startBlur() {
        if (running) {
            return;
        }
        running = true;
        // Posting runs the first capture later on the UI thread, after the current layout pass.
        post(updateTask);
    }

    public void pauseBlur() {
        running = false;
        removeCallbacks(updateTask);
    }

    /**
     * Keeps taking the picture at the place the layout is now, even if it moves later.
     */
    public void lockView() {
        locked = true;
        getLocationInWindow(lockedLocation);
    }

    private void updateBlur() {
        View root = getRootView();
        int width = getWidth();
        int height = getHeight();
        // Skips the capture when the layout has no separate root or is not measured yet; the next
        // tick tries again.
        if (root == null || root == this || width <= 0 || height <= 0) {
            return;
        }
        // A 360×200 layout gives a 45×25 bitmap. The minimum of 1 keeps very small views valid.
        int bitmapWidth = Math.max(1, width / DOWNSCALE);
        int bitmapHeight = Math.max(1, height / DOWNSCALE);
        // The bitmap is reused until the needed size changes.
        if (blurred == null || blurred.getWidth() != bitmapWidth || blurred.getHeight() != bitmapHeight) {
            blurred = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        }
        int[] from = location;
        if (locked) {
            from = lockedLocation;
        } else {
            getLocationInWindow(location);
        }
        // Clearing the bitmap keeps transparent areas from showing the previous picture.
        blurred.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(blurred);
        // The canvas is scaled down and then shifted by the layout's window position, so the area
        // under the layout fills the bitmap.
        canvas.scale(bitmapWidth / (float) width, bitmapHeight / (float) height);
        canvas.translate(-from[0], -from[1]);
        // This layout is left out of its own picture.
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is being captured, this layout and its children are not drawn.
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The blur is drawn in onDraw over the background. Children are drawn afterwards, so they
        // appear on top of it.
        super.onDraw(canvas);
        if (blurred != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, bitmapPaint);
            canvas.drawColor(OVERLAY_COLOR);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update task before the view leaves the window.
        pauseBlur();
        super.onDetachedFromWindow();
    }
}
