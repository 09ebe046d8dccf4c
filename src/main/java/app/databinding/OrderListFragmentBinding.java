/*
 * Declares the layout-bound base for R.layout.order_list_fragment. It exposes its RecyclerView and
 * SmartRefreshLayout and holds a LoadingInterface and an OrderListViewModel as bindable variables.
 * Each static inflate and bind factory resolves to inflateInternal or the library bind with this
 * layout id and returns the concrete subclass that implements the two setters.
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

import app.order.detail.OrderListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected LoadingInterface mViewModel;
    @Bindable
    protected OrderListViewModel mItem;

    /**
     * The base constructor takes the binding component, the root view and the number of observable
     * fields the subclass will track; the two views are stored as given.
     */
    public OrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the application has set one.
        return OrderListFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListFragmentBinding bind(@NonNull View view) {
        return OrderListFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, root, attachToRoot,
                component);
    }

    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return OrderListFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the view detached for the caller to add.
        return ViewDataBinding.<OrderListFragmentBinding>inflateInternal(inflater, R.layout.order_list_fragment, null, false,
                component);
    }

    @Deprecated
    public static OrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from order_list_fragment.
        return (OrderListFragmentBinding) bind(component, view, R.layout.order_list_fragment);
    }

    public abstract void setViewModel(@Nullable LoadingInterface viewModel);

    public abstract void setItem(@Nullable OrderListViewModel item);

    @Nullable
    public LoadingInterface getViewModel() {
        // Returns the field directly; nothing in this class assigns it, so it is null until a
        // subclass does.
        return mViewModel;
    }

    @Nullable
    public OrderListViewModel getItem() {
        return mItem;
    }
}
