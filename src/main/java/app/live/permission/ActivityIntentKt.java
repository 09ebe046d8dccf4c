/*
 * Static helpers that act on an activity or a context: they toggle the full-screen window flag,
 * fetch activity-scoped ViewModels, launch other screens with string extras, a bundle or a request
 * code, swap a fragment into a container and read a text asset. Each launcher builds an explicit
 * Intent for the given class, copies its inputs in as extras and passes it to startActivity or
 * startActivityForResult. No helper keeps state between calls. The web and help launchers write
 * the same URL and origin keys.
 */
package app.live.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.pelvavex.mini.view.help.HelpActivity;
import com.pelvavex.mini.view.web.WebActivity;

import app.databinding2.IntentHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ActivityIntentKt {

    /**
     * Passing the flag as both value and mask sets only that bit and leaves other window flags
     * alone.
     */
    public static final void enableFullScreen(@NotNull FragmentActivity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Removes only the full-screen bit, undoing enableFullScreen while other window flags stay as
     * they are.
     */
    public static final void disableFullScreen(@NotNull FragmentActivity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The provider keeps one instance per class in the activity's store, so repeated calls with
     * the same class return the same object for as long as that store lives.
     */
    @NotNull
    public static final <T extends ViewModel> T getViewModel(@NotNull AppCompatActivity activity, @NotNull Class<T> clazz) {
        ViewModel viewModel = ViewModelProviders.of(activity).get(clazz);
        return (T) viewModel;
    }

    /**
     * The factory is used only when the store has no instance of the class yet; an existing
     * instance is returned as it is.
     */
    @NotNull
    public static final <T extends ViewModel> T getViewModelWithFactory(@NotNull AppCompatActivity activity, @NotNull ViewModelProvider.Factory factory, @NotNull Class<T> clazz) {
        ViewModel viewModel = ViewModelProviders.of(activity, factory).get(clazz);
        return (T) viewModel;
    }

    public static final <T> void launch(@NotNull Activity activity, @NotNull Class<T> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }

    /**
     * Each pair becomes a String extra. A repeated key keeps the value of the later pair, and an
     * empty params array launches with no extras.
     */
    public static final <T extends Activity> void launchWithParams(@NotNull Context context, @NotNull Class<T> clazz, @NotNull Pair<String, String>... params) {
        Intent intent = new Intent(context, clazz);

        for (Pair<String, String> pair : params) {
            intent.putExtra(pair.getFirst(), pair.getSecond());
        }

        context.startActivity(intent);
    }

    public static final void launchWithBundle(@NotNull Activity activity, @NotNull Class<?> cls, @NotNull Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Same result as launchWithBundle, but it accepts any Context and limits the target to
     * Activity subclasses.
     */
    public static final <T extends Activity> void launchWithExtras(@NotNull Context context, @NotNull Class<T> clazz, @NotNull Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * h5链接跳转Activity
     * @param url 链接
     * @param from 从哪里来的
     * @param title 标题
     * @param content 内容
     */
    public static final void openWebPage(@NotNull Activity activity, @NotNull String url
            , @NotNull String from, @NotNull String title, @NotNull String content) {
        // The URL and origin go under literal keys, and the title and content under keys taken
        // from IntentHelper; openHelpPage and the fragment version write the same keys.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("intent_extra_normal", url);
        intent.putExtra("intent_extra_from", from);
        intent.putExtra(IntentHelper.INSTANCE.getTitle(), title);
        intent.putExtra(IntentHelper.INSTANCE.getContent(), content);
        activity.startActivity(intent);
    }

    /**
     * 帮助设置界面
     * @param activity 当前界面
     * @param url 链接
     * @param from 哪里来的
     * @param title 标题
     */
    public static final void openHelpPage(@NotNull Activity activity, @NotNull String url, @NotNull String from, @NotNull String title) {
        Intent intent = new Intent(activity, HelpActivity.class);
        intent.putExtra("intent_extra_normal", url);
        intent.putExtra("intent_extra_from", from);
        intent.putExtra(IntentHelper.INSTANCE.getTitle(), title);
        activity.startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult, tagged with requestCode.
     */
    public static final void launchForResult(@NotNull Activity activity, @NotNull Class<?> cls, @NotNull Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A fragment that is already added is skipped, so passing the instance already showing does
     * nothing. commit() schedules the transaction rather than running it at once, and 4099 is
     * passed through unchanged as the transition code.
     */
    public static final <T extends Fragment> void replaceFragment(@NotNull AppCompatActivity activity, int containerId, @NotNull T fragment, @NotNull String tag) {
        if (!fragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(containerId, fragment, tag).setTransition(4099).commit();
        }

    }

    /**
     * The new screen is started from context and then activity is finished, so the caller leaves
     * the back stack once the launch is queued.
     */
    public static final <T> void startAndFinish(@NotNull AppCompatActivity activity, @NotNull Context context, @NotNull Class<T> clazz) {
        activity.startActivity(new Intent(context, clazz));
        activity.finish();
    }

    /**
     * Lines are appended without their line breaks, so a file holding "a" and "b" on two lines
     * yields "ab". If opening or reading fails, the stack trace is printed and whatever was read
     * so far, possibly empty, is returned.
     */
    @NotNull
    public static final String readAssetAsString(@NotNull Context context, @NotNull String assetPath) {
        BufferedReader reader = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            Resources resources = context.getResources();
            reader = new BufferedReader(new InputStreamReader(resources.getAssets().open(assetPath)));

            String mLine;
            while((mLine = reader.readLine()) != null) {
                stringBuilder.append(mLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream on both the success and the failure
            // paths; a failure to close is only printed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        String result = stringBuilder.toString();
        return result;
    }

    public static final <T> void startSplash(@NotNull Activity activity, @NotNull Class<T> clazz) {
        Intent intent = new Intent(activity, clazz);
        // new task that clears the existing one
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
