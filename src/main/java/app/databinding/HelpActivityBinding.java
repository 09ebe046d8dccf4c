/*
 * Abstract data binding for the help_activity layout that exposes its web progress bar, title bar
 * and X5 web view and holds a LiveCourseViewModel. The static inflate and bind overloads pass the
 * default component from DataBindingUtil to the deprecated variants, which cast the library result
 * to this type. Subclasses supply setViewModel, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

import app.client.main.ui.live.viewmodel.LiveCourseViewModel;

public abstract class HelpActivityBinding extends ViewDataBinding {

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected LiveCourseViewModel viewModel;

  /**
   * The three views are supplied already cast by the caller. _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  public HelpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebProgress progressBar, CommonTitleBar titleBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable LiveCourseViewModel viewModel);

  @Nullable
  public LiveCourseViewModel getViewModel() {
    // Returns the last model stored in the field, or null before one is set.
    return viewModel;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HelpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (HelpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.help_activity, null, false, component);
  }

  public static HelpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was inflated from help_activity elsewhere. The cast assumes the library
    // maps that layout to a subclass of this type.
    return (HelpActivityBinding)ViewDataBinding.bind(component, view, R.layout.help_activity);
  }
}
