/*
 * Builds the emoji lookup tables that EmojiStore holds, using items that subclasses supply. load
 * records the display density, then loadNames fills the ordered name list and registerEmojiData
 * turns each EmojiItem into map entries keyed by the string that its cnNameRes resolves to.
 * Entries keep the order in which addItems and then addExtraItems add them. loadDrawables turns
 * resource ids into drawables and also decodes GIF entries into animated drawables registered with
 * MyTextViewEx. Subclasses implement collectNames, addItems and addExtraItems, and may override
 * loadGifDrawable and getString.
 */
package app.emoji.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.cyvanix.inavlivecore.uitl.view.MyTextViewEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 表情提供者抽象类
 */
public abstract class EmojiProvider {

    /**
     * Density must be set before the tables are built, because loadDrawables and scaleDrawable
     * read it. Every later step receives the application context, so drawables created here keep
     * that context rather than the caller's.
     */
    public void load(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        Context appContext = context.getApplicationContext();
        GifEmojiDrawable.density = appContext.getResources().getDisplayMetrics().density;
        this.loadNames(appContext);
        this.registerEmojiData(appContext);
    }

    public final void loadNames(Context context) {
        List<String> names = new ArrayList<>();
        collectNames(context, names);
        EmojiStore.setNameList(names);
    }

    /**
     * Each item yields one entry per map, keyed by its resolved cnNameRes string. A repeated key
     * overwrites the earlier values but keeps its first position in the LinkedHashMap. The ordered
     * drawableMap is read by loadDrawables and then stored as the resource-id map. The item list
     * is cleared once it has been copied.
     */
    public final void registerEmojiData(Context context) {
        List<EmojiItem> emojis = collectItems();
        int size = emojis.size();
        HashMap<String, String> nameMap = new HashMap<>(size);
        LinkedHashMap<String, Integer> drawableMap = new LinkedHashMap<>(size);
        HashMap<String, String> fileNameMap = new HashMap<>(size);
        for (EmojiItem item : emojis) {
            String cnName = getString(context, EmojiItem.getCnNameRes(item));
            nameMap.put(cnName, getString(context, EmojiItem.getNameRes(item)));
            drawableMap.put(cnName, EmojiItem.getIconRes(item));
            fileNameMap.put(cnName, EmojiItem.getFileName(item));
        }
        emojis.clear();
        EmojiStore.setNameMap(nameMap);
        EmojiStore.setDrawableMap(loadDrawables(context, drawableMap));
        EmojiStore.setResIdMap(drawableMap);
        EmojiStore.setFileNameMap(fileNameMap);
    }

    /**
     * Walks keys in the map's iteration order and returns a LinkedHashMap in that same order. The
     * GIF branch is chosen when the key, minus its first and last character, ends in ".gif". The
     * test is on the key string, not on EmojiItem.fileName. A key shorter than two characters
     * makes substring throw.
     */
    public final HashMap<String, Drawable> loadDrawables(Context context, HashMap<String, Integer> drawableMap) {
        HashMap<String, Drawable> drawables = new LinkedHashMap<>(75);
        Set<String> keySet = drawableMap.keySet();
        for (String key : keySet) {
            if (key.substring(1, key.length() - 1).endsWith(".gif")) {
                Drawable gifDrawable = this.loadGifDrawable(context, key, drawableMap.get(key));
                if (null == gifDrawable) {
                    // With no override, the GIF is decoded here. startAnimation(false) loads every
                    // frame without starting playback, and the animated drawable is registered
                    // under its resource id. The map itself keeps a static copy of frame 0, scaled
                    // by density.
                    GifEmojiDrawable animated = new GifEmojiDrawable(context, drawableMap.get(key));
                    animated.startAnimation(false);
                    MyTextViewEx.putDrawable(drawableMap.get(key), animated);
                    Drawable first = animated.getFrame(0);
                    gifDrawable = scaleDrawable(context, first,
                            (int) (first.getIntrinsicWidth() * GifEmojiDrawable.density),
                            (int) (first.getIntrinsicHeight() * GifEmojiDrawable.density));
                } else {
                    MyTextViewEx.putDrawable(drawableMap.get(key), gifDrawable);
                }
                drawables.put(key, gifDrawable);
            } else {
                // Non-GIF keys get the plain resource drawable, with no scaling.
                Drawable drawable = context.getResources().getDrawable(drawableMap.get(key));
                drawables.put(key, drawable);
            }
        }
        return drawables;
    }

    public String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * Renders the drawable at its intrinsic size. Opaque drawables use RGB_565 and all others use
     * ARGB_8888 to keep transparency. A zero or negative intrinsic size makes Bitmap.createBitmap
     * throw.
     */
    public static Bitmap toBitmap(Context context, Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The output size is the intrinsic size times GifEmojiDrawable.density on both axes; for
     * example, 24x24 at density 3 becomes 72x72. The w and h arguments do not enter this
     * calculation.
     */
    public static Drawable scaleDrawable(Context context, Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = toBitmap(context, drawable);
        Matrix matrix = new Matrix();
        float scale = (float) GifEmojiDrawable.density;
        matrix.postScale(scale, scale);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        BitmapDrawable newBitmap = new BitmapDrawable(context.getResources(), newbmp);
        // createBitmap can return the same bitmap when no scaling is needed, as at density 1.
        // Recycling it in that case would break the returned drawable.
        if (newbmp != bitmap) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    public abstract void collectNames(Context context, List<String> names);

    /**
     * Hook for supplying a ready GIF drawable. Returning null, as here, makes loadDrawables decode
     * the resource itself.
     */
    public Drawable loadGifDrawable(Context context, String fileName, int resId) {
        return null;
    }

    /**
     * The capacity of 75 is only an initial size; the list grows past it.
     */
    public final List<EmojiItem> collectItems() {
        List<EmojiItem> emojis = new ArrayList<>(75);
        addItems(emojis);
        addExtraItems(emojis);
        return emojis;
    }

    public abstract void addItems(List<EmojiItem> emojis);

    public abstract void addExtraItems(List<EmojiItem> emojis);

    /**
     * Resource ids for one emoji's key string, display name and icon, plus a file name that is
     * carried into EmojiStore's file name map.
     */
    public class EmojiItem {
        public int cnNameRes;
        public int iconRes;
        public int nameRes;
        public String fileName;

        public EmojiItem(int cnNameRes, int nameRes, int iconRes, String fileName) {
            this.cnNameRes = cnNameRes;
            this.iconRes = iconRes;
            this.nameRes = nameRes;
            this.fileName = fileName;
        }

        public static int getCnNameRes(EmojiItem item) {
            return item.cnNameRes;
        }

        public static int getNameRes(EmojiItem item) {
            return item.nameRes;
        }

        public static int getIconRes(EmojiItem item) {
            return item.iconRes;
        }

        public static String getFileName(EmojiItem item) {
            return item.fileName;
        }
    }
}
