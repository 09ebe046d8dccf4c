/*
 * Binds the feedback_activity layout and exposes only its root FrameLayout. It has no bindable
 * variables, so once it is inflated or wrapped through bind it simply gives typed access to that
 * container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * localFieldCount is forwarded unchanged, since this class observes no model fields of its own.
   */
  public FeedbackActivityBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent, so the caller has to place it into a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_activity, null, false, bindingComponent);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root inflated from feedback_activity for the cast to this type to hold.
    return (FeedbackActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.feedback_activity);
  }
}
