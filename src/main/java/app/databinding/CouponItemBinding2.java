/*
 * Abstract binding for the item_coupon layout. It exposes an image, a divider, a container and
 * four text views (title, price, origin, stock), along with a CouponItem view model and an
 * ItemClickListener. Each static inflate or bind funnels into ViewDataBinding.inflateInternal or
 * bind with the item_coupon id, and the shorter overloads fill in DataBindingUtil's default
 * component. A subclass supplies the setters that push the model into these views.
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

public abstract class CouponItemBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originView;
    @NonNull
    public final TextView stockView;
    // variables
    @Bindable
    protected CouponItem viewModel;

    // listeners
    @Bindable
    protected ItemClickListener handler;

    /**
     * Keeps the views found by the subclass's mapping as final fields, in the order they are
     * passed. localFieldCount goes to the base class for its observer slots.
     */
    public CouponItemBinding2(Object _bindingComponent, View root, int localFieldCount, ImageView image, View divider, LinearLayout container, TextView titleView, TextView priceView, TextView originView, TextView stockView) {
        super(_bindingComponent, root, localFieldCount);
        this.image = image;
        this.divider = divider;
        this.container = container;
        this.titleView = titleView;
        this.priceView = priceView;
        this.originView = originView;
        this.stockView = stockView;
    }
	
    /**
     * With a parent and attachToRoot false, the item gets the parent's layout params but is not
     * added to it.
     */
    @NonNull
    public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component, so any component-provided adapters apply to the existing view.
     */
    public static CouponItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CouponItemBinding2>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CouponItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is inflated without parent layout params.
        return ViewDataBinding.<CouponItemBinding2>inflateInternal(inflater, R.layout.item_coupon, null, false, bindingComponent);
    }
    @Deprecated
    public static CouponItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from item_coupon, since bind resolves the binding
        // class from that layout id.
        return (CouponItemBinding2)bind(bindingComponent, view, R.layout.item_coupon);
    }

    public abstract void setViewModel(@Nullable CouponItem vm);

    public abstract void setHandler(@Nullable ItemClickListener handler);

    @Nullable
    public CouponItem getViewModel() {
        // Reads the protected viewModel field. Nothing in this class assigns it, so it stays null
        // unless a subclass does.
        return viewModel;
    }

    @Nullable
    public ItemClickListener getHandler() {
        // Likewise reads handler, which this class itself never assigns.
        return handler;
    }
}
