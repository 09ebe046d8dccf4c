/*
 * Click callback contract; the view argument may be null.
 */
package app.ui.base;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * 点击事件
 */
public interface ClickListener {
    void onClick(@Nullable View view);
}
