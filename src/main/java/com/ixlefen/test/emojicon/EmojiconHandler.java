package com.ixlefen.test.emojicon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import app.emoji.core.EmojiStore;

import java.util.Map;

/**
 * Shows the emoji keys (for example "[微笑]") in the text of the Emojicon views as the pictures
 * that the EmojiStore has loaded for them, [emojiSize] pixels high. With useSystemDefault the text
 * is left as it is.
 */
public final class EmojiconHandler {

    private EmojiconHandler() {
    }

    public static void addEmojis(Context context, Spannable text, int emojiSize, int emojiAlignment, int textSize,
                                 boolean useSystemDefault) {
        addEmojisInRange(context, text, emojiSize, emojiAlignment, textSize, 0, -1, useSystemDefault);
    }

    /**
     * As addEmojis, for the [length] characters from [start] only (-1: to the end). A key already
     * shown as a picture is left alone.
     */
    public static void addEmojisInRange(Context context, Spannable text, int emojiSize, int emojiAlignment,
                                        int textSize, int start, int length, boolean useSystemDefault) {
        if (useSystemDefault || text == null) {
            return;
        }
        int end = length < 0 || start + length > text.length() ? text.length() : start + length;
        String string = text.toString();
        Map<String, Drawable> drawables = EmojiStore.getExpressions(context);
        for (String key : EmojiStore.getResIdMap().keySet()) {
            int from = string.indexOf(key, start);
            while (from >= 0 && from + key.length() <= end) {
                int to = from + key.length();
                if (text.getSpans(from, to, ImageSpan.class).length == 0) {
                    Drawable drawable = drawables.get(key);
                    if (drawable == null) {
                        drawable = context.getResources().getDrawable(EmojiStore.getResIdMap().get(key));
                    }
                    Drawable shown = drawable.getConstantState() != null
                            ? drawable.getConstantState().newDrawable().mutate() : drawable;
                    int size = emojiSize > 0 ? emojiSize : textSize;
                    shown.setBounds(0, 0, size, size);
                    text.setSpan(new ImageSpan(shown, emojiAlignment), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = string.indexOf(key, to);
            }
        }
    }
}
