/*
 * Draws a heart in one of two looks, filled or outlined, chosen by the liked flag. The path is
 * rebuilt in onSizeChanged from the padded size and only read in onDraw, so it stays empty until
 * the view has a size. setLiked stores the flag and asks for a redraw.
 */
package com.pelvavex.mini.view.widget.likeButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 点赞的心形：已赞为实心红色，未赞为灰色空心。点击由外层布局处理，这里只显示状态
 */
public class LikeButton extends View {

    private static final int LIKED_COLOR = Color.parseColor("#FF3B5C");
    private static final int UNLIKED_COLOR = Color.parseColor("#B3B3B3");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;

    public LikeButton(Context context) {
        super(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning to liked gives a short pop; setting the same state again only redraws.
     */
    public void setLiked(boolean liked) {
        boolean changed = this.liked != liked;
        this.liked = liked;
        invalidate();
        if (changed && liked && isAttachedToWindow()) {
            // The scale jumps to 130% at once and is animated back to 100% over 200 ms.
            setScaleX(1.3f);
            setScaleY(1.3f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Takes 90% of the smaller padded side; e.g. a 72 px square with no padding gives a 64.8
        // px heart, centred with a 3.6 px margin.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) * 0.9f;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        heart.reset();
        // Starts at the bottom tip, draws the left lobe up to the top notch a quarter of the size
        // down, then the right lobe back to the tip.
        heart.moveTo(left + size / 2f, top + size * 0.9f);
        heart.cubicTo(left - size * 0.25f, top + size * 0.35f, left + size * 0.2f, top - size * 0.1f, left + size / 2f, top + size * 0.25f);
        heart.cubicTo(left + size * 0.8f, top - size * 0.1f, left + size * 1.25f, top + size * 0.35f, left + size / 2f, top + size * 0.9f);
        heart.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (liked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(LIKED_COLOR);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is 2 dp wide and matters only for the outlined look.
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setColor(UNLIKED_COLOR);
        }
        canvas.drawPath(heart, paint);
    }
}
