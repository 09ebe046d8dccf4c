/*
 * Binds the item_course_header_1 layout: a cover image, a title, and left and right icons, plus
 * two bindable variables, an ItemClickListener and a DummyItem. Each factory resolves to
 * inflateInternal or bind with that one layout id. Variables are assigned through abstract
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.ui.adapter.DummyItem;
import app.ui.adapter.ItemClickListener;

public abstract class CourseHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * Protected so the subclass setter can assign it; it is null until then.
     */
    @Bindable
    protected ItemClickListener mCoursePresenter;
    @Bindable
    protected DummyItem mCourseHeaderModel;

    /**
     * leftIcon and rightIcon are both ImageView, as is coverImage, so a wrong argument order
     * compiles but binds the wrong image views.
     */
    public CourseHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView coverImage, TextView titleText, ImageView leftIcon,
                                      ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @NonNull
    public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ends in _1, and the cast depends on inflateInternal returning this binding
        // type for exactly that id.
        return (CourseHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_header_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CourseHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return (CourseHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_header_1, null, false, component);
    }

    public static CourseHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component rather than the default one; the view must already come from
     * item_course_header_1 for the cast to succeed.
     */
    @Deprecated
    public static CourseHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseHeaderItemBinding)bind(component, view, R.layout.item_course_header_1);
    }

    public abstract void setCoursePresenter(@Nullable ItemClickListener coursePresenter);

    @Nullable
    public ItemClickListener getCoursePresenter() {
        return mCoursePresenter;
    }

    /**
     * A null model is permitted; how the header renders then is up to the subclass.
     */
    public abstract void setCourseHeaderModel(@Nullable DummyItem courseHeaderModel);

    @Nullable
    public DummyItem getCourseHeaderModel() {
        return mCourseHeaderModel;
    }
}
