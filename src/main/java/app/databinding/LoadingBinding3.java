/*
 * Abstract data binding for the loading layout. It exposes a single ProgressBar and has no
 * bindable variables. Its static inflate and bind factories pass the loading layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class LoadingBinding3 extends ViewDataBinding {
  // views
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes in the progress bar it found in the root, and the bar is stored as given.
   */
  public LoadingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                            ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoadingBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go unchanged to inflation. With attachToRoot true the tree is added to
   * root.
   */
  @NonNull
  @Deprecated
  public static LoadingBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LoadingBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadingBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as if root were null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LoadingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LoadingBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.loading, null, false, bindingComponent);
  }

  /**
   * view must be the root of a loading layout, because the returned binding is cast to this class.
   */
  public static LoadingBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LoadingBinding3)bind(bindingComponent, view, R.layout.loading);
  }
}
