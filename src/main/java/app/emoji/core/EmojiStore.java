package app.emoji.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The emoji an EmojiProvider has loaded, and the two text forms of a message that holds them.
 * In chat text an emoji is its key, for example "[微笑]"; in rich text, the form sent to the
 * classroom, the message is wrapped in &lt;span&gt; and each emoji is an &lt;img src="file"/&gt;
 * of its file name.
 */
public final class EmojiStore {
    private static final String SPAN_START = "<span>";
    private static final String SPAN_END = "</span>";
    private static final String IMG_START = "<img src=\"";
    private static final String IMG_END = "\"/>";

    private static List<String> nameList = new ArrayList<>();
    private static Map<String, String> nameMap = new HashMap<>();
    private static Map<String, Drawable> drawableMap = new LinkedHashMap<>();
    private static Map<String, Integer> resIdMap = new LinkedHashMap<>();
    private static Map<String, String> fileNameMap = new HashMap<>();

    private EmojiStore() {
    }

    public static void setNameList(List<String> names) {
        nameList = names;
    }

    public static void setNameMap(Map<String, String> map) {
        nameMap = map;
    }

    public static void setDrawableMap(Map<String, Drawable> map) {
        drawableMap = map;
    }

    public static void setResIdMap(Map<String, Integer> map) {
        resIdMap = map;
    }

    public static void setFileNameMap(Map<String, String> map) {
        fileNameMap = map;
    }

    /** The emoji keys, in the order they were loaded. */
    public static List<String> getNameList() {
        return nameList;
    }

    /** The picture resource of each emoji key, in the order they were loaded. */
    public static Map<String, Integer> getResIdMap() {
        return resIdMap;
    }

    /** The emoji by key, in the order they were loaded. */
    public static Map<String, Drawable> getExpressions(Context context) {
        return drawableMap;
    }

    /** Chat text to rich text. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        String rich = text;
        for (Map.Entry<String, String> entry : fileNameMap.entrySet()) {
            rich = rich.replace(entry.getKey(), IMG_START + entry.getValue() + IMG_END);
        }
        return SPAN_START + rich + SPAN_END;
    }

    /** Rich text (or chat text, which passes unchanged) to chat text. */
    public static String decode(String rich) {
        if (rich == null) {
            return "";
        }
        String text = rich;
        if ((text.startsWith(SPAN_START) && text.endsWith(SPAN_END))
                || (text.startsWith(SPAN_START.toUpperCase()) && text.endsWith(SPAN_END.toUpperCase()))) {
            text = text.substring(SPAN_START.length(), text.length() - SPAN_END.length());
        }
        for (Map.Entry<String, String> entry : fileNameMap.entrySet()) {
            text = text.replace(IMG_START + entry.getValue() + IMG_END, entry.getKey());
        }
        return text;
    }

    public static String toRichText(String text) {
        return encode(text);
    }

    public static String toChatText(String text) {
        return decode(text);
    }

    /** A received message as chat text. */
    public static String parse(String message) {
        return decode(message);
    }

    /** Chat text as shown: the markup's escaped characters written out. */
    public static String format(String text) {
        return text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** {number of emoji, characters their keys take} in [text]. */
    public static int[] countEmoji(String text) {
        int[] out = new int[2];
        for (String key : resIdMap.keySet()) {
            int from = text.indexOf(key);
            while (from >= 0) {
                out[0]++;
                out[1] += key.length();
                from = text.indexOf(key, from + key.length());
            }
        }
        return out;
    }

    /** [input] with each emoji key shown as its picture. */
    public static CharSequence parseEmoji(String input, Context context) {
        return buildRichText(context, input, 0, new HashMap<Integer, Drawable>(), new Vector<Drawable>());
    }

    /**
     * [message] (chat or rich text) with each emoji key shown as its picture, [size] pixels high
     * (0: the picture's own size). Animated emoji come from [cache] by resource id and are added to
     * [animated] so the view can run them.
     */
    public static CharSequence buildRichText(Context context, String message, int size, Map<Integer, Drawable> cache,
                                             Vector<Drawable> animated) {
        String text = decode(message);
        SpannableString spannable = new SpannableString(text);
        for (Map.Entry<String, Integer> entry : resIdMap.entrySet()) {
            String key = entry.getKey();
            int from = text.indexOf(key);
            while (from >= 0) {
                Drawable drawable = cache != null ? cache.get(entry.getValue()) : null;
                if (drawable instanceof GifEmojiDrawable) {
                    if (!animated.contains(drawable)) {
                        animated.add(drawable);
                    }
                } else {
                    drawable = drawableMap.get(key);
                    if (drawable != null && drawable.getConstantState() != null) {
                        drawable = drawable.getConstantState().newDrawable();
                    }
                }
                if (drawable != null) {
                    int height = size > 0 ? size : drawable.getIntrinsicHeight();
                    int width = size > 0 ? size : drawable.getIntrinsicWidth();
                    drawable.setBounds(0, 0, width, height);
                    spannable.setSpan(new ImageSpan(drawable), from, from + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = text.indexOf(key, from + key.length());
            }
        }
        return spannable;
    }
}
