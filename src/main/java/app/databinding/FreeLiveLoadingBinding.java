/*
 * Gives typed access to rootRL, the root RelativeLayout of item_freelive_loading. It also declares
 * a LiveDayItem model and an ItemClickListener presenter, whose setters a concrete subclass
 * provides. Inflation goes through inflateInternal() with that layout id, and an existing view is
 * bound through bind(). Overloads without a component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.live.model2.LiveDayItem;
import app.ui.adapter.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FreeLiveLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootRL;

  @Bindable
  protected LiveDayItem mViewModel;

  /**
   * Read by getPresenter(). It is null until the subclass's setPresenter() stores a listener.
   */
  @Bindable
  protected ItemClickListener mPresenter;

  public FreeLiveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRL = rootRL;
  }

  /**
   * Implemented by the concrete binding; getViewModel() only reads the stored field.
   */
  public abstract void setViewModel(@Nullable LiveDayItem viewModel);

  @Nullable
  public LiveDayItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FreeLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is attached to root only when attachToRoot is true; otherwise the caller adds
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FreeLiveLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_freelive_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreeLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FreeLiveLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_freelive_loading, null, false, component);
  }

  public static FreeLiveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeLiveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing item_freelive_loading ties the view to this layout's binding, which the cast then
    // narrows to this type.
    return (FreeLiveLoadingBinding)bind(component, view, R.layout.item_freelive_loading);
  }
}
