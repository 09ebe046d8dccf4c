/*
 * Builds a floating button from a given layout. The first ImageView found in the layout becomes
 * the target of setIconImage. Taps on the floatRoot and closeIv children go to the inherited
 * onChildClick, which hands the tapped view to the magnet listener.
 */
package com.pelvavex.mini.view.widget.floatView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.pelvavex.mini.R;

/**
 * 悬浮窗按钮：加载给定的图标布局，图标显示在布局里的ImageView上；布局里的floatRoot（回到直播）和closeIv（关闭）点击时回调监听器
 */
public class EnFloatingView extends FloatingMagnetView {

    private final ImageView iconView;

    public EnFloatingView(Context context, @LayoutRes int layoutId) {
        super(context, null);
        View.inflate(context, layoutId, this);
        iconView = findImageView(this);
        // Either id may be missing from the layout, and only the views that are found get a click
        // handler.
        for (int id : new int[]{R.id.floatRoot, R.id.closeIv}) {
            View child = findViewById(id);
            if (child != null) {
                child.setOnClickListener(this::onChildClick);
            }
        }
    }

    /**
     * Puts the icon on the first ImageView of the layout; a layout without one shows no icon.
     */
    public void setIconImage(@DrawableRes int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * Searches depth first, checking a view before its children and the children in order, so the
     * first ImageView in layout order wins; it returns null when there is none.
     */
    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
