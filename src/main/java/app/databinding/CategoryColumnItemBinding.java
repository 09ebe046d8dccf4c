/*
 * Abstract binding for the item_category_column_new layout. It exposes a container, an image
 * button and an image view, along with a ProjectItem view model and an ItemClickListener. Every
 * static inflate and bind ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the short forms supply DataBindingUtil's default component. The two setters are left to a
 * subclass, which pushes the values to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.category.vm.ProjectItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class CategoryColumnItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageButton button;
    @NonNull
    public final ImageView image;
    // variables
    @Bindable
    protected ProjectItem viewModel;

    // listeners
    @Bindable
    protected ItemClickListener itemHandler;

    /**
     * Stores views already located by the subclass's mapping. localFieldCount is forwarded to the
     * base class for its observer slots.
     */
    public CategoryColumnItemBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout container, ImageButton button, ImageView image) {
        super(_bindingComponent, root, localFieldCount);
        this.container = container;
        this.button = button;
        this.image = image;
    }
	
    /**
     * Passing a parent with attachToRoot false gives the item the parent's layout params without
     * adding it to the parent.
     */
    @NonNull
    public static CategoryColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CategoryColumnItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CategoryColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CategoryColumnItemBinding>inflateInternal(inflater, R.layout.item_category_column_new, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CategoryColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout is inflated without parent layout params.
        return ViewDataBinding.<CategoryColumnItemBinding>inflateInternal(inflater, R.layout.item_category_column_new, null, false, bindingComponent);
    }
    @Deprecated
    public static CategoryColumnItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_category_column_new, because bind
        // looks the binding up by that layout id.
        return (CategoryColumnItemBinding)bind(bindingComponent, view, R.layout.item_category_column_new);
    }

    /**
     * Implementations store the item and schedule a rebind; the getter below reads the stored
     * value.
     */
    public abstract void setViewModel(@Nullable ProjectItem vm);

    public abstract void setHandler(@Nullable ItemClickListener handler);

    @Nullable
    public ProjectItem getViewModel() {
        return viewModel;
    }

    /**
     * Reads the protected itemHandler field. Nothing in this class assigns it, so it stays null
     * unless a subclass does.
     */
    @Nullable
    public ItemClickListener getHandler() {
        return itemHandler;
    }
}
