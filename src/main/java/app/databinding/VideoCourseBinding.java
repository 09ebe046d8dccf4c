/*
 * Binds the video_course_fragment layout, keeping a MagicIndicator and a CustomViewPager in final
 * fields. It also holds one bindable CoursePresenter, set through an abstract setter that a
 * subclass implements. The static factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.video_course_fragment. The default component is used when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.chapter.viewmodel.CoursePresenter;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoCourseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MagicIndicator tabIndicator;

    @androidx.annotation.NonNull
    public final CustomViewPager contentPager;

    /**
     * ViewDataBinding gets the component, root and local field count. Both views are then stored
     * exactly as given.
     */
    public VideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MagicIndicator tabIndicator, CustomViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabIndicator = tabIndicator;
        this.contentPager = contentPager;
    }

    @androidx.annotation.NonNull
    public static VideoCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing video_course_fragment view with the default component.
     */
    public static VideoCourseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bindable, so a setter can signal a new presenter with notifyPropertyChanged.
     */
    @androidx.databinding.Bindable
    public CoursePresenter mCoursePresenter;

    /**
     * Returns the stored presenter, or null before one is set.
     */
    @androidx.annotation.Nullable
    public CoursePresenter getCoursePresenter() {
        return mCoursePresenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VideoCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is not added
        // to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_course_fragment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static VideoCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component through the two-argument form, so the view has no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VideoCourseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false mean the view stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.video_course_fragment, null, false, component);
    }

    @Deprecated
    public static VideoCourseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns this class for this layout id.
        return (VideoCourseBinding)ViewDataBinding.bind(component, view, R.layout.video_course_fragment);
    }

    /**
     * A subclass implements this, and it accepts null.
     */
    public abstract void setCoursePresenter(@androidx.annotation.Nullable CoursePresenter coursePresenter);
}
