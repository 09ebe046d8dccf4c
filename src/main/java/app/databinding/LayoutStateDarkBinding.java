/*
 * Binds the layout_state_dark layout to three nullable variables: a root view, a StatefulViewModel
 * and a LoadingInterface. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_state_dark. Both bind overloads cast the result of ViewDataBinding.bind for the
 * same layout, so the binding library supplies the concrete subclass. The setters are abstract:
 * that subclass writes the protected @Bindable fields, and the getters only read them back.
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

public abstract class LayoutStateDarkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  @Bindable
  protected View mRootView;

  @Bindable
  protected StatefulViewModel mViewModel;

  @Bindable
  protected LoadingInterface mDataModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The layout argument is the FrameLayout found in the inflated tree.
   */
  public LayoutStateDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setDataModel(@Nullable LoadingInterface dataModel);

  public abstract void setRootView(@Nullable View rootView);

  public abstract void setViewModel(@Nullable StatefulViewModel viewModel);

  @Nullable
  public LoadingInterface getDataModel() {
    return mDataModel;
  }

  @Nullable
  public View getRootView() {
    return mRootView;
  }

  @Nullable
  public StatefulViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_state_dark, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStateDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_state_dark, root, attachToRoot, component);
  }

  public static LayoutStateDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a layout_state_dark tree, because the returned binding is cast to
   * this type.
   */
  @Deprecated
  public static LayoutStateDarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStateDarkBinding)bind(component, view, R.layout.layout_state_dark);
  }
}
