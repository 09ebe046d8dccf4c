/*
 * Declares the abstract binding for the item_course_table layout. It holds the row's root layout
 * and four text views, plus a CoursewareItem and an ItemClickListener that concrete subclasses
 * store through their setters. Static inflate and bind factories create the binding or attach it
 * to an existing view. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.course.live.CoursewareItem;
import app.ui.adapter.ItemClickListener;

public abstract class CourseTableItemBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRelativeLayout root;

    @NonNull
    public final TextView teacherText;

    @NonNull
    public final TextView timeText;

    /**
     * Backing field for getCourseTable, set by the subclass's setCourseTable.
     */
    @Bindable
    protected CoursewareItem mCourseTable;

    @Bindable
    protected ItemClickListener mPresenter;

    @NonNull
    public final TextView roomText;

    @NonNull
    public final TextView weekText;

    /**
     * The views arrive already located by the concrete subclass; the parameter order here is time,
     * teacher, room, week, which differs from the field declaration order.
     */
    public CourseTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRelativeLayout root, TextView timeText, TextView teacherText, TextView roomText, TextView weekText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.timeText = timeText;
        this.teacherText = teacherText;
        this.roomText = roomText;
        this.weekText = weekText;
    }

    public abstract void setPresenter(@Nullable ItemClickListener presenter);

    @Nullable
    public CoursewareItem getCourseTable() {
        return mCourseTable;
    }

    public abstract void setCourseTable(@Nullable CoursewareItem courseTable);

    @Nullable
    public ItemClickListener getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CourseTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent; with attachToRoot false the parent only supplies layout
        // parameters and the view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table, root, attachToRoot, component);
    }

    @NonNull
    public static CourseTableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view is created on its own, without
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table, null, false, component);
    }

    public static CourseTableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseTableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from item_course_table; the base bind result is cast
        // to this type.
        return (CourseTableItemBinding) ViewDataBinding.bind(component, view, R.layout.item_course_table);
    }
}
