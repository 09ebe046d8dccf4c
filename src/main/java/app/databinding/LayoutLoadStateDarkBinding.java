/*
 * Binds layout_load_state_dark, holding its root ConstraintLayout, a retry button, a state image
 * and a state text, along with one bindable LoadingInterface. The inflate overloads without a
 * component delegate to the deprecated ones using DataBindingUtil's default component, and bind
 * wraps views already inflated from this layout. setLoadStateViewModel is abstract.
 * getLoadStateViewModel returns mLoadStateViewModel, which stays null until an implementation
 * stores a value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.helper.network.LoadingInterface;
import com.pelvavex.mini.R;

public abstract class LayoutLoadStateDarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatImageView stateImage;

  @NonNull
  public final AppCompatTextView stateText;

  @Bindable
  protected LoadingInterface mLoadStateViewModel;

  /**
   * The four views arrive already resolved from the layout and are kept in final fields, so they
   * cannot be replaced after construction.
   */
  public LayoutLoadStateDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button retryButton, AppCompatImageView stateImage,
      AppCompatTextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.stateImage = stateImage;
    this.stateText = stateText;
  }

  /**
   * The getter reads mLoadStateViewModel, so an implementation has to assign that field. Null is
   * permitted and leaves the getter returning null.
   */
  public abstract void setLoadStateViewModel(@Nullable LoadingInterface loadStateViewModel);

  @Nullable
  public LoadingInterface getLoadStateViewModel() {
    return mLoadStateViewModel;
  }

  /**
   * With attachToRoot true the state layout is added to root; with false, root only supplies
   * layout parameters for it.
   */
  @NonNull
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadStateDarkBinding>inflateInternal(inflater, R.layout.layout_load_state_dark, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, passing null as parent and false for attachToRoot, with whatever component
   * the caller gives.
   */
  @NonNull
  @Deprecated
  public static LayoutLoadStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadStateDarkBinding>inflateInternal(inflater, R.layout.layout_load_state_dark, null, false, component);
  }

  /**
   * The view must have been inflated from layout_load_state_dark, since the base result is cast to
   * this class.
   */
  public static LayoutLoadStateDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadStateDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoadStateDarkBinding) ViewDataBinding.bind(component, view, R.layout.layout_load_state_dark);
  }
}
