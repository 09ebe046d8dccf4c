/*
 * Gives typed access to the views of the coupons_available_fragment layout and holds its one
 * bindable variable, a CouponViewModel. Callers obtain an instance through inflate, which builds a
 * new view tree, or bind, which wraps a tree already built from this layout. Both routes end in
 * the base ViewDataBinding, which creates the concrete subclass that implements
 * setCouponsViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.coupon.CouponViewModel;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class CouponsAvailableFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final QMUIRelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The getter returns this field as stored; nothing shown here assigns it, so it reads null until
   * a setter implementation stores a value.
   */
  @Bindable
  protected CouponViewModel mCouponsViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public CouponsAvailableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, QMUIRelativeLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setCouponsViewModel(@Nullable CouponViewModel couponsViewModel);

  @Nullable
  public CouponViewModel getCouponsViewModel() {
    return mCouponsViewModel;
  }

  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // coupons_available_fragment.
    return (CouponsAvailableFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupons_available_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponsAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (CouponsAvailableFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupons_available_fragment, null, false, component);
  }

  public static CouponsAvailableFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponsAvailableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponsAvailableFragmentBinding)bind(component, view, R.layout.coupons_available_fragment);
  }
}
