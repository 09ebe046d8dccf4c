/*
 * Abstract binding for the item_category_column layout. It holds a CardView root, a ButtonStyle
 * view and an ImageView, along with a ProjectItem and an ItemClickListener variable whose setters
 * a concrete subclass supplies. The static inflate and bind helpers route to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short overloads pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ButtonStyle;

import app.category.vm.ProjectItem;
import app.ui.adapter.ItemClickListener;

public abstract class ItemCategoryColumnBinding extends ViewDataBinding {

    /**
     * Returned by getCategory and assigned through the subclass's setCategory.
     */
    @Bindable
    protected ProjectItem mCategory;
    @Bindable
    protected ItemClickListener mAddress;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ButtonStyle selectButton;
    @NonNull
    public final ImageView iconView;

    /**
     * The three views are stored exactly as passed; _localFieldCount sizes the observable slots
     * the subclass will use.
     */
    public ItemCategoryColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardRoot
            , ButtonStyle selectButton
            , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.selectButton = selectButton;
        this.iconView = iconView;
    }

    @NonNull
    public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root must be the root view of an inflated item_category_column layout.
     */
    public static ItemCategoryColumnBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProjectItem getCategory() {
        return mCategory;
    }

    public abstract void setCategory(@Nullable ProjectItem Category);

    @Nullable
    public ItemClickListener getAddress() {
        return mAddress;
    }

    public abstract void setAddress(@Nullable ItemClickListener Address);

    @NonNull
    @Deprecated
    public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the next method, with this layout id deciding
        // which binding class is created.
        return ViewDataBinding.<ItemCategoryColumnBinding>inflateInternal(inflater, R.layout.item_category_column, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCategoryColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryColumnBinding>inflateInternal(inflater, R.layout.item_category_column, null, false, component);
    }

    @Deprecated
    public static ItemCategoryColumnBinding bind(@NonNull View root, @Nullable Object component) {
        return (ItemCategoryColumnBinding) bind(component, root, R.layout.item_category_column);
    }
}
