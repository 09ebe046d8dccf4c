/*
 * Abstract binding for layout_state. It holds a frame container plus three bindings of included
 * layouts, and it carries four bindable variables: a boxed state code, a page LoadingInterface, a
 * View and a StatefulViewModel. The constructor stores each included binding and links it to this
 * one before storing the container. A subclass implements the four setters. The static methods
 * inflate layout_state or bind an existing view, then cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.viewmodel.StatefulViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public abstract class StateLayoutBinding extends ViewDataBinding {
  /**
   * These three fields hold bindings, not plain views, so the included layouts' own views are
   * reached through them.
   */
  @NonNull
  public final LoadStateBinding emptyLayout;

  @NonNull
  public final LoadingLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutDataStateBinding loadingLayout;

  /**
   * A boxed Integer, so null is a possible value distinct from every code, and code that unboxes
   * it must handle null.
   */
  @Bindable
  protected Integer stateCode;

  @Bindable
  protected LoadingInterface pageViewModel;

  /**
   * Holds a View as a variable; it is separate from the container field and starts null.
   */
  @Bindable
  protected View stateView;

  @Bindable
  protected StatefulViewModel loadingViewModel;

  /**
   * The order of the arguments must match the parameter list exactly: emptyLayout, errorLayout,
   * loadingLayout, container.
   */
  public StateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadStateBinding emptyLayout, LoadingLayoutBinding errorLayout,
      LayoutDataStateBinding loadingLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    // Links each included binding to this one, so that its rebinds are driven as part of this
    // binding; container is a plain view and needs no link.
    setContainedBinding(this.emptyLayout);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.container = container;
  }

  /**
   * Null is allowed and clears the code as far as this field is concerned.
   */
  public abstract void setStateCode(@Nullable Integer stateCode);

  @Nullable
  public Integer getStateCode() {
    return stateCode;
  }

  public abstract void setPageViewModel(@Nullable LoadingInterface pageViewModel);

  @Nullable
  public LoadingInterface getPageViewModel() {
    return pageViewModel;
  }

  public abstract void setStateView(@Nullable View stateView);

  @Nullable
  public View getStateView() {
    return stateView;
  }

  public abstract void setLoadingViewModel(@Nullable StatefulViewModel loadingViewModel);

  @Nullable
  public StatefulViewModel getLoadingViewModel() {
    return loadingViewModel;
  }

  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component and honours attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflating layout_state also inflates its included layouts, whose bindings arrive through the
    // constructor.
    return (StateLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static StateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent; the returned root is detached.
    return (StateLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_state, null, false, bindingComponent);
  }

  public static StateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static StateLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from layout_state and casts the library's result.
    return (StateLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_state);
  }
}
