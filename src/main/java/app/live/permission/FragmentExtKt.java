/*
 * Fragment counterparts of the activity helpers: fragment-scoped ViewModel lookup, app version
 * lookup, a short toast, and screen launches that use the fragment's host activity as the intent
 * context. Version lookup goes through getPackageInfo2, which turns any failure into null;
 * getVersionName then turns that null, or a null versionName, into an empty string.
 * launchWithBundle hands off to ActivityIntentKt once the fragment has a host.
 */
package app.live.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.pelvavex.mini.helper.extens.AutoClearedValue;
import com.pelvavex.mini.view.web.WebActivity;

import app.databinding2.IntentHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentExtKt {

    @NotNull
    public static final <T> AutoClearedValue<T> autoCleared(@NotNull Fragment fragment) {
        return new AutoClearedValue<>(fragment);
    }

    /**
     * The store belongs to the fragment, so this instance is separate from one fetched for the
     * host activity with the same class and lives only as long as the fragment's own store.
     */
    @NotNull
    public static final <T extends ViewModel> T getViewModel(@NotNull Fragment fragment, @NotNull Class<T> clazz) {
        ViewModel viewModel = ViewModelProviders.of(fragment).get(clazz);
        return (T) viewModel;
    }

    @NotNull
    public static final <T extends ViewModel> T getViewModelWithFactory(@NotNull Fragment fragment, @NotNull ViewModelProvider.Factory factory, @NotNull Class<T> clazz) {
        ViewModel viewModel = ViewModelProviders.of(fragment, factory).get(clazz);
        return (T) viewModel;
    }

    @NotNull
    public static final String getVersionName(@NotNull Fragment fragment) {
        PackageInfo packageInfo = getPackageInfo2(fragment);
        if (packageInfo != null) {
            String versionName = packageInfo.versionName;
            if (versionName != null) {
                return versionName;
            }
        }

        return "";
    }

    public static final void toast(@NotNull Fragment fragment, @NotNull String message) {
        Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static final <T> void launch(@NotNull Fragment fragment, @NotNull Class<T> clazz) {
        fragment.startActivity(new Intent(fragment.getActivity(), clazz));
    }

    /**
     * Does nothing while the fragment is not attached, because getActivity() is then null.
     */
    public static final void launchWithBundle(@NotNull Fragment fragment, @NotNull Class<?> cls, @NotNull Bundle bundle) {
        FragmentActivity activity;
        if ((activity = fragment.getActivity()) != null) {
            ActivityIntentKt.launchWithBundle(activity, cls, bundle);
        }

    }

    /**
     * Any exception, including one from a null context or a missing package, is swallowed and
     * yields null; 16384 is passed unchanged as the lookup flags.
     */
    @Nullable
    public static final PackageInfo getPackageInfo2(@NotNull Fragment fragment) {
        PackageInfo packageInfo = null;

        try {
            Context context = fragment.getContext();
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            // no context or package not found: return null
        }

        return packageInfo;
    }

    /**
     * h5链接跳转Activity
     * @param url 链接
     * @param title 标题
     * @param content 内容
     * @param from 从哪里来的
     */
    public static final void openWebPage(@NotNull Fragment fragment, @NotNull String url
            , @NotNull String title, @NotNull String content, @NotNull String from) {
        // The arguments come in the order title, content, from, unlike
        // ActivityIntentKt.openWebPage's from, title, content, though the same extra keys are
        // written.
        Intent intent = new Intent(fragment.getActivity(), WebActivity.class);
        intent.putExtra("intent_extra_normal", url);
        intent.putExtra(IntentHelper.INSTANCE.getContent(), content);
        intent.putExtra(IntentHelper.INSTANCE.getTitle(), title);
        intent.putExtra("intent_extra_from", from);
        fragment.startActivity(intent);
    }

    /**
     * Clearing the task removes the host activity and every other screen in it, so clazz becomes
     * the only screen.
     */
    public static final <T> void startSplash(@NotNull Fragment fragment, @NotNull Class<T> clazz) {
        Intent intent = new Intent(fragment.getActivity(), clazz);
        // new task that clears the existing one
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }
}
