/*
 * Abstract binding for the province_activity screen, which holds a title text, a RecyclerView list
 * and an IndexBar. One bindable AddressViewModel slot is written by the subclass's setViewModel
 * and returned by getViewModel. Each static factory ends in a ViewDataBinding inflate or bind call
 * with that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.indexBar.widget.IndexBar;

import app.address.viewmodel2.AddressViewModel;

public abstract class ProvinceActivityBinding extends ViewDataBinding {

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable public AddressViewModel mViewModel;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive already resolved by the caller, and the base constructor records how many
   * observables the subclass tracks.
   */
  public ProvinceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProvinceActivityBinding bind(@NonNull View view) {
    // The view must come from province_activity, or the cast to this type fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Takes an explicit binding component in place of the default one.
    return (ProvinceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.province_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProvinceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProvinceActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.province_activity, null, false, component);
  }

  @Deprecated
  public static ProvinceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProvinceActivityBinding)ViewDataBinding.bind(component, view, R.layout.province_activity);
  }
}
