/*
 * Holds the four views of the layout_data_state_dark layout: a root ConstraintLayout, an image, a
 * text and a retry button. The class declares no bindable variable and no setter, so callers act
 * on these fields directly, for example by setting the text or a click listener on retryButton.
 * The binding itself is obtained from the static inflate or bind overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class LayoutDataStateDarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final Button retryButton;

  public LayoutDataStateDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView stateImage, TextView stateText, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates layout_data_state_dark into root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDataStateDarkBinding>inflateInternal(inflater, R.layout.layout_data_state_dark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutDataStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the returned root view is detached until the caller adds it.
    return ViewDataBinding.<LayoutDataStateDarkBinding>inflateInternal(inflater, R.layout.layout_data_state_dark, null, false, bindingComponent);
  }

  public static LayoutDataStateDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataStateDarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from layout_data_state_dark.
    return (LayoutDataStateDarkBinding)bind(bindingComponent, view, R.layout.layout_data_state_dark);
  }
}
