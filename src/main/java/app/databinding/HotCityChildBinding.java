/*
 * Holds the single exposed TextView and two bindable variables, a city entry and an item click
 * listener, for the item_address_hotcity_child layout. Instances come from the static inflate or
 * bind methods, and every one of them ends in a data binding library call with that layout id. A
 * concrete subclass implements the abstract setters and decides how the variables reach nameView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.view.widget.address.model.AddressHotWrapper;
import app.ui.adapter.ItemClickListener;

public abstract class HotCityChildBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AddressHotWrapper cityItem;
    @Bindable
    protected ItemClickListener courseItem;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field slots by
     * it.
     */
    public HotCityChildBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameView) {
            super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

    // views
    @NonNull
    public final TextView nameView;

    @Nullable
    public ItemClickListener getCourseItem() {
        return courseItem;
    }

    @Nullable
    public AddressHotWrapper getCityItem() {
        return cityItem;
    }

    /**
     * The setters are abstract, so storing the value, marking it dirty and scheduling a rebind
     * belong to the subclass; the getters above only return what was last stored.
     */
    public abstract void setCityItem(@Nullable AddressHotWrapper CityItem);
    public abstract void setCourseItem(@Nullable ItemClickListener CourseItem);

    @NonNull
    public static HotCityChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HotCityChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address_hotcity_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HotCityChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HotCityChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_address_hotcity_child, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static HotCityChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotCityChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HotCityChildBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_address_hotcity_child);
    }
}
