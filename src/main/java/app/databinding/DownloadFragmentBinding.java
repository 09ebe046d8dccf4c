/*
 * Declares the binding for the download_fragment layout, exposing its root, a button, a list, an
 * empty-state text and a placeholder view as final fields next to two bindable variables: a
 * loading-state object and a downloading model. Callers get an instance from the static inflate or
 * bind methods, which fill in DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with the download_fragment layout id. Getters return the
 * stored variables, and the setters are abstract, left for a subclass to supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.download.item.DownloadingViewModel;

public abstract class DownloadFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button button;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View placeholderView;
    // variables
    @Bindable
    protected LoadingInterface viewModel;
    @Bindable
    protected DownloadingViewModel downloadViewModel;

    /**
     * Each view field is assigned once here from views the subclass found, so it stays fixed for
     * the life of the binding.
     */
    public DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, Button button, androidx.recyclerview.widget.RecyclerView recycler,
        TextView emptyText, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
        this.recycler = recycler;
        this.emptyText = emptyText;
        this.placeholderView = placeholderView;
    }

    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DownloadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public LoadingInterface getViewModel() {
        return viewModel;
    }

    /**
     * Abstract: the stored field changes only through a subclass override, and getViewModel just
     * reads it.
     */
    public abstract void setViewModel(@Nullable LoadingInterface viewModel);

    @Nullable
    public DownloadingViewModel getDownloadViewModel() {
        return downloadViewModel;
    }

    public abstract void setDownloadViewModel(@Nullable DownloadingViewModel downloadViewModel);

    @Deprecated
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and has no parent layout
        // parameters until the caller adds it.
        return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
    }
    @Deprecated
    public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from download_fragment, since bind looks the
        // view up under that layout id.
        return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
    }
}
