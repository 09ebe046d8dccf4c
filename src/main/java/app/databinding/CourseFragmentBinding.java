/*
 * Declares the typed view fields and bindable variables for the course_fragment layout, plus
 * factory methods that inflate or bind it; the setters are abstract and left to a subclass. The
 * non-deprecated inflate and bind overloads pass the library's default binding component to the
 * deprecated overloads, which do the work through ViewDataBinding.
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

import app.ui.base.ClickListener;
import app.course.live.MyCourseViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ClickListener mCourseSummary;
    @Bindable
    protected LoadingInterface mListener;
    @Bindable
    protected MyCourseViewModel mCourseInfo;
    @NonNull
    public final Button button;
    @NonNull
    public final MaterialHeader header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View divider;

    /**
     * Only stores the views it is given; _localFieldCount sizes the observable slots the base
     * class tracks.
     */
    public CourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Button button, MaterialHeader header, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                 View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
    }

    /**
     * The getter below returns mCourseSummary, so an implementation must store into that field for
     * the value to be read back.
     */
    public abstract void setCourseSummary(@Nullable ClickListener courseSummary);

    @Nullable
    public ClickListener getCourseSummary() {
        return mCourseSummary;
    }

    /**
     * As with the other setters, getListener returns only what an implementation stores into
     * mListener.
     */
    public abstract void setListener(@Nullable LoadingInterface listener);

    @Nullable
    public LoadingInterface getListener() {
        return mListener;
    }

    public abstract void setCourseInfo(@Nullable MyCourseViewModel courseInfo);

    @Nullable
    public MyCourseViewModel getCourseInfo() {
        return mCourseInfo;
    }

    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CourseFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated course_fragment layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; in both cases the binding for
        // that layout is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment, null, false, component);
    }

    @Deprecated
    public static CourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from course_fragment.
        return (CourseFragmentBinding)bind(component, view, R.layout.course_fragment);
    }
}
