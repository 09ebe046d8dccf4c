/*
 * Holds the views of one order course row in the item_order_course layout, namely a title, price,
 * status, date, count, action view, tag row and divider, plus two bindable values: a CourseItem
 * and an ItemClickListener. The factories inflate or bind that layout through ViewDataBinding and
 * cast the result to this class. The subclass implements the setters, and the getters return what
 * was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.order.detail.CourseItem;
import app.ui.adapter.ItemClickListener;

public abstract class OrderCourseItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Typed as ItemClickListener despite its name; it is written by setCourseViewModel and null
     * until then.
     */
    @Bindable
    protected ItemClickListener courseViewModel;

    /**
     * The CourseItem this row displays; null until setOrderViewModel runs.
     */
    @Bindable
    protected CourseItem orderViewModel;

    /**
     * Stores nine views in the order the subclass passes them, which differs from the declaration
     * order. localFieldCount goes to the base class.
     */
    public OrderCourseItemBinding(Object bindingComponent, View view, int localFieldCount, View divider, TextView titleView, RelativeLayout container, TextView priceView, TextView statusView, LinearLayout tagsLayout, TextView dateView, TextView countView, TextView actionView) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.container = container;
        this.priceView = priceView;
        this.statusView = statusView;
        this.tagsLayout = tagsLayout;
        this.dateView = dateView;
        this.countView = countView;
        this.actionView = actionView;
    }

    @NonNull
    public static OrderCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CourseItem getOrderViewModel() {
        return this.orderViewModel;
    }

    /**
     * Abstract; the subclass decides how the listener reaches the views.
     */
    public abstract void setCourseViewModel(@Nullable ItemClickListener courseItemListener);

    /**
     * Abstract; the subclass decides which views refresh for the new item.
     */
    public abstract void setOrderViewModel(@Nullable CourseItem courseItem);

    @Nullable
    public ItemClickListener getCourseViewModel() {
        return this.courseViewModel;
    }

    @Deprecated
    @NonNull
    public static OrderCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates item_order_course and attaches the root to viewGroup only if attachToParent is
        // true.
        return (OrderCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_course, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * No parent is given, so the row's root is returned unattached, which suits a list adapter
     * that adds it later.
     */
    @NonNull
    public static OrderCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (OrderCourseItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_order_course, null, false, bindingComponent);
    }

    /**
     * Wraps a row view already inflated from item_order_course.
     */
    public static OrderCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCourseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderCourseItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_order_course);
    }
}
