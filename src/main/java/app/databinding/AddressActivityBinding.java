/*
 * Wraps the address_activity layout: it keeps the inflated RecyclerView and two bindable
 * variables, a loading presenter and an address list model. The static factories either inflate
 * the layout or attach to a view already inflated from it, and they return the binding typed as
 * this class. The caller then passes both variables through the abstract setters, which a concrete
 * subclass implements to store them and refresh the views. The getters return the last value set,
 * or null before any setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import app.address.viewmodel.AddressListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public abstract class AddressActivityBinding extends ViewDataBinding {
    /**
     * Read back by getAddressPresenter and stays null until setAddressPresenter assigns it; the
     * model field below follows the same rule.
     */
    @Bindable
    protected LoadingInterface mAddressPresenter;
    @Bindable
    protected AddressListViewModel mAddressModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable values the base class will track for this layout.
   * recyclerView arrives already located in the inflated hierarchy, so this constructor does no
   * view lookup of its own.
   */
  public AddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAddressPresenter(@Nullable LoadingInterface AddressPresenter);

  @Nullable
  public LoadingInterface getAddressPresenter() {
    return mAddressPresenter;
  }

  public abstract void setAddressModel(@Nullable AddressListViewModel AddressModel);

  @Nullable
  public AddressListViewModel getAddressModel() {
    return mAddressModel;
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.address_activity, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static AddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.address_activity, null, false, component
    );
  }

  /**
   * The view must be the root of an inflated address_activity layout for the cast to this type to
   * hold.
   */
  public static AddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressActivityBinding) ViewDataBinding.bind(component, view, R.layout.address_activity);
  }
}
