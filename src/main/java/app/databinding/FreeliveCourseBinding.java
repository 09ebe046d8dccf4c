/*
 * Declares the binding type for item_freelive_course. It exposes the course card, title and
 * subtitle texts and the left and right layouts, plus two bindable variables: an item click
 * listener and a LiveLessonItem. Static factories with no component forward to the deprecated ones
 * with DataBindingUtil's default component, which inflate or bind the layout and cast the result.
 * Concrete subclasses implement both setters, and each getter returns the field its setter writes.
 */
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

public abstract class FreeliveCourseBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public ItemClickListener mCourseModel;
    @androidx.databinding.Bindable
    public LiveLessonItem mCourseViewModel;
    @androidx.annotation.NonNull
    public final TextView courseTitle;
    @androidx.annotation.NonNull
    public final QMUIRelativeLayout courseCard;
    @androidx.annotation.NonNull
    public final TextView courseSubtitle;
    @androidx.annotation.NonNull
    public final RelativeLayout courseLeftLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout courseRightLayout;

    /**
     * Keeps the five views passed in by the subclass in final fields, so they stay fixed for the
     * binding's life. Nothing here checks them for null.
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

    @androidx.annotation.NonNull
    public static FreeliveCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FreeliveCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FreeliveCourseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FreeliveCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates item_freelive_course under root. When attachToRoot is false, root only supplies
        // layout params and the view stays detached.
        return (FreeliveCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_freelive_course, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FreeliveCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached and
        // gets no parent layout params.
        return (FreeliveCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_freelive_course, null, false, bindingComponent);
    }

    @Deprecated
    public static FreeliveCourseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating a new one, and casts the result to this
        // type.
        return (FreeliveCourseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_freelive_course);
    }

    public abstract void setCourseViewModel(@androidx.annotation.Nullable LiveLessonItem CourseViewModel);

    @androidx.annotation.Nullable
    public LiveLessonItem getCourseViewModel() {
        return mCourseViewModel;
    }

    public abstract void setCourseModel(@androidx.annotation.Nullable ItemClickListener CourseModel);

    @androidx.annotation.Nullable
    public ItemClickListener getCourseModel() {
        return mCourseModel;
    }
}
