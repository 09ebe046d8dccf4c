/*
 * Holds the views of the attention_fragment layout and the two bindable models it displays: an
 * AttentionViewModel and a LoadingInterface page model. Instances come only from the static
 * inflate and bind factories, which all pass the layout id to ViewDataBinding and cast the result
 * to this type. The model fields change only through abstract setters that a concrete subclass
 * supplies, and the getters read them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.attention.viewmodel.AttentionViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public abstract class AttentionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    /**
     * Read by getAttentionViewModel and written by the subclass's setAttentionViewModel; it stays
     * null until a setter runs.
     */
    @Bindable
    protected AttentionViewModel attentionViewModel;

    @NonNull
    public final View emptyView;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Plays the same role for the page's loading-state model; it stays null until setPageViewModel
     * runs.
     */
    @Bindable
    protected LoadingInterface pageViewModel;

    @NonNull
    public final View footerView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores views the subclass has already located, without changing them. localFieldCount is
     * passed on so the base class can size its tracking of observable fields.
     */
    public AttentionFragmentBinding(Object bindingComponent, View view, int localFieldCount, Button actionButton, MaterialHeader header, View emptyView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View footerView) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
        this.header = header;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    @NonNull
    public static AttentionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). When attachToParent is true, the root is
        // added to viewGroup during inflation.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AttentionViewModel getAttentionViewModel() {
        return this.attentionViewModel;
    }

    @Nullable
    public LoadingInterface getPageViewModel() {
        return this.pageViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how the value is stored and when the views
     * refresh.
     */
    public abstract void setAttentionViewModel(@Nullable AttentionViewModel attentionViewModel);

    public abstract void setPageViewModel(@Nullable LoadingInterface loadingInterface);

    @Deprecated
    @NonNull
    public static AttentionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates attention_fragment and casts the binding the library creates for that layout to
        // this class.
        return (AttentionFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.attention_fragment, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static AttentionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttentionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (AttentionFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.attention_fragment, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from attention_fragment instead of inflating it again.
     */
    public static AttentionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttentionFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AttentionFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.attention_fragment);
    }
}
