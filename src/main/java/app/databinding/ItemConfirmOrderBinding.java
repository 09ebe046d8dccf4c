/*
 * Abstract binding for the item_confirm_order layout: it stores eleven view references, from
 * rootLayout to submitLayout, plus a CourseItem and an ItemClickListener variable whose setters a
 * concrete subclass implements. Static helpers inflate or bind the layout through ViewDataBinding,
 * and the short overloads use DataBindingUtil's default component.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.order.detail.CourseItem;
import app.ui.adapter.ItemClickListener;

public abstract class ItemConfirmOrderBinding extends ViewDataBinding {

    /**
     * Returned by getOrder and assigned through the subclass's setOrder; this CourseItem is the
     * order-detail type imported from app.order.detail, not the download one.
     */
    @Bindable
    protected CourseItem mOrder;
    @Bindable
    protected ItemClickListener mAddress;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView titleText;
    /**
     * Typed as the QMUI layout class rather than a plain RelativeLayout, so callers can use that
     * class's own methods.
     */
    @NonNull
    public final QMUIRelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RelativeLayout submitLayout;

    /**
     * The view arguments after _localFieldCount are assigned to the fields in the same order, so a
     * subclass must pass them in exactly this order.
     */
    public ItemConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , LinearLayout productLayout
            , View dividerView
            , TextView titleText
            , QMUIRelativeLayout addressLayout
            , RelativeLayout couponLayout
            , TextView priceText
            , TextView countText
            , TextView totalText
            , TextView noteText
            , RelativeLayout submitLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productLayout = productLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.addressLayout = addressLayout;
        this.couponLayout = couponLayout;
        this.priceText = priceText;
        this.countText = countText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.submitLayout = submitLayout;
    }

    @NonNull
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root must be the root view of an inflated item_confirm_order layout.
     */
    public static ItemConfirmOrderBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CourseItem getOrder() {
        return mOrder;
    }

    public abstract void setOrder(@Nullable CourseItem Order);

    @Nullable
    public ItemClickListener getAddress() {
        return mAddress;
    }

    public abstract void setAddress(@Nullable ItemClickListener Address);

    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here selects which binding class is created for the inflated view.
        return ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, null, false, component);
    }

    @Deprecated
    public static ItemConfirmOrderBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds an existing view with the given component; the cast matches the binding class that
        // the layout id maps to.
        return (ItemConfirmOrderBinding) bind(component, root, R.layout.item_confirm_order);
    }
}
