/*
 * A centred TextView drawn over a transparent, fully rounded GradientDrawable with a thin outline.
 * setStroke_color sets the outline's colour. The constructor starts the outline in the current
 * text colour, and later changes to the text colour leave the outline as it is.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角描边按钮，描边颜色跟文字颜色一起由绑定设置
 */
public class ButtonStyle extends AppCompatTextView {

    private final GradientDrawable strokeBackground = new GradientDrawable();

    public ButtonStyle(Context context) {
        this(context, null);
    }

    public ButtonStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // A radius larger than any button height gives fully round ends.
        strokeBackground.setCornerRadius(100 * density);
        strokeBackground.setColor(Color.TRANSPARENT);
        // Called after the superclass has applied the layout's attributes, so the outline starts
        // in the colour the text was given.
        setStroke_color(getCurrentTextColor());
        setBackground(strokeBackground);
    }

    public void setStroke_color(int color) {
        // The width is one dp rounded to whole pixels, and never less than 1 px. For example,
        // density 2.75 gives 3 px, and density 0.4 would round to 0 and be raised to 1.
        strokeBackground.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
    }
}
