/*
 * Defines the binding type for an available-coupon row with six views: a root layout, a container,
 * title, price and description texts and a radio button for selection. It also holds bindable
 * coupon and click-listener fields, which subclasses set through the abstract setters and the
 * getters read back. All inflate and bind overloads resolve to the one coupon layout, using the
 * default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.coupon.CouponItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class CouponsAvailableBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RadioButton selectBox;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView descView;

  @Bindable
  protected CouponItem coupon;

  @Bindable
  protected ItemClickListener listener;

  /**
   * The six views come in this fixed order and are stored as given; the local field count goes to
   * the parent.
   */
  public CouponsAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, LinearLayout container, TextView titleView, RadioButton selectBox,
      TextView priceView, TextView descView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleView = titleView;
    this.selectBox = selectBox;
    this.priceView = priceView;
    this.descView = descView;
  }

  /**
   * getCoupon returns the field, so it shows only what the subclass's setter stored.
   */
  public abstract void setCoupon(@Nullable CouponItem coupon);

  @Nullable
  public CouponItem getCoupon() {
    return coupon;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return listener;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new view under root.
   */
  @NonNull
  public static CouponsAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupons_available, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is passed, so the returned root view is not attached and the caller must add it.
   */
  @NonNull
  public static CouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupons_available, null, false, bindingComponent);
  }

  public static CouponsAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsAvailableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the available-coupon layout.
    return (CouponsAvailableBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_coupons_available);
  }
}
