/*
 * Wraps the layout_load_state layout: it keeps four views (a root ConstraintLayout, a retry
 * button, a status image and a status text) and one bindable loading presenter. The static
 * factories inflate the layout or attach to an existing root and return the binding typed as this
 * class. The caller then passes the presenter through the abstract setter, which a concrete
 * subclass implements to store it and refresh the views. getPresenter returns the last value set,
 * or null before any.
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

import com.pelvavex.mini.R;

import com.pelvavex.mini.helper.network.LoadingInterface;

public abstract class LoadStateBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Stays null until setPresenter assigns it, so code reading it through getPresenter must handle
   * null.
   */
  @Bindable
  protected LoadingInterface mPresenter;

  /**
   * All four views arrive already located in the inflated hierarchy, and this constructor only
   * stores them. The two trailing views must keep this order to land in the right fields.
   */
  public LoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button retryButton, AppCompatImageView statusImage,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  public abstract void setPresenter(@Nullable LoadingInterface Presenter);

  @Nullable
  public LoadingInterface getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still refers
    // to the layout's own root view rather than to root.
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.layout_load_state, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static LoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.layout_load_state, null, false, component
    );
  }

  public static LoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_load_state layout for the cast to this type
    // to hold.
    return (LoadStateBinding) ViewDataBinding.bind(component, view, R.layout.layout_load_state);
  }
}
