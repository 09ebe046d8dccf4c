/*
 * Declares the layout-bound base for R.layout.category_fragment. It exposes the list RecyclerView
 * and emptyView as fields and holds a LoadingInterface and a CategoryViewModel as bindable
 * variables. Callers get an instance from the static inflate or bind factories and pass data in
 * through the abstract setters, which a concrete subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import app.category.vm.CategoryViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View emptyView;
    @Bindable
    protected LoadingInterface mViewModel;
    @Bindable
    protected CategoryViewModel mItem;

    public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyView = emptyView;
    }

    /**
     * Passes the default component, which is null unless the application has set one, to the
     * four-argument overload.
     */
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return CategoryFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryFragmentBinding bind(@NonNull View view) {
        return CategoryFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates category_fragment under root and returns the binding made for
        // it; the view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot,
                component);
    }

    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return CategoryFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the view is not attached, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, null, false,
                component);
    }

    @Deprecated
    public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from category_fragment.
        return (CategoryFragmentBinding) bind(component, view, R.layout.category_fragment);
    }

    public abstract void setViewModel(@Nullable LoadingInterface viewModel);

    public abstract void setItem(@Nullable CategoryViewModel item);

    @Nullable
    public LoadingInterface getViewModel() {
        // Nothing in this class writes mViewModel, so this returns null until a subclass assigns
        // it.
        return mViewModel;
    }

    @Nullable
    public CategoryViewModel getItem() {
        return mItem;
    }
}
