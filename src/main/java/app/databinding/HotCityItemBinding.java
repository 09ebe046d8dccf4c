/*
 * Abstract binding for the item_address_hotcity layout, exposing only its RecyclerView and
 * declaring no variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and the short forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

public abstract class HotCityItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the RecyclerView found by the subclass's mapping. localFieldCount sizes the base
     * class's observer slots.
     */
    public HotCityItemBinding(Object _bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
	
    /**
     * A parent with attachToRoot false yields parent layout params without attaching the view.
     */
    @NonNull
    public static HotCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HotCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HotCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HotCityItemBinding>inflateInternal(inflater, R.layout.item_address_hotcity, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static HotCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the root without parent layout params.
        return ViewDataBinding.<HotCityItemBinding>inflateInternal(inflater, R.layout.item_address_hotcity, null, false, bindingComponent);
    }
    @Deprecated
    public static HotCityItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_address_hotcity.
        return (HotCityItemBinding)bind(bindingComponent, view, R.layout.item_address_hotcity);
    }}
