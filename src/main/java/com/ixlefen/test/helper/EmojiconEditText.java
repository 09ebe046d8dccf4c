/*
 * An EditText that reapplies emoji spans to its whole text through EmojiconHandler after every
 * text change. The spans use a size, alignment and system-default flag read from the Emojicon
 * attributes. The code-only constructor reads no attributes and leaves alignment at 0, while
 * inflation from XML defaults it to 1.
 */
package com.ixlefen.test.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixlefen.test.R;

import com.ixlefen.test.emojicon.EmojiconHandler;

public class EmojiconEditText extends EditText {

    public int emojiconSize;
    public int emojiconAlignment;
    public boolean useSystemDefault = false;

    public int defaultTextSize;

	public EmojiconEditText(Context context) {
		super(context);

        // Without attributes, the emoji size simply follows the current text size.
        emojiconSize = (int) getTextSize();
        defaultTextSize = (int) getTextSize();
	}

	public EmojiconEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
        readAttributes(attrs);
	}

	public EmojiconEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        readAttributes(attrs);
	}

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
        emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
        useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
        a.recycle();

        defaultTextSize = (int) getTextSize();

        // Setting the current text again fires onTextChanged, so the spans are applied with the
        // values just read.
        setText(getText());
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Runs on every edit, including the setText call in readAttributes, and changes spans in
        // place on the Editable from getText.
        updateEmojicons();
    }

    private void updateEmojicons() {
        EmojiconHandler.addEmojis(getContext(), getText(), emojiconSize, emojiconAlignment, defaultTextSize, useSystemDefault);
    }


    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // Reapplies at once so the new size shows without waiting for an edit.
        updateEmojicons();
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        // Only stores the flag; it takes effect at the next text change or size change.
        this.useSystemDefault = useSystemDefault;
    }
}
