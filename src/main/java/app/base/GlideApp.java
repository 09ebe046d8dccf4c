/*
 * Besides the request managers, it exposes Glide's photo cache directories, the global Glide
 * instance, and test-only hooks that install or tear down that instance.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;

/**
 * Static entry points that forward to com.bumptech.glide.Glide. The with overloads narrow the returned request
 * manager to AppRequestManager.
 */
public final class GlideApp {

  @NonNull
  public static AppRequestManager with(@NonNull Context context) {
    // The cast throws ClassCastException if Glide returns a request manager of another type; every
    // with overload below casts the same way.
    return (AppRequestManager) com.bumptech.glide.Glide.with(context);
  }

  @NonNull
  public static AppRequestManager with(@NonNull Activity activity) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(activity);
  }

  @NonNull
  public static AppRequestManager with(@NonNull androidx.fragment.app.FragmentActivity fragmentActivity) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(fragmentActivity);
  }

  @NonNull
  public static AppRequestManager with(@NonNull Fragment fragment) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
  }

  @Deprecated
  @NonNull
  public static AppRequestManager with(@NonNull android.app.Fragment fragment) {
    // Overload for the framework Fragment class, which Android itself deprecates.
    return (AppRequestManager) com.bumptech.glide.Glide.with(fragment);
  }

  @NonNull
  public static AppRequestManager with(@NonNull View view) {
    return (AppRequestManager) com.bumptech.glide.Glide.with(view);
  }

  @Nullable
  public static File getDefaultCacheDir(@NonNull Context context) {
    // Null when Glide cannot get a cache directory from the context.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getCacheDir(@NonNull Context context, @NonNull String cacheFileName) {
    // cacheFileName names a subdirectory inside the app cache directory.
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheFileName);
  }

  @NonNull
  public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(com.bumptech.glide.Glide glide) {
    com.bumptech.glide.Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    // Installs a Glide built from the given builder; tearDown clears the global instance so a test
    // can set up a fresh one.
    com.bumptech.glide.Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    com.bumptech.glide.Glide.tearDown();
  }
}
