/*
 * Declares the typed views and two bindable variables for the item_course_coupon layout, plus
 * static factories that inflate that layout or bind an existing view. Each short factory forwards
 * to its component-taking overload with DataBindingUtil.getDefaultComponent(), and those overloads
 * call ViewDataBinding directly. A concrete subclass implements the two setters, and the getters
 * return whatever sits in the protected fields.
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

import app.ui.adapter.ItemClickListener;
import app.ui.coupon.MoneyItem;

import com.pelvavex.mini.R;

public abstract class CourseCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView expireTv;
    /**
     * Both variables are null until a subclass setter assigns them, and the getters return them
     * unchanged.
     */
    @Bindable
    protected MoneyItem mCouponViewModel;
    @Bindable
    protected ItemClickListener mCourseViewModel;

    public CourseCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout couponLayout, TextView titleTv, TextView expireTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLayout = couponLayout;
        this.titleTv = titleTv;
        this.expireTv = expireTv;
    }

    @NonNull
    public static CourseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CourseCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static CourseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_coupon, null, false, component);
    }

    @Deprecated
    public static CourseCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding class registered for
        // item_course_coupon.
        return (CourseCouponItemBinding) ViewDataBinding.bind(component, view, R.layout.item_course_coupon);
    }

    @Nullable
    public MoneyItem getCouponViewModel() {
        return mCouponViewModel;
    }

    public abstract void setCouponViewModel(@Nullable MoneyItem couponViewModel);

    @Nullable
    public ItemClickListener getCourseViewModel() {
        return mCourseViewModel;
    }

    public abstract void setCourseViewModel(@Nullable ItemClickListener courseViewModel);
}
