/*
 * Abstract binding for the item_live_loading layout. It exposes the root RelativeLayout and two
 * bindable slots, a click presenter and a LiveDayItem, whose setters a concrete subclass must
 * implement. Every static factory ends in ViewDataBinding with that layout id, using the default
 * binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.live.model2.LiveDayItem;
import app.ui.adapter.ItemClickListener;

public abstract class LoadingItemBinding extends ViewDataBinding {

  /**
   * Filled only by the subclass's setPresenter; getPresenter returns null until then.
   */
  @Bindable public ItemClickListener mPresenter;

  /**
   * Also written only by the subclass setter, so getViewModel reflects the last value that setter
   * stored.
   */
  @Bindable public LiveDayItem mViewModel;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount is the number of observables the subclass tracks. rootLayout comes already
   * resolved from the caller's view mapping.
   */
  public LoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable LiveDayItem viewModel);

  @Nullable
  public LiveDayItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast holds only when that view was inflated from
   * item_live_loading.
   */
  public static LoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LoadingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoadingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_loading, null, false, component);
  }

  @Deprecated
  public static LoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingItemBinding)ViewDataBinding.bind(component, view, R.layout.item_live_loading);
  }
}
