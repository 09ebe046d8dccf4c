package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.ui.adapter.ItemClickListener;
import app.live.model2.LiveLessonItem;

/**
 * Base binding for R.layout.item_freelive_course. It has two variables, courseModel and
 * courseViewModel.
 */
public abstract class FreeliveCourseBinding extends ViewDataBinding {

    @d.l.c_2
    public ItemClickListener mCourseModel;
    @d.l.c_2
    public LiveLessonItem mCourseViewModel;
    @d.b.g0
    public final TextView courseTitle;
    @d.b.g0
    public final QMUIRelativeLayout courseCard;
    @d.b.g0
    public final TextView courseSubtitle;
    @d.b.g0
    public final RelativeLayout courseLeftLayout;
    @d.b.g0
    public final RelativeLayout courseRightLayout;

    /**
     * Two TextViews and two RelativeLayouts share types, so swapped arguments still compile. Keep
     * the argument order exact.
     */
    public FreeliveCourseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView courseTitle
            , QMUIRelativeLayout courseCard
            , TextView courseSubtitle
            , RelativeLayout courseLeftLayout
            , RelativeLayout courseRightLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.courseTitle = courseTitle;
        this.courseCard = courseCard;
        this.courseSubtitle = courseSubtitle;
        this.courseLeftLayout = courseLeftLayout;
        this.courseRightLayout = courseRightLayout;
    }

    @d.b.g0
    public static FreeliveCourseBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    public static FreeliveCourseBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    public static FreeliveCourseBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static FreeliveCourseBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The cast assumes this layout's binding is a FreeliveCourseBinding; any other type throws
        // ClassCastException.
        return (FreeliveCourseBinding) ViewDataBinding.a(inflater, R.layout.item_freelive_course, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.b.g0
    public static FreeliveCourseBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is attached to
        // nothing.
        return (FreeliveCourseBinding) ViewDataBinding.a(inflater, R.layout.item_freelive_course, null, false, bindingComponent);
    }

    @Deprecated
    public static FreeliveCourseBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (FreeliveCourseBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_freelive_course);
    }

    public abstract void setCourseViewModel(@d.b.h0 LiveLessonItem CourseViewModel);

    /**
     * Returns the field as it stands, which is null until assigned.
     */
    @d.b.h0
    public LiveLessonItem getCourseViewModel() {
        return mCourseViewModel;
    }

    public abstract void setCourseModel(@d.b.h0 ItemClickListener CourseModel);

    @d.b.h0
    public ItemClickListener getCourseModel() {
        return mCourseModel;
    }
}
