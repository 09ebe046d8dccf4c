/*
 * Draws a loading spinner made of two opposite arcs with an offset translucent shadow. onDraw
 * advances the animation one step per frame and keeps redrawing through invalidate. initialize
 * sets up the colour, stroke and shared Paint, and onSizeChanged builds the arc rectangles and
 * resets the sweep. onDraw paints only while running is true.
 */
package com.cyvanix.inavlivecore.uitl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.cyvanix.inavlivecore.R;

public class RotateLoading extends View  {


    public int startAngle = 10;
    /**
     * Starts 180 degrees ahead of startAngle, and both advance by the same step, so the two arcs
     * stay opposite each other.
     */
    public int oppositeStartAngle = 190;
    /**
     * Arc length in degrees, shared by both arcs; it is reset to 10 in onSizeChanged and swings
     * between 10 and 160.
     */
    public float sweepAngle;
    public boolean increasing = true;
    public boolean running = false;

    public int color;
    /**
     * Pixel offset that shifts the shadow rectangle right and down.
     */
    public int shadowPosition;
    public int strokeWidth;

    public Paint paint;
    public RectF arcRect, shadowRect;

    public RotateLoading(Context context) {
        super(context);
        initialize(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }



    public final void initialize(Context context, AttributeSet attrs) {

        color = Color.WHITE;

        strokeWidth = dpToPx(context, 6);

        shadowPosition = dpToPx(getContext(), 2);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateLoading);
            color = typedArray.getColor(R.styleable.RotateLoading_loading_color, Color.WHITE);
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RotateLoading_loading_width, dpToPx(context, 6));
            // With attributes, the value comes from getInt and is used as a raw pixel count with a
            // default of 2; without attributes it is 2dp converted to pixels.
            shadowPosition = typedArray.getInt(R.styleable.RotateLoading_shadow_position, 2);
            typedArray.recycle();
        }
        // Create the drawing bit only one time. Improve performance
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);


    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if (!running) {
            return;
        }
        // Draws the shadow first in a translucent colour, then the arcs in the configured colour
        // on top; the colour is set back because one Paint serves both passes.
        paint.setColor(Color.parseColor("#1a000000"));
        canvas.drawArc(shadowRect, startAngle, sweepAngle, false, paint);
        canvas.drawArc(shadowRect, oppositeStartAngle, sweepAngle, false, paint);
        paint.setColor(color);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
        canvas.drawArc(arcRect, oppositeStartAngle, sweepAngle, false, paint);


        // Rotate both arcs, then grow or shrink the sweep until it turns around.
        startAngle+=10;
        oppositeStartAngle+=10;
        // Wraps the angle back into 1..360; for example, 355 + 10 = 365 becomes 5.
        if(startAngle>360){
            startAngle = startAngle-360;
        }
        if(oppositeStartAngle>360){
            oppositeStartAngle=oppositeStartAngle-360;
        }
        if(increasing){
            if(sweepAngle<160){
                // Growing by 2.5 per frame, starting from 10, reaches exactly 160 after 60 frames.
                sweepAngle+=2.5;
                invalidate();
            }
        }else{
            if(sweepAngle>10){
                // Shrinking by 5 per frame, starting from 160, reaches exactly 10 after 30 frames.
                sweepAngle-=5;
                invalidate();
            }
        }
        // Exact float equality works because steps of 2.5 and 5 from 10 land exactly on 160 and
        // 10; this invalidate keeps the animation running on the frame where neither branch above
        // redraws.
        if(sweepAngle==160 || sweepAngle==10){
            increasing=!increasing;
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Restarts the sweep at its minimum so the step arithmetic again lands exactly on 10 and
        // 160.
        sweepAngle=10f;
        // Insets by twice the stroke width so the stroked arc stays inside the view; for example,
        // a 100px view with a 6px stroke gives a 12..88 rectangle.
        arcRect = new RectF(strokeWidth * 2, strokeWidth * 2, w - strokeWidth * 2, h - strokeWidth * 2);
        shadowRect = new RectF(strokeWidth * 2 + shadowPosition,
                strokeWidth * 2 + shadowPosition,
                w - strokeWidth * 2 + shadowPosition,
                h - strokeWidth * 2 + shadowPosition);
    }


    public int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales dp by the display density and truncates the result toward zero.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }
}
