/*
 * Holds typed references to a button and two text views of the item_address_location layout, along
 * with an address model and a click listener that the layout's expressions read. Each static
 * inflate or bind overload ends in a base-class call with that layout id and casts the result to
 * this type. The overloads without a component pass the data binding default component. The
 * setters are abstract, so only a concrete subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.view.widget.address.model.AddressLocationWrapper;
import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.R;

/**
 * Subclasses must implement both setters. The getters return whatever was last stored in the
 * protected fields, or null before any assignment.
 */
public abstract class AddressItemBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected AddressLocationWrapper viewModel;

  @Bindable
  protected ItemClickListener parentModel;

  /**
   * The three views arrive already resolved from the inflated layout. The local field count tells
   * the base class how many observable slots the concrete subclass will track.
   */
  public AddressItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable AddressLocationWrapper viewModel);

  @Nullable
  public AddressLocationWrapper getViewModel() {
    return viewModel;
  }

  public abstract void setParentModel(@Nullable ItemClickListener parentModel);

  @Nullable
  public ItemClickListener getParentModel() {
    return parentModel;
  }

  @NonNull
  public static AddressItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new root is added to the parent. With false the parent only
    // supplies layout parameters, and the caller adds the returned root view itself.
    return (AddressItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, the same as passing null and false to the
    // parent-taking form.
    return (AddressItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_location, null, false, bindingComponent);
  }

  public static AddressItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AddressItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_address_location);
  }
}
