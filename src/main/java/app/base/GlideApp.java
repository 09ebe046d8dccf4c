package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import d.b.g0;
import d.b.h0;
import d.b.v0;

import java.io.File;

/**
 * Static entry points that forward to h.c.a.c_2. The with overloads narrow the returned request
 * manager to AppRequestManager.
 */
public final class GlideApp {

  @g0
  public static AppRequestManager with(@g0 Context context) {
    // The cast throws ClassCastException if the returned manager is not an AppRequestManager. The
    // same holds for every with overload.
    return (AppRequestManager) h.c.a.c_2.e(context);
  }

  @g0
  public static AppRequestManager with(@g0 Activity activity) {
    return (AppRequestManager) h.c.a.c_2.a(activity);
  }

  @g0
  public static AppRequestManager with(@g0 d.p.a.c_2 fragmentActivity) {
    return (AppRequestManager) h.c.a.c_2.a(fragmentActivity);
  }

  @g0
  public static AppRequestManager with(@g0 Fragment fragment) {
    return (AppRequestManager) h.c.a.c_2.a(fragment);
  }

  /**
   * Takes the framework android.app.Fragment, which the platform deprecates. The androidx Fragment
   * overload above is the alternative.
   */
  @Deprecated
  @g0
  public static AppRequestManager with(@g0 android.app.Fragment fragment) {
    return (AppRequestManager) h.c.a.c_2.a(fragment);
  }

  @g0
  public static AppRequestManager with(@g0 View view) {
    return (AppRequestManager) h.c.a.c_2.a(view);
  }

  @h0
  public static File getDefaultCacheDir(@g0 Context context) {
    return h.c.a.c_2.c(context);
  }

  @h0
  public static File getCacheDir(@g0 Context context, @g0 String cacheFileName) {
    return h.c.a.c_2.a(context, cacheFileName);
  }

  @g0
  public static h.c.a.c_2 getGlide(@g0 Context context) {
    return h.c.a.c_2.a(context);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  @v0
  public static void initGlide(h.c.a.c_2 glide) {
    h.c.a.c_2.a(glide);
  }

  @SuppressLint("VisibleForTests")
  @v0
  public static void initGlide(@g0 Context context, @g0 h.c.a.d_2 builder) {
    h.c.a.c_2.a(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @v0
  public static void tearDown() {
    h.c.a.c_2.j();
  }
}
