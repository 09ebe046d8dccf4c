/*
 * Exposes typed references to five views of the item_coupons_unavailable layout and carries a
 * coupon item plus a click listener as bindable variables for the layout's expressions. The static
 * inflate and bind overloads reach the base class with that layout id and cast the result to this
 * type, using the default binding component when none is given. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views.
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

import app.ui.coupon.CouponItem;
import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.R;

public abstract class UnavailableCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected CouponItem viewModel;

  @Bindable
  protected ItemClickListener parentModel;

  /**
   * Each view reference comes in already resolved and is stored once in a final field.
   */
  public UnavailableCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, ImageView iconView, TextView priceText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.priceText = priceText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable CouponItem viewModel);

  /**
   * Getters return the protected fields as last assigned by the subclass, or null before any
   * assignment.
   */
  @Nullable
  public CouponItem getViewModel() {
    return viewModel;
  }

  public abstract void setParentModel(@Nullable ItemClickListener parentModel);

  @Nullable
  public ItemClickListener getParentModel() {
    return parentModel;
  }

  @NonNull
  public static UnavailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new root is added to the given parent. With false the parent is
    // used only for layout parameters.
    return (UnavailableCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupons_unavailable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UnavailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the returned root has no layout parameters taken from a
    // container.
    return (UnavailableCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupons_unavailable, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static UnavailableCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnavailableCouponBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UnavailableCouponBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupons_unavailable);
  }
}
