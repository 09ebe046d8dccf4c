/*
 * Gives typed access to the views of the coupons_unavailable_fragment layout and holds the
 * UsedCouponsViewModel bound to it. Callers get an instance from inflate, which builds the view
 * tree from the layout, or from bind, which wraps a view tree that already exists. Both paths end
 * in ViewDataBinding, which returns the concrete subclass that implements setViewModel. The
 * recyclerView reference is fixed at construction, while the view model can be set and read at any
 * time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import app.ui.coupon.UsedCouponsViewModel;

/**
 * This type is abstract: the concrete class returned by inflate or bind supplies setViewModel and
 * the binding logic.
 */
public  abstract class CouponsUnavailableFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;


    /**
     * getViewModel returns this field as it is, so it reads null until something assigns it.
     */
    @androidx.databinding.Bindable
    public UsedCouponsViewModel mViewModel;

    public CouponsUnavailableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable UsedCouponsViewModel viewModel);

    @androidx.annotation.Nullable
    public UsedCouponsViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static CouponsUnavailableFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward the one returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CouponsUnavailableFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponsUnavailableFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @androidx.annotation.NonNull
    public static CouponsUnavailableFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing root with attachToRoot false lets the layout params come from root without
        // adding the view to it.
        return ((CouponsUnavailableFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupons_unavailable_fragment, root, attachToRoot, component));
    }


        @Deprecated
    @androidx.annotation.NonNull
    public static CouponsUnavailableFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // to anything.
        return ((CouponsUnavailableFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupons_unavailable_fragment, null, false, component));
    }


        @Deprecated
    public static CouponsUnavailableFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding class for this layout before the
        // cast.
        return (CouponsUnavailableFragmentBinding)bind(component, view, R.layout.coupons_unavailable_fragment);
    }

}
