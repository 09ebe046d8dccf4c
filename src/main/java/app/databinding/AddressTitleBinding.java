/*
 * Declares the binding type for the item_address_title layout, which holds one bindable
 * AddressTitleWrapper view model. The static inflate and bind overloads that take no component
 * forward to the deprecated overloads with DataBindingUtil's default component. Those overloads
 * call inflateInternal or ViewDataBinding.bind and cast the result to this type. A concrete
 * subclass supplies setViewModel, and getViewModel reads the field that setter writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.widget.address.model.AddressTitleWrapper;

public abstract class AddressTitleBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public AddressTitleWrapper mViewModel;

    /**
     * Passes its arguments to the base class unchanged, because this layout exposes no view
     * fields.
     */
    public AddressTitleBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static AddressTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AddressTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddressTitleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AddressTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates item_address_title under root. When attachToRoot is false, root only supplies
        // layout params and the returned view stays detached.
        return (AddressTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AddressTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and no
        // parent layout params are applied to it.
        return (AddressTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_address_title, null, false, bindingComponent);
    }

    @Deprecated
    public static AddressTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating a new one, and casts the result to this
        // type.
        return (AddressTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_address_title);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable AddressTitleWrapper ViewModel);

    @androidx.annotation.Nullable
    public AddressTitleWrapper getViewModel() {
        return mViewModel;
    }
}
