/*
 * Declares the binding for the collect_activity layout. It holds the FrameLayout container and the
 * CommonTitleBar from that layout, plus a bindable CollectListViewModel that concrete subclasses
 * store through setViewModel. The static inflate and bind overloads create or attach the binding
 * through ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.collect.viewmodel.CollectListViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class CollectActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Protected and read through getViewModel; only a subclass's implementation of the abstract
     * setter can assign it.
     */
    @Bindable
    protected CollectListViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the two views
     * arrive already looked up from the layout.
     */
    public CollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleBar = titleBar;
    }

    /**
     * Each subclass decides how storing the model marks the binding dirty and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CollectListViewModel viewModel);

    @Nullable
    public CollectListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // All overloads end in ViewDataBinding.inflateInternal with collect_activity. The ones without a
        // component pass DataBindingUtil.getDefaultComponent(). The cast holds only if that layout is bound to this
        // type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CollectActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collect_activity, root, attachToRoot, component);
    }

    /**
     * Attaches to a view tree that was already inflated from collect_activity, using the default
     * component.
     */
    public static CollectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached anywhere; the caller must
        // add it to a parent.
        return (CollectActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collect_activity, null, false, component);
    }

    @Deprecated
    public static CollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the given view.
        return (CollectActivityBinding)ViewDataBinding.bind(component, view, R.layout.collect_activity);
    }
}
