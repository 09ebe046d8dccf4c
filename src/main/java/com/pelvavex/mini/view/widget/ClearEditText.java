/*
 * An EditText that shows a grey dot in its end compound-drawable slot while it is focused and
 * holds text. Releasing a tap over the dot clears the text. updateClearIcon recomputes that slot
 * after every text change and focus change and keeps the other three slots as they are.
 * onTouchEvent finds the dot's tap zone from its bounds and the padding, mirrored for
 * right-to-left layouts.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 有内容且获得焦点时右侧显示清除按钮的输入框，点按钮清空内容
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A plain grey dot marks the clear button.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#BBBBBB"));
        // 16 dp rounded to pixels; density 2.5 gives 40 px. setBounds is needed because
        // setCompoundDrawablesRelative draws a drawable at its existing bounds.
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        dot.setBounds(0, 0, size, size);
        clearDrawable = dot;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText("") from a tap on the dot, so the dot
                // disappears once the text is cleared.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state. An unfocused or empty field starts without the dot.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Returns early while the drawable does not exist yet, as for any call made before init
        // has run.
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Slot 2 is the end slot in relative order. Slots 0, 1 and 3 (start, top and bottom) are
        // passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is checked. The down and move events reach the base class as usual.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In left-to-right layout with width 600, right padding 20 and a 40 px dot, the zone
            // starts at x 540, and any release at 540 or beyond clears. In right-to-left layout
            // the zone ends at the left padding plus the dot's width.
            int iconStart = rtl ? getPaddingLeft() + end.getBounds().width() : getWidth() - getPaddingRight() - end.getBounds().width();
            boolean onIcon = rtl ? event.getX() <= iconStart : event.getX() >= iconStart;
            if (onIcon) {
                setText("");
                // Returns true so that the base class does not also handle this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
