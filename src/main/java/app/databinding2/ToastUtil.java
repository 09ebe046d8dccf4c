/*
 * Shows Android toasts through one shared instance built in the static block. Every show method
 * does the same thing: it makes a Toast from the given activity, message and duration, then shows
 * it at once. Each method uses the caller's duration exactly as passed.
 */
package app.databinding2;

import android.app.Activity;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * @Desc Toast工具类
 */
public final class ToastUtil {
    /**
     * Set once by the static block below, so it is non-null by the time any caller can reach it.
     */
    public static final ToastUtil instance;

    public final void showToast(@NotNull Activity activity, @NotNull CharSequence msg, int duration) {
        Toast toast = Toast.makeText(activity, msg, duration);
        toast.show();
    }

    public final void showLongToast(@NotNull Activity activity, @NotNull CharSequence msg, int duration) {
        Toast toast = Toast.makeText(activity, msg, duration);
        toast.show();
    }

    public final void showShortToast(@NotNull Activity activity, @NotNull CharSequence msg, int duration) {
        Toast toast = Toast.makeText(activity, msg, duration);
        toast.show();
    }

    public final void showCustomToast(@NotNull Activity activity, @NotNull CharSequence msg, int duration) {
        Toast toast = Toast.makeText(activity, msg, duration);
        toast.show();
    }

    static {
        ToastUtil toastUtil = new ToastUtil();
        instance = toastUtil;
    }
}
