/*
 * Abstract data binding for the item_order_details_course layout. It exposes nine views and two
 * bindable variables, a CourseItem and an ItemClickListener, which the concrete subclass sets
 * through setItem and setPresenter. The static factories all pass that layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this class. Code that shows an
 * order row inflates or binds through them, then supplies the item and the click presenter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.detail.CourseItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class CourseOrderDetailsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView actionTv;
  @NonNull
  public final TextView dateTv;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final RelativeLayout countLayout;
  @NonNull
  public final TextView originalPriceTv;
  @NonNull
  public final TextView priceTv;
  @NonNull
  public final TextView statusTv;
  @NonNull
  public final TextView timeTv;
  @NonNull
  public final TextView titleTv;
  // variables
  @Bindable
  protected CourseItem mItem;
  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * The parameter order is not the field order: container comes second and countLayout fifth. A
   * subclass must pass views in this parameter order, or views land in the wrong fields.
   */
  public CourseOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView actionTv, RelativeLayout container, TextView dateTv,
                                      TextView originalPriceTv, RelativeLayout countLayout,
                                      TextView priceTv, TextView statusTv, TextView timeTv,
                                      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.container = container;
    this.dateTv = dateTv;
    this.originalPriceTv = originalPriceTv;
    this.countLayout = countLayout;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable CourseItem item);

  /**
   * Returns whatever is in mItem, which stays null until a subclass setter stores an item.
   */
  @Nullable
  public CourseItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  /**
   * Also reads the field directly, so it returns null until a presenter has been stored.
   */
  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go unchanged to inflation. Passing null for root means the outer
   * element's layout params are dropped.
   */
  @NonNull
  @Deprecated
  public static CourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CourseOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_course, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as if root were null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CourseOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CourseOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_course, null, false, bindingComponent);
  }

  /**
   * view must be the root of an item_order_details_course layout, because the returned binding is
   * cast to this class.
   */
  public static CourseOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseOrderDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CourseOrderDetailsBinding)bind(bindingComponent, view, R.layout.item_order_details_course);
  }
}
