package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.ui.index.grid.item.AddressTitleWrapper;

/**
 * Base binding for R.layout.item_address_title. A subclass supplies setViewModel.
 */
public abstract class AddressTitleBinding extends ViewDataBinding {

    @d.l.c_2
    public AddressTitleWrapper mViewModel;

    public AddressTitleBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @d.b.g0
    public static AddressTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    public static AddressTitleBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    public static AddressTitleBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static AddressTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The cast assumes this layout's binding is an AddressTitleBinding; any other type throws
        // ClassCastException.
        return (AddressTitleBinding) ViewDataBinding.a(inflater, R.layout.item_address_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.b.g0
    public static AddressTitleBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is attached to
        // nothing.
        return (AddressTitleBinding) ViewDataBinding.a(inflater, R.layout.item_address_title, null, false, bindingComponent);
    }

    @Deprecated
    public static AddressTitleBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (AddressTitleBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_address_title);
    }

    public abstract void setViewModel(@d.b.h0 AddressTitleWrapper ViewModel);

    /**
     * Returns the field as it stands, which is null until assigned.
     */
    @d.b.h0
    public AddressTitleWrapper getViewModel() {
        return mViewModel;
    }
}
