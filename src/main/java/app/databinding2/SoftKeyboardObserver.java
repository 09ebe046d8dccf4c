/*
 * Watches an Activity's window for the keyboard showing and hiding by comparing the visible
 * display height on each global layout pass. It reports the change in pixels to one
 * KeyboardListener. Calls reach the listener only after setListener runs, but earlier layout
 * passes still move the stored baseline.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 监听软键盘
 */
public class SoftKeyboardObserver {

    public final int threshold = 50;
    public final int minKeyboardHeight = 200;

    /**
     * The last accepted visible height; 0 means not yet measured, so the first layout pass only
     * records a baseline.
     */
    public int lastVisibleHeight;

    public View decorView;

    public SoftKeyboardObserver(final Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                final int visibleHeight = rect.height();

                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                if (lastVisibleHeight == visibleHeight) {
                    return;
                }

                // A change of 50 px or less is ignored and leaves the baseline where it is, so
                // small shifts add up. Example: with a baseline of 1800, the keyboard opens to
                // 1000, shown gets 800 and 1000 becomes the baseline; closing back to 1800 calls
                // hidden with 800.
                if (lastVisibleHeight - visibleHeight > threshold) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                } else if (visibleHeight - lastVisibleHeight > threshold) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setListener(KeyboardListener listener) {
        setOnSoftKeyBoardChangeListener(listener);
    }

    /**
     * 打开或关闭软键盘
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        // HIDE_NOT_ALWAYS keeps a keyboard that was shown forced from being hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public KeyboardListener listener;

    private void setOnSoftKeyBoardChangeListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }
}
