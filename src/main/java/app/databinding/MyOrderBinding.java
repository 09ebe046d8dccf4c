/*
 * Abstract binding for my_order_activity. It holds the page indicator, title bar and view pager,
 * plus one bindable tab view model. A subclass provides the views in constructor order and
 * implements setTabViewModel. The static inflate and bind methods go through the data binding
 * library with this layout id and cast the result.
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

import app.order.detail.OrderCountViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ViewPager pager;

  /**
   * Null until the subclass setter stores a value; getTabViewModel reads it back unchanged.
   */
  @Bindable
  protected OrderCountViewModel tabViewModel;

  /**
   * The views must arrive in the order indicator, titleBar, pager, matching the parameter list.
   */
  public MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, CommonTitleBar titleBar, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.pager = pager;
  }

  public abstract void setTabViewModel(@Nullable OrderCountViewModel tabViewModel);

  @Nullable
  public OrderCountViewModel getTabViewModel() {
    return tabViewModel;
  }

  /**
   * The non-deprecated entry points delegate with the library's default binding component.
   */
  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root before the binding is
    // returned.
    return (MyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_order_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return (MyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_order_activity, null, false, bindingComponent);
  }

  public static MyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from my_order_activity; the cast holds only for a view of that
    // layout.
    return (MyOrderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.my_order_activity);
  }
}
