/*
 * A TextView that renders emoji markup through EmojiStore. All instances share one static drawable
 * cache, and each keeps its own list of animated drawables. applyRichText fills that list,
 * registers the view as each drawable's frame listener so every frame triggers invalidate, and
 * starts the animation. When the window goes GONE, the view removes its listeners and drops the
 * list.
 */
package com.cyvanix.inavlivecore.uitl.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.emoji.core.EmojiStore;
import app.emoji.core.GifEmojiDrawable;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class MyTextViewEx extends TextView implements GifEmojiDrawable.FrameListener {

    @Override
    public void onFrame() {
        this.invalidate();
    }

    /**
     * Filled by buildRichText, set to null by clearDrawables, and created again on the next
     * applyRichText.
     */
    public Vector<Drawable> drawables = new Vector<Drawable>();

    public MyTextViewEx(Context context) {
        this(context, null);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (drawableCache == null)
            drawableCache = new HashMap<Integer, Drawable>();
    }

    /**
     * Static and created lazily, so cached drawables are shared by every instance and outlive any
     * single view.
     */
    public static Map<Integer, Drawable> drawableCache;

    public static void putDrawable(int image, Drawable result) {
        if (drawableCache == null)
            drawableCache = new HashMap<Integer, Drawable>();
        drawableCache.put(image, result);
    }

    public void setRichText(String msg) {
        applyRichText(msg);
    }

    private void setChatText(String msg){
        if(msg == null) msg = "";
        // Strips a wrapping span tag only when the opening and closing tags use the same case: 6
        // is the length of the opening tag and 7 the length of the closing one.
        if ((msg.startsWith("<span>") && msg.endsWith("</span>")) || (msg.startsWith("<SPAN>") && msg.endsWith("</SPAN>")))
            msg = msg.substring(6, msg.length() - 7);
        setText(msg);
    }

    public final void applyRichText(String msg) {
        if (drawables == null) drawables = new Vector<Drawable>();
        this.setText(EmojiStore.buildRichText(getContext().getApplicationContext(), msg, 0, drawableCache, drawables));
        // The raw double cast requires buildRichText to put only GifEmojiDrawable objects into the
        // list, because each element is cast in this loop.
        for (GifEmojiDrawable drawable : (Vector<GifEmojiDrawable>) (Vector) drawables) {
            drawable.addListener(this);
            drawable.startAnimation(true);
        }
    }

    /**
     * 清除回收所有Gif动画Drawable
     */
    public final void clearDrawables() {
        // Drops the references only; listeners are removed before this call, as
        // onWindowVisibilityChanged does.
        drawables.clear();
        drawables = null;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE releases the drawables; INVISIBLE leaves the animations registered.
        if (visibility == View.GONE && drawables != null) {
            for (GifEmojiDrawable drawable : (Vector<GifEmojiDrawable>) (Vector) drawables) {
                drawable.removeListener(this);
            }
            clearDrawables();
        }
    }

}
