package com.pelvavex.mini.helper.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按图片宽高比显示的封面图
 */
public class AspectImageView extends AppCompatImageView {

    public AspectImageView(Context context) {
        super(context);
    }

    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With an exact width and a free height, the height follows the picture's own ratio: a 1080 px
     * wide view showing a 16:9 cover is 607 px tall. Without a picture, or with the height fixed by
     * the layout, it measures like a plain image view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null || MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int picWidth = drawable.getIntrinsicWidth();
        int picHeight = drawable.getIntrinsicHeight();
        if (picWidth <= 0 || picHeight <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = (int) ((long) (width - getPaddingLeft() - getPaddingRight()) * picHeight / picWidth)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec));
    }
}
