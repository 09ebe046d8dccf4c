/*
 * Gives typed access to the item_city layout's root LinearLayout and its nameView TextView, and
 * declares two bindable variables: a CityItem city and an ItemClickListener held in the field
 * named user. The static factories all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_city. The data binding library returns the concrete
 * subclass, which implements setCity and setUser.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.address.viewmodel2.CityItem;
import com.pelvavex.mini.R;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameView;

  /**
   * Protected so the implementing subclass can read it when binding; outside callers go through
   * getCity and setCity.
   */
  @Bindable
  protected CityItem city;

  @Bindable
  protected ItemClickListener user;

  public CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CityItem getCity() {
    return city;
  }

  @Nullable
  public ItemClickListener getUser() {
    return user;
  }

  public abstract void setCity(@Nullable CityItem city);

  public abstract void setUser(@Nullable ItemClickListener user);

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_city, parent, attachToParent, component);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back detached and without parent layout params, ready
    // for the caller to add.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_city rather than creating one.
    return (CityItemBinding)ViewDataBinding.bind(component, view, R.layout.item_city);
  }
}
