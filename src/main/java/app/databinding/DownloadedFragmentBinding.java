/*
 * Declares the typed view fields and bindable variables for the downloaded_fragment layout, plus
 * factory methods that inflate or bind it; the two setters are abstract and left to a subclass.
 * The non-deprecated overloads pass the library's default binding component to the deprecated
 * ones, which inflate or bind through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.download.item.DownloadCompleteViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public abstract class DownloadedFragmentBinding extends ViewDataBinding {
    @Bindable
    protected LoadingInterface mListener;
    @Bindable
    protected DownloadCompleteViewModel mDownloadInfo;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;

    /**
     * Only stores the views it is given; _localFieldCount sizes the observable slots kept by the
     * base class.
     */
    public DownloadedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout container, Button button, RecyclerView recyclerView, TextView titleView,
                                     View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.divider = divider;
    }

    /**
     * getListener returns mListener, so an implementation must store into that field for the value
     * to be read back.
     */
    public abstract void setListener(@Nullable LoadingInterface listener);

    @Nullable
    public LoadingInterface getListener() {
        return mListener;
    }

    /**
     * Likewise, getDownloadInfo sees only what an implementation stores into mDownloadInfo.
     */
    public abstract void setDownloadInfo(@Nullable DownloadCompleteViewModel downloadInfo);

    @Nullable
    public DownloadCompleteViewModel getDownloadInfo() {
        return mDownloadInfo;
    }

    @NonNull
    public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DownloadedFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated downloaded_fragment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding for that layout
        // is returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.downloaded_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DownloadedFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.downloaded_fragment, null, false, component);
    }

    @Deprecated
    public static DownloadedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from downloaded_fragment.
        return (DownloadedFragmentBinding)bind(component, view, R.layout.downloaded_fragment);
    }
}
