/*
 * Declares the binding for a layout holding a refreshable list, exposing its root, list, refresh
 * container and placeholder views as final fields next to two bindable variables: a loading-state
 * object and a download list model. Static inflate and bind methods turn the
 * course_download_list_activity layout, or a view already inflated from it, into an instance. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which end in ViewDataBinding.inflateInternal or bind with that layout id. Getters
 * return the stored variables, while the setters are abstract, so these fields change only through
 * a subclass override.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.download.item.VideoDownloadViewModel;

public abstract class CourseDownloadListActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View placeholderView;
    // variables
    @Bindable
    protected LoadingInterface viewModel;
    @Bindable
    protected VideoDownloadViewModel adapterViewModel;

    /**
     * Receives views the subclass has already located and hands the component, the root and the
     * count of observable fields the binding may watch to ViewDataBinding.
     */
    public CourseDownloadListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, androidx.recyclerview.widget.RecyclerView courseList,
        SmartRefreshLayout refreshLayout, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.courseList = courseList;
        this.refreshLayout = refreshLayout;
        this.placeholderView = placeholderView;
    }

    @NonNull
    public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot ) {
        // attachToRoot follows LayoutInflater rules: with false, root only supplies layout
        // parameters and the returned root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CourseDownloadListActivityBinding bind(@NonNull View view) {
        // The view must come from the course_download_list_activity layout, because the deprecated
        // overload binds it under that layout id and casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public LoadingInterface getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so the stored field changes only through a subclass override; getViewModel just
     * returns it.
     */
    public abstract void setViewModel(@Nullable LoadingInterface viewModel);

    @Nullable
    public VideoDownloadViewModel getAdapterViewModel() {
        return adapterViewModel;
    }

    public abstract void setAdapterViewModel(@Nullable VideoDownloadViewModel adapterViewModel);

    @Deprecated
    @NonNull
    public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseDownloadListActivityBinding>inflateInternal(inflater, R.layout.course_download_list_activity, root, attachToRoot, component);
    }
    @NonNull
    public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CourseDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters
        // until the caller adds it.
        return ViewDataBinding.<CourseDownloadListActivityBinding>inflateInternal(inflater, R.layout.course_download_list_activity, null, false, component);
    }
    @Deprecated
    public static CourseDownloadListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseDownloadListActivityBinding)bind(component, view, R.layout.course_download_list_activity);
    }
}
