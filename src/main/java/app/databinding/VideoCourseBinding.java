package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.chapter.viewmodel.CoursePresenter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract binding for R.layout.video_course_fragment. It holds two fixed views and one variable,
 * mCoursePresenter.
 */
public abstract class VideoCourseBinding extends ViewDataBinding {
    @d.b.g0
    public final MagicIndicator tabIndicator;

    @d.b.g0
    public final CustomViewPager contentPager;

    /**
     * Both views are stored as passed, with no null check here.
     */
    public VideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MagicIndicator tabIndicator, CustomViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.contentPager = contentPager;
    }

    @d.b.g0
    public static VideoCourseBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with d.l.m_2.a() as the component.
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    public static VideoCourseBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }
    /**
     * This field is public and assignable, so a direct write skips setCoursePresenter.
     */
    @d.l.c_2
    public CoursePresenter mCoursePresenter;

    /**
     * Returns null until the field is assigned.
     */
    @d.b.h0
    public CoursePresenter getCoursePresenter() {
        return mCoursePresenter;
    }

    @Deprecated
    @d.b.g0
    public static VideoCourseBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.video_course_fragment, root, attachToRoot, component);
    }
    @d.b.g0
    public static VideoCourseBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static VideoCourseBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // Always detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.a(inflater, R.layout.video_course_fragment, null, false, component);
    }

    @Deprecated
    public static VideoCourseBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The cast throws ClassCastException if the binding for the view is not a
        // VideoCourseBinding.
        return (VideoCourseBinding)ViewDataBinding.a(component, view, R.layout.video_course_fragment);
    }

    public abstract void setCoursePresenter(@d.b.h0 CoursePresenter coursePresenter);
}
