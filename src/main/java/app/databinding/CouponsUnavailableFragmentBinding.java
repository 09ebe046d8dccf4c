package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import app.coupon.viewmodel.CouponsViewModel;

/**
 * Abstract base for the coupons_unavailable_fragment layout. A subclass implements setViewModel.
 */
public  abstract class CouponsUnavailableFragmentBinding extends ViewDataBinding {

    @d.b.g0
    public final RecyclerView recyclerView;


    @d.l.c_2
    public CouponsViewModel mViewModel;

    public CouponsUnavailableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@d.b.h0 CouponsViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @d.b.h0
    public CouponsViewModel getViewModel() {
        return mViewModel;
    }

    @d.b.g0
    public static CouponsUnavailableFragmentBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward the one returned by d.l.m_2.a().
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }
    @d.b.g0
    public static CouponsUnavailableFragmentBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }
    public static CouponsUnavailableFragmentBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }
        @Deprecated
    @d.b.g0
    public static CouponsUnavailableFragmentBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        // The cast holds only for a binding inflated from coupons_unavailable_fragment.
        return ((CouponsUnavailableFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupons_unavailable_fragment, root, attachToRoot, component));
    }


        @Deprecated
    @d.b.g0
    public static CouponsUnavailableFragmentBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // With a null parent the view is not attached, and no parent layout params are applied to
        // its root.
        return ((CouponsUnavailableFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupons_unavailable_fragment, null, false, component));
    }


        @Deprecated
    public static CouponsUnavailableFragmentBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The view must be the root of a coupons_unavailable_fragment layout.
        return (CouponsUnavailableFragmentBinding)bind(component, view, R.layout.coupons_unavailable_fragment);
    }

}
