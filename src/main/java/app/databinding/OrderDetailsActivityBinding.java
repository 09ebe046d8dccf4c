/*
 * Declares the binding for the order details screen. It holds final references to each view in
 * R.layout.order_details_activity, among them a countdown view, two RecyclerViews for goods and
 * coupons, a title bar, and the price, address, contact and status texts. It also holds four
 * bindable variables. Callers create it through inflate or bind, then set the presenter and the
 * three models through abstract setters whose values the getters return. Each variable keeps its
 * declared type: the order model is a ClickListener, the address model a LoadingInterface and the
 * coupon model an OrderDetailViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.view.base.Presenter;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.order.detail.OrderDetailViewModel;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class OrderDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Countdown widget from an external library, exposed like the other views; nothing here starts
   * or stops it.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView totalText;

  /**
   * The four bindable variables are protected so an implementing subclass can write them; each
   * getter below simply returns one of them.
   */
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected ClickListener mOrderModel;

  @Bindable
  protected LoadingInterface mAddressModel;

  @Bindable
  protected OrderDetailViewModel mCouponModel;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView couponText;

  /**
   * couponList and goodsList are separate RecyclerViews, and each needs its own adapter and layout
   * manager before it shows rows.
   */
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Takes 28 views after the three base arguments, in an order unlike the field declarations. A
   * caller must match this order exactly, because many adjacent parameters share TextView or
   * RelativeLayout types and a swap would still compile.
   */
  public OrderDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, RelativeLayout priceLayout, TextView dateText, LinearLayout bottomLayout,
      TextView descText, TextView statusText, TextView titleText, TextView totalText,
      RelativeLayout addressLayout, RecyclerView couponList, TextView orderNoText,
      LinearLayout discountLayout, TextView originalPriceText, RelativeLayout contentLayout,
      TextView payText, TextView payTimeText, TextView couponText, RecyclerView goodsList,
      TextView createTimeText, LinearLayout phoneLayout, CountdownView countdownView,
      TextView shippingText, ImageView iconImage, TextView cancelText, TextView nameText,
      CommonTitleBar titleBar, View divider, TextView phoneText) {
    // The base class receives the binding component, root view and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.bottomLayout = bottomLayout;
    this.countdownView = countdownView;
    this.dateText = dateText;
    this.descText = descText;
    this.divider = divider;
    this.discountLayout = discountLayout;
    this.iconImage = iconImage;
    this.priceLayout = priceLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.totalText = totalText;
    this.orderNoText = orderNoText;
    this.originalPriceText = originalPriceText;
    this.payText = payText;
    this.payTimeText = payTimeText;
    this.addressLayout = addressLayout;
    this.couponText = couponText;
    this.couponList = couponList;
    this.contentLayout = contentLayout;
    this.createTimeText = createTimeText;
    this.shippingText = shippingText;
    this.cancelText = cancelText;
    this.goodsList = goodsList;
    this.phoneLayout = phoneLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  /**
   * All four setters are abstract, so turning a new value into view updates is left to the
   * implementing subclass.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setAddressModel(@Nullable LoadingInterface addressModel);

  public abstract void setOrderModel(@Nullable ClickListener orderModel);

  public abstract void setCouponModel(@Nullable OrderDetailViewModel couponModel);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ClickListener getOrderModel() {
    return mOrderModel;
  }

  /**
   * Returns the LoadingInterface held under the address model name, or null until it is assigned.
   */
  @Nullable
  public LoadingInterface getAddressModel() {
    return mAddressModel;
  }

  @Nullable
  public OrderDetailViewModel getCouponModel() {
    return mCouponModel;
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only supplies
    // layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, returning a detached view tree.
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.order_details_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailsActivityBinding>inflateInternal(inflater, R.layout.order_details_activity, root, attachToRoot, component);
  }

  public static OrderDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for the order_details_activity layout id, wrapping views
    // already in the hierarchy.
    return (OrderDetailsActivityBinding)bind(component, view, R.layout.order_details_activity);
  }
}
