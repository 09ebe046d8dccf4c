/*
 * Wraps the layout_loading views: a progress bar, its ConstraintLayout container and a message
 * TextView. There are no bindable variables, so callers change these views directly through the
 * public fields. The static factories replace a missing component with DataBindingUtil's default,
 * then delegate to ViewDataBinding with the layout_loading layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageView;

  /**
   * The three views arrive already located by the concrete subclass, and the order of the
   * parameters decides which field each view fills.
   */
  public LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ConstraintLayout container, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.messageView = messageView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is only used for layout params unless attachToRoot is true.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LoadingLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_loading.
    return (LoadingLayoutBinding)ViewDataBinding.bind(component, view, R.layout.layout_loading);
  }
}
