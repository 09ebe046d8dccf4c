/*
 * A TextView that turns emoji in any text passed to setText into spans through EmojiconHandler,
 * limited to a start index and length read from attributes. readAttributes sets the defaults,
 * reads the attributes when they are given, then sets the current text again so the spans use the
 * new values.
 */
package com.ixlefen.test.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixlefen.test.R;

import com.ixlefen.test.emojicon.EmojiconHandler;

public class EmojiconTextView extends TextView {

    public int emojiconSize;
    public int emojiconAlignment;
    public int textStart = 0;
    /**
     * -1 is the default passed to addEmojisInRange when no length attribute is given.
     */
    public int textLength = -1;
    public boolean useSystemDefault = false;

    public int defaultTextSize;

	public EmojiconTextView(Context context) {
		super(context);
        // Null attributes mean text-size defaults and alignment 0.
        readAttributes(null);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
        readAttributes(attrs);
	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        readAttributes(attrs);
	}

    private void readAttributes(AttributeSet attrs) {
        defaultTextSize = (int) getTextSize();
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        }else{
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            // Alignment defaults to 0 here, unlike the editable emoji views, which default to 1.
            emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 0);
            textStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            textLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, useSystemDefault);
            a.recycle();
        }




        // Setting the text again reruns the overridden setText with the values just read.
        setText(getText());
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;

        // super.setText with one argument routes back into the overridden two-argument setText, so
        // the text is rebuilt at the new size.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text skips span handling and goes to super unchanged.
        if (TextUtils.isEmpty(text) == false) {
            // Copies the text into a builder so spans are added without changing the caller's
            // CharSequence.
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            EmojiconHandler.addEmojisInRange(getContext(), spannable, emojiconSize, emojiconAlignment, defaultTextSize, textStart, textLength, useSystemDefault);
            text = spannable;
        }

        super.setText(text, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Takes effect at the next setText or setEmojiconSize.
        this.useSystemDefault = useSystemDefault;
    }
}
