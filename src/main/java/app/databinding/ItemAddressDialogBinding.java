/*
 * Abstract binding for the item_address_dialog layout: it holds the root LinearLayout and two
 * bindable variables, a selected AddressCityWrapper and an ItemClickListener, whose setters a
 * concrete subclass implements. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short overloads supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.widget.address.model.AddressCityWrapper;
import app.ui.adapter.ItemClickListener;

public abstract class ItemAddressDialogBinding extends ViewDataBinding {

    /**
     * Returned by getSelectedAddress and assigned through the subclass's setSelectedAddress.
     */
    @Bindable
    protected AddressCityWrapper mSelectedAddress;
    @Bindable
    protected ItemClickListener mAddress;
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    public ItemAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root must be the root view of an inflated item_address_dialog layout.
     */
    public static ItemAddressDialogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddressCityWrapper getSelectedAddress() {
        return mSelectedAddress;
    }

    public abstract void setSelectedAddress(@Nullable AddressCityWrapper SelectedAddress);

    @Nullable
    public ItemClickListener getAddress() {
        return mAddress;
    }

    public abstract void setAddress(@Nullable ItemClickListener Address);

    @NonNull
    @Deprecated
    public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class is created for the inflated view.
        return ViewDataBinding.<ItemAddressDialogBinding>inflateInternal(inflater, R.layout.item_address_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAddressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressDialogBinding>inflateInternal(inflater, R.layout.item_address_dialog, null, false, component);
    }

    @Deprecated
    public static ItemAddressDialogBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemAddressDialogBinding) bind(component, root, R.layout.item_address_dialog);
    }
}
