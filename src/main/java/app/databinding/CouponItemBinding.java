/*
 * Holds the views of the item_new_coupon layout (a container plus title and description text
 * views) and the bindable coupon item, and leaves setItem to a concrete subclass. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and uses
 * the default binding component when none is given.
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

import com.pelvavex.mini.R;

import app.ui.coupon.CouponItem;

public abstract class CouponItemBinding extends ViewDataBinding {
  /**
   * getItem returns this field, so it stays null until a subclass's setItem stores an item.
   */
  @Bindable
  protected CouponItem mItem;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView mDescView;

  public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mContainer, TextView mTitleView, TextView mDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mTitleView = mTitleView;
    this.mDescView = mDescView;
  }

  public abstract void setItem(@Nullable CouponItem item);

  @Nullable
  public CouponItem getItem() {
    return mItem;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.item_new_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.item_new_coupon, null, false, component);
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_new_coupon; bind is given that layout id to
    // find the matching binding.
    return (CouponItemBinding)bind(component, view, R.layout.item_new_coupon);
  }
}
