/*
 * Abstract data-binding class for the item_address_top layout, holding its icon view, its
 * container view and two bindable variables: a selected-address wrapper and an item click
 * listener. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand the layout id
 * to ViewDataBinding. The two setters are abstract, so a subclass decides how a new variable
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper;

import com.pelvavex.mini.R;

public abstract class AddressTopItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addressIcon;
    @NonNull
    public final LinearLayout addressLayout;
    /**
     * Null until the subclass setter stores a value; getTopViewModel returns whatever is stored
     * here unchanged, and the same holds for the listener below.
     */
    @Bindable
    protected AddressSelectedWrapper mTopViewModel;
    @Bindable
    protected ItemClickListener mAddressViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
     * subclass may register; the two views arrive already found in the inflated tree.
     */
    public AddressTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView addressIcon, LinearLayout addressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressIcon = addressIcon;
        this.addressLayout = addressLayout;
    }

    @NonNull
    public static AddressTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddressSelectedWrapper getTopViewModel() {
        return mTopViewModel;
    }

    public abstract void setTopViewModel(@Nullable AddressSelectedWrapper addressItemState);

    @Nullable
    public ItemClickListener getAddressViewModel() {
        return mAddressViewModel;
    }

    public abstract void setAddressViewModel(@Nullable ItemClickListener itemClickListener);

    @Deprecated
    @NonNull
    public static AddressTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_address_top into root, attaching it only when attachToRoot is true, then
        // builds the binding for that layout through the given component.
        return ViewDataBinding.<AddressTopItemBinding>inflateInternal(inflater, R.layout.item_address_top, root, attachToRoot, component);
    }

    @NonNull
    public static AddressTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddressTopItemBinding>inflateInternal(inflater, R.layout.item_address_top, null, false, component);
    }

    @Deprecated
    public static AddressTopItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, so view must be the root of an item_address_top layout.
        return (AddressTopItemBinding)bind(component, view, R.layout.item_address_top);
    }
}
