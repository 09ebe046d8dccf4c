/*
 * Holds the views of my_coupon_activity, a MagicIndicator tab strip, a title bar and a ViewPager,
 * together with one bindable CouponViewModel. The concrete subclass implements setPresenter and
 * the binding logic, and this class only stores references. Every inflate overload without a
 * component resolves DataBindingUtil's default component and ends in
 * ViewDataBinding.inflateInternal. bindView wraps an existing view under the same layout id.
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
import androidx.viewpager.widget.ViewPager;

import app.ui.coupon.CouponViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyCouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager pager;

  /**
   * This field is protected so that the subclass setter can assign it. getPresenter returns null
   * until then.
   */
  @Bindable
  protected CouponViewModel presenter;

  /**
   * The indicator, title bar and pager are passed in already found. Their parameter order must
   * match the order in which the subclass supplies them.
   */
  public MyCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, CommonTitleBar titleBar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.pager = pager;
  }

  /**
   * The setter is abstract so that the subclass can raise its own dirty flag and request a rebind.
   */
  public abstract void setPresenter(@Nullable CouponViewModel presenter);

  @Nullable
  public CouponViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying a parent with attachToRoot false only gives the root that parent's layout params.
    return ViewDataBinding.<MyCouponActivityBinding>inflateInternal(inflater, R.layout.my_coupon_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is created detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<MyCouponActivityBinding>inflateInternal(inflater, R.layout.my_coupon_activity, null, false, component);
  }

  public static MyCouponActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCouponActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from my_coupon_activity.
    return (MyCouponActivityBinding)ViewDataBinding.bind(component, view, R.layout.my_coupon_activity);
  }
}
