/*
 * Draws a grey ring with a blue arc over it whose sweep is the progress share of a full circle, so
 * 25 gives 90 degrees. setProgress_value clamps and stores the value and requests a redraw, and
 * onDraw reads it to size the arc.
 */
package com.pelvavex.mini.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（下载进度），0~100
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2.5 dp converted to pixels, shared by both paints so the arc lies exactly on the track.
        float stroke = 2.5f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps give the arc rounded ends, which reach half a stroke past the sweep at each
        // end.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2F80ED"));
    }

    /**
     * Values outside 0..100 are drawn as empty or full.
     */
    public void setProgress_value(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 24 dp square; resolveSize lets an exact spec, or an at-most spec smaller than
        // that, win.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's outline, so insetting by half its width keeps the
        // ring's outer edge inside the view.
        float inset = trackPaint.getStrokeWidth() / 2f;
        // The ring fits the shorter side and is centred on the longer one: in a 100 by 60 view it
        // is 60 wide and starts 20 pixels from the left.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at twelve o'clock and runs clockwise.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
    }
}
