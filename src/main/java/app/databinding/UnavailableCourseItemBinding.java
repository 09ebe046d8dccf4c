/*
 * Declares the layout-bound base for R.layout.item_unavailable_course. It exposes one title
 * TextView and holds an ItemClickListener as the bindable variable named course. The static
 * factories each resolve to inflateInternal or the library bind with this layout id, and the
 * returned subclass implements setCourse.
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

import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class UnavailableCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @Bindable
    protected ItemClickListener mCourse;

    /**
     * The base class receives the local field count, which is the number of observables the
     * subclass may register.
     */
    public UnavailableCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static UnavailableCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set.
        return UnavailableCourseItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UnavailableCourseItemBinding bind(@NonNull View view) {
        return UnavailableCourseItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnavailableCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<UnavailableCourseItemBinding>inflateInternal(inflater, R.layout.item_unavailable_course, root, attachToRoot, component);
    }

    @NonNull
    public static UnavailableCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return UnavailableCourseItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnavailableCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller adds getRoot() itself.
        return ViewDataBinding.<UnavailableCourseItemBinding>inflateInternal(inflater, R.layout.item_unavailable_course, null, false, component);
    }

    @Deprecated
    public static UnavailableCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_unavailable_course.
        return (UnavailableCourseItemBinding) bind(component, view, R.layout.item_unavailable_course);
    }

    public abstract void setCourse(@Nullable ItemClickListener course);

    @Nullable
    public ItemClickListener getCourse() {
        // Nothing in this class writes mCourse, so this is null until a subclass does.
        return mCourse;
    }
}
