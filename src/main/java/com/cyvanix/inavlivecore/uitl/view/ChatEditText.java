/*
 * An EditText whose single input filter caps the content at 20 emoji and 512 measured characters.
 * It also inserts parsed emoji text at the cursor and exports the content in chat or rich form
 * through EmojiStore.
 */
package com.cyvanix.inavlivecore.uitl.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import app.emoji.core.EmojiStore;

public class ChatEditText extends EditText {

    public ChatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilters();
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilters();
    }

    public final void initFilters(){
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The text that survives the edit: everything before dstart plus everything after
                // dend.
                String kept = dest.subSequence(0, dstart).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                int[] out = EmojiStore.countEmoji(kept);
                // Measured length is the raw length minus out[1] plus out[0]; for example, kept
                // length 30 with out = {2, 12} gives 30 - 12 + 2 = 20.
                int destLength = kept.length() - out[1] + out[0];
                int destCount = out[0];
                out = EmojiStore.countEmoji(source.toString());
                int sourceLength = source.toString().length() - out[1] + out[0];

                destCount += out[0];
                // Rejects the whole incoming chunk rather than truncating it. dest is measured
                // without the text being replaced between dstart and dend, so only the kept text
                // and the incoming chunk count toward 20 emoji and 512 characters.
                if (destCount > 20 || (destLength + sourceLength) > 512 )
                    return "";
                return source;
            }
        };
        // setFilters replaces the whole filter array, so any filters set from XML, such as a
        // maxLength, no longer apply.
        setFilters(filters);
    }

    public ChatEditText(Context context) {
        super(context);
        initFilters();
    }

    public void insertRichText(String input, int imgWidth) {
        int start = getSelectionStart();
        Editable ed = getText();
        // Inserts at the selection start through the Editable, so the input filter above also
        // checks the parsed text.
        ed.insert(start, EmojiStore.parseEmoji(input.toString(), getContext().getApplicationContext()));
    }

    public String getChatText() {
        String value = getText().toString();
        // Empty content returns an empty string without calling EmojiStore; getRichText does the
        // same.
        if ("".equals(value)) return "";
        return EmojiStore.toChatText(value);
    }

    public String getRichText() {
        String value = getText().toString();
        if ("".equals(value)) return "";
        return EmojiStore.toRichText(value);

    }
}
