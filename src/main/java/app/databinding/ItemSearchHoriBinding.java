/*
 * Declares the typed binding for the item_search_hori layout, holding one RecyclerView and a
 * bindable Integer position, and leaves setPosition to a subclass. Its inflate and bind entry
 * points resolve the layout id through ViewDataBinding. Calls without a binding component use the
 * default one from androidx.databinding.DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

public abstract class ItemSearchHoriBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.databinding.Bindable
    public Integer mPosition;

    public ItemSearchHoriBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ItemSearchHoriBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemSearchHoriBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast to this class, which throws ClassCastException if the layout maps to
        // another binding.
        return (ItemSearchHoriBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_hori, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ItemSearchHoriBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemSearchHoriBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return (ItemSearchHoriBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_hori, null, false, bindingComponent);
    }

    public static ItemSearchHoriBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchHoriBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemSearchHoriBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_hori);
    }

    /**
     * The parameter is named viewModel but carries the position, and it may be null.
     */
    public abstract void setPosition(@androidx.annotation.Nullable Integer viewModel);

    /**
     * Returns the boxed position, null until set, so unboxing it directly would throw
     * NullPointerException.
     */
    @androidx.annotation.Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
