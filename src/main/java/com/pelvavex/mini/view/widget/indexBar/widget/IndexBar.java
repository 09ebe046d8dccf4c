/*
 * Draws the 27 labels A to Z and # in equal cells down the view and highlights the one under the
 * finger. onMeasure asks for 20 dp of width and 16 dp per label. onDraw and onTouchEvent both
 * divide the actual padded height into 27 cells, so drawing and touch agree at any size. The only
 * touch state is pressedIndex, which is -1 while nothing is pressed.
 */
package com.pelvavex.mini.view.widget.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条：竖排显示A~Z和#，手指按住的字母高亮
 */
public class IndexBar extends View {

    private static final String[] INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int PRESSED_COLOR = Color.parseColor("#2F80ED");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = Math.round(20 * density) + getPaddingLeft() + getPaddingRight();
        // E.g. at density 3 each label gets 48 px, or 1296 px for all 27, plus padding.
        int height = Math.round(16 * density) * INDEX.length + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Moving down by minus half of ascent plus descent puts the text's vertical middle at the
        // cell's middle; ascent is negative, so the shift is downward.
        float baseline = cell / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < INDEX.length; i++) {
            paint.setColor(i == pressedIndex ? PRESSED_COLOR : NORMAL_COLOR);
            canvas.drawText(INDEX[i], x, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX.length;
                // E.g. with 48 px cells and no top padding, y 100 gives index 2, which is C;
                // touches above or below the bar are clamped to A or #.
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(INDEX.length - 1, index));
                // Redraws only when the highlighted cell changes.
                if (index != pressedIndex) {
                    pressedIndex = index;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
