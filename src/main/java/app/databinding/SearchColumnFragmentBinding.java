/*
 * Declares the layout-bound base for R.layout.search_column_fragment, which exposes no view fields
 * and holds a single bindable HotSearchViewModel. The static factories each resolve to
 * inflateInternal or the library bind with this layout id and return the concrete subclass that
 * implements setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.HotSearchViewModel;

import com.pelvavex.mini.R;

public abstract class SearchColumnFragmentBinding extends ViewDataBinding {
    @Bindable
    protected HotSearchViewModel mItem;

    /**
     * Takes no views, so none of the layout's views become public fields; only the root is
     * reachable, through the base class's getRoot().
     */
    public SearchColumnFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return SearchColumnFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchColumnFragmentBinding bind(@NonNull View view) {
        return SearchColumnFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<SearchColumnFragmentBinding>inflateInternal(inflater, R.layout.search_column_fragment, root, attachToRoot,
                component);
    }

    @NonNull
    public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return SearchColumnFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchColumnFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller adds getRoot() itself.
        return ViewDataBinding.<SearchColumnFragmentBinding>inflateInternal(inflater, R.layout.search_column_fragment, null, false,
                component);
    }

    @Deprecated
    public static SearchColumnFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from search_column_fragment.
        return (SearchColumnFragmentBinding) bind(component, view, R.layout.search_column_fragment);
    }

    public abstract void setItem(@Nullable HotSearchViewModel item);

    @Nullable
    public HotSearchViewModel getItem() {
        // Nothing in this class writes mItem, so it is null until a subclass does.
        return mItem;
    }
}
