/*
 * Holds typed references to the views of the address list item layout plus two bindable variables,
 * an AddressItem model and an ItemClickListener presenter. Callers get an instance from an inflate
 * overload, which inflates R.layout.item_address, or from bind on a root that already exists. Data
 * then goes in through the abstract setters, and the getters read the protected fields back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.address.viewmodel.AddressItem;

import com.pelvavex.mini.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  protected AddressItem mAddressModel;

  @Bindable
  protected ItemClickListener mPresenter;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Views arrive in a different order from the field declarations, so callers must pass them
   * positionally in exactly this order. Each one is stored once in a final field and never
   * reassigned.
   */
  public ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText, ImageView avatarImage, TextView phoneText,
      TextView detailText, TextView defaultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.defaultText = defaultText;
    this.detailText = detailText;
    this.phoneText = phoneText;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  public abstract void setAddressModel(@Nullable AddressItem addressModel);

  /**
   * Returns whatever mAddressModel currently holds, which is null until something assigns it.
   */
  @Nullable
  public AddressItem getAddressModel() {
    return mAddressModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. When attachToRoot is true the inflated
    // tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  /**
   * Maps the existing view tree instead of inflating a new one, so view must be a root inflated
   * from item_address.
   */
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
