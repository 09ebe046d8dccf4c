/*
 * Holds typed references to the views of the address_edit_activity layout (a title bar, a divider
 * and the address EditText) plus one bindable AddressEditViewModel. Callers get an instance from
 * one of the static inflate methods, which inflate the layout and build the binding, or from bind,
 * which wraps a view already inflated from that layout. A concrete subclass supplies
 * setAddressViewModel. The getter only returns what is stored in mAddressViewModel, so it is null
 * until a model has been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressEditViewModel;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class AddressEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText addressEdit;

  @Bindable
  protected AddressEditViewModel mAddressViewModel;

  /**
   * The three views arrive already resolved from the inflated layout. _localFieldCount goes to the
   * base class, which sizes its per-field observer tracking with it.
   */
  public AddressEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, View divider, EditText addressEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.divider = divider;
    this.addressEdit = addressEdit;
  }

  /**
   * getAddressViewModel reads mAddressViewModel, so an implementation has to assign that field for
   * the getter to see the new model.
   */
  public abstract void setAddressViewModel(@Nullable AddressEditViewModel addressViewModel);

  @Nullable
  public AddressEditViewModel getAddressViewModel() {
    return mAddressViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. The default component is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, null, false, component);
  }

  /**
   * The view is expected to come from address_edit_activity, because the result is cast to this
   * class.
   */
  public static AddressEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressEditActivityBinding) ViewDataBinding.bind(component, view, R.layout.address_edit_activity);
  }
}
