/*
 * Defines a binding type for the feedback bottom layout with no views or variables. It only
 * provides inflate and bind factories that resolve to that layout, using the default binding
 * component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class FeedbackBottomBinding extends ViewDataBinding {
  /**
   * No views are stored here, so callers reach the children through the root.
   */
  public FeedbackBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeedbackBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here or in the two-argument form, with the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedbak_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedbackBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attachToRoot false, so the caller attaches the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_feedbak_bottom, null, false, bindingComponent);
  }

  public static FeedbackBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the feedback bottom layout.
    return (FeedbackBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_feedbak_bottom);
  }
}
