/*
 * Shows text cut off with an ellipsis at the end and, once a colour has been set, colours each
 * part of plain text that starts at a " #" mark. setText keeps the last text it was given, so
 * setSpColor can run the colouring again over what is already shown. Text that already carries
 * spans is shown unchanged.
 */
package com.pelvavex.mini.view.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 超出行数时末尾显示省略号的文本；正文后面的“ #话题”用setSpColor给的颜色显示
 */
public class EllipsizingTextView extends AppCompatTextView {

    private static final String TAG_MARK = " #";

    private int spColor;
    /**
     * A separate flag is needed because every int is a valid colour (0 is transparent), so spColor
     * alone cannot show whether a colour was ever set.
     */
    private boolean hasSpColor;
    private CharSequence rawText;

    public EllipsizingTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Colour resource for the topic tags. Text already shown is coloured again.
     */
    public void setSpColor(@ColorRes int colorRes) {
        spColor = ContextCompat.getColor(getContext(), colorRes);
        hasSpColor = true;
        if (rawText != null) {
            setText(rawText);
        }
    }

    /**
     * Every part from a " #" up to the next " #" or the end is a topic, as the binding appends them
     * after the content.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stored before the early returns, so setSpColor reapplies the colouring to whatever was
        // set last, including null or spanned text.
        rawText = text;
        if (!hasSpColor || text == null || text instanceof Spanned) {
            super.setText(text, type);
            return;
        }
        String content = text.toString();
        int start = content.indexOf(TAG_MARK);
        if (start < 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(content);
        while (start >= 0) {
            // The search restarts after the current mark, so the same " #" is not found again and
            // the loop always moves forward.
            int end = content.indexOf(TAG_MARK, start + TAG_MARK.length());
            int spanEnd = end < 0 ? content.length() : end;
            // The span starts one past the mark to leave out the space. In "Hi #a #b" the marks
            // are at 2 and 5, giving spans [3,5) "#a" and [6,8) "#b".
            spannable.setSpan(new ForegroundColorSpan(spColor), start + 1, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
