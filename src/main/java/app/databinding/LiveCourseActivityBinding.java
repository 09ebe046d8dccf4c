/*
 * Holds the views of the live_course_activity layout (title bar, pull-to-refresh header and
 * layout, and a list) together with two bindable models: a LiveCourseViewModel and a
 * LoadingInterface page model. Every static factory inflates or binds that one layout through
 * ViewDataBinding and casts the result to this class. The concrete subclass implements the
 * setters, and the getters return whatever was last stored.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.live.model2.LiveCourseViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public abstract class LiveCourseActivityBinding extends ViewDataBinding {

    @NonNull
    public final MaterialHeader header;

    /**
     * Written by the subclass's setLiveViewModel and read back by getLiveViewModel; null until it
     * is set.
     */
    @Bindable
    protected LiveCourseViewModel liveViewModel;

    /**
     * The loading-state model for this page; null until setPageViewModel runs.
     */
    @Bindable
    protected LoadingInterface pageViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * Keeps the view references exactly as the subclass passes them; localFieldCount goes to the
     * base class unchanged.
     */
    public LiveCourseActivityBinding(Object bindingComponent, View view, int localFieldCount, MaterialHeader header, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
        super(bindingComponent, view, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LiveCourseViewModel getLiveViewModel() {
        return this.liveViewModel;
    }

    @Nullable
    public LoadingInterface getPageViewModel() {
        return this.pageViewModel;
    }

    /**
     * Abstract, so how a new model reaches the views is left to the subclass.
     */
    public abstract void setLiveViewModel(@Nullable LiveCourseViewModel liveCourseViewModel);

    public abstract void setPageViewModel(@Nullable LoadingInterface loadingInterface);

    @Deprecated
    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates live_course_activity under the given component, and attaches the root to
        // viewGroup when attachToParent is true.
        return (LiveCourseActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_course_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Uses the default component with no parent, so the root is left unattached.
     */
    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCourseActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (LiveCourseActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_course_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from live_course_activity.
     */
    public static LiveCourseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCourseActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveCourseActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.live_course_activity);
    }
}
