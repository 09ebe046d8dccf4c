/*
 * Abstract binding for the item_interest layout: it keeps the four laid-out views as final fields
 * and two bindable variables, an interest-item wrapper and a click listener, whose setters
 * subclasses supply so they can record the change and rebind. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. Every path ends in ViewDataBinding with R.layout.item_interest.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.chapter.viewmodel.InteresetItemViewModelWrapper;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class InterestItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected InteresetItemViewModelWrapper interestItem;

    @Bindable
    protected ItemClickListener clickListener;

    // views
    @NonNull
    public final ImageView interestIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView titleView;


    /**
     * Only stores the view references after the base class has taken the component, root and count
     * of observed fields; the views are supplied by the subclass that mapped the layout.
     */
    public InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView interestIcon
        , Button actionButton
        , CircleImageView avatarView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interestIcon = interestIcon;
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }

    /**
     * Abstract so the concrete binding can record the change and request a rebind; the getter
     * below just returns whatever value was last stored in the field.
     */
    public abstract void setInterestItem(@Nullable InteresetItemViewModelWrapper interestItem);

    @Nullable
    public InteresetItemViewModelWrapper getInterestItem() {
        return interestItem;
    }

    public abstract void setClickListener(@Nullable ItemClickListener clickListener);

    @Nullable
    public ItemClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static InterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short overloads pass DataBindingUtil's default component, so callers need not use
        // the deprecated variants that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InterestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (InterestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InterestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null parent and false means the new view is not attached to anything and gets
        // no layout params from a parent.
        return (InterestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_interest, null, false, _bindingComponent);
    }

    public static InterestItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InterestItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (InterestItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_interest);
    }
}
