/*
 * Declares the binding for the course_list_fragment layout. It exposes the layout's RecyclerView
 * and SmartRefreshLayout and two bindable variables: a LoadingInterface presenter and a
 * CourseListViewModel held as the adapter presenter. Concrete subclasses implement the two
 * abstract setters. The static factories inflate or bind the layout through ViewDataBinding and
 * cast the result to this type.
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

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.index.viewmodel.CourseListViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Readable through getPresenter; it is assigned only through a subclass's setPresenter.
     */
    @Bindable
    protected LoadingInterface presenter;

    /**
     * Kept separate from presenter, so a layout can use the list model and the loading presenter
     * independently.
     */
    @Bindable
    protected CourseListViewModel adapterPresenter;

    /**
     * _localFieldCount sets how many observable slots the base class tracks for this layout; the
     * views come already found in the inflated tree.
     */
    public CourseListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(@Nullable LoadingInterface presenter);

    @Nullable
    public LoadingInterface getPresenter() {
        return presenter;
    }

    public abstract void setAdapterPresenter(@Nullable CourseListViewModel adapterPresenter);

    @Nullable
    public CourseListViewModel getAdapterPresenter() {
        return adapterPresenter;
    }

    @NonNull
    public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones take the
        // component directly. All funnel into ViewDataBinding.inflateInternal with course_list_fragment, and the
        // cast fails if that layout maps to another binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_list_fragment, root, attachToRoot, component);
    }

    /**
     * Attaches to a view tree already inflated from course_list_fragment, using the default
     * component.
     */
    public static CourseListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view; the caller must add it to
        // a container.
        return (CourseListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_list_fragment, null, false, component);
    }

    @Deprecated
    public static CourseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base class builds for this view.
        return (CourseListFragmentBinding)ViewDataBinding.bind(component, view, R.layout.course_list_fragment);
    }
}
