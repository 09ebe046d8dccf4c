/*
 * Exposes a blur layout and a text label from transition_activity and holds one bindable
 * LoginViewModel under the transition name. Instances come from the static inflate or bind
 * factories, all keyed to that layout, and the view model is supplied through
 * setTransitionViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.vm.LoginViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.blurkit.BlurLayout;

public abstract class TransitionActivityBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final TextView label;

  /**
   * Stored as a LoginViewModel even though the setter and getter use the transition name; both of
   * them work on this field.
   */
  @Bindable
  protected LoginViewModel mTransitionViewModel;

  /**
   * The two views have distinct types, so the compiler rejects a swapped argument order here.
   */
  public TransitionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout blurLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurLayout = blurLayout;
    this.label = label;
  }

  public abstract void setTransitionViewModel(@Nullable LoginViewModel transitionViewModel);

  @Nullable
  public LoginViewModel getTransitionViewModel() {
    return mTransitionViewModel;
  }

  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply a specific DataBindingComponent instead of the registered default.
   */
  @Deprecated
  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TransitionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the root view without container layout
    // params.
    return (TransitionActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_activity, null, false, component);
  }

  public static TransitionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransitionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a transition_activity tree, because the cast assumes the
    // binding built for that layout id is this class.
    return (TransitionActivityBinding) ViewDataBinding.bind(component, view, R.layout.transition_activity);
  }
}
