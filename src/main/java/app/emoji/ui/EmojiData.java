package app.emoji.ui;

import android.content.Context;

import app.emoji.core.EmojiStore;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The emoji that the input panels offer, by panel type: their keys (for example "[微笑]") and
 * pictures, and text with the keys shown as pictures. Every type offers the emoji that the
 * EmojiProvider has loaded into the EmojiStore.
 */
public final class EmojiData {

    private EmojiData() {
    }

    /** The picture resource of each emoji key of the panel [emojiType]. */
    public static Map<String, Integer> getEmojiMap(int emojiType) {
        return EmojiStore.getResIdMap();
    }

    /** The emoji keys of the panel [emojiType], in panel order. */
    public static List<String> getEmojiNames(int emojiType) {
        return EmojiStore.getNameList();
    }

    /** Every emoji key any panel offers. */
    public static Collection<String> getAllEmojiNames() {
        return EmojiStore.getResIdMap().keySet();
    }

    /** [text] with each emoji key of the panel [emojiType] shown as its picture. */
    public static CharSequence parseEmoji(int emojiType, Context context, String text) {
        return EmojiStore.parseEmoji(text, context);
    }
}
