/*
 * Declares a binding for the item_footer_loading layout that has no views or variables of its own,
 * only the base binding state. Its static inflate and bind factories build it from a
 * LayoutInflater or from an existing view. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class FooterLoadingBinding extends ViewDataBinding {
    public FooterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the footer is added to the given parent; with false the parent
        // only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_footer_loading, root, attachToRoot, component);
    }

    @NonNull
    public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the footer view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_footer_loading, null, false, component);
    }

    public static FooterLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_footer_loading; the base bind result is cast to this type.
        return (FooterLoadingBinding) ViewDataBinding.bind(component, view, R.layout.item_footer_loading);
    }
}
