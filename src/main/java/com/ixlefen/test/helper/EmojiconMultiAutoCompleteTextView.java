/*
 * A MultiAutoCompleteTextView that keeps emoji spans up to date by passing its current Editable to
 * EmojiconHandler on each text change. Size, alignment and the system-default flag come from the
 * Emojicon attributes, with alignment defaulting to 1 from XML. With the code-only constructor,
 * alignment stays 0 and the emoji size equals the text size.
 */
package com.ixlefen.test.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.ixlefen.test.R;

import com.ixlefen.test.emojicon.EmojiconHandler;

public class EmojiconMultiAutoCompleteTextView extends MultiAutoCompleteTextView {

    public int emojiconSize;
    public int emojiconAlignment;
    public boolean useSystemDefault = false;

    public int defaultTextSize;

	public EmojiconMultiAutoCompleteTextView(Context context) {
		super(context);

        // Both sizes start as the current text size, since no attributes are read.
        emojiconSize = (int) getTextSize();
        defaultTextSize = (int) getTextSize();
	}

	public EmojiconMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
        readAttributes(attrs);
	}

	public EmojiconMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        readAttributes(attrs);
	}

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
        // Falls back to the text size when the attribute is absent.
        emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
        useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
        a.recycle();

        defaultTextSize = (int) getTextSize();

        // Setting the text again makes onTextChanged build spans with the freshly read settings.
        setText(getText());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Fires on every edit, so suggestions completed into the text get their emoji converted as
        // well.
        updateEmojicons();
    }

    private void updateEmojicons() {
        EmojiconHandler.addEmojis(getContext(), getText(), emojiconSize, emojiconAlignment, defaultTextSize, useSystemDefault);
    }

    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // Rebuilds the spans immediately with the new pixel size.
        updateEmojicons();
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Stored only; the change shows once the text changes or the size is set.
        this.useSystemDefault = useSystemDefault;
    }
}
