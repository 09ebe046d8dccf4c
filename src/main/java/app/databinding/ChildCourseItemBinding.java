/*
 * Abstract data-binding class for the item_child_course layout. It keeps the course container,
 * five text views for title, subtitle, price, tag and time, and two bindable variables: an
 * expandable group entity and an item click listener. The inflate and bind overloads without a
 * component fall through to the deprecated ones with DataBindingUtil.getDefaultComponent(), and
 * those pass R.layout.item_child_course to ViewDataBinding. The setters are abstract, so the
 * subclass decides how each variable reaches the text views.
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
import com.pelvavex.mini.model.data.ExpandableGroupEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class ChildCourseItemBinding extends ViewDataBinding {
    /**
     * Both variables start null; the getters return them exactly as the subclass setters leave
     * them.
     */
    @Bindable
    protected ExpandableGroupEntity mGroupEntity;
    @Bindable
    protected ItemClickListener mCourseViewModel;
    @NonNull
    public final QMUIRelativeLayout courseLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;



    /**
     * The six views are found during inflation and passed in already cast; _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass may register.
     */
    public ChildCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  QMUIRelativeLayout courseLayout, TextView titleText, TextView subtitleText,
                                  TextView priceText, TextView tagText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseLayout = courseLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.timeText = timeText;
    }

    @NonNull
    public static ChildCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChildCourseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ExpandableGroupEntity getGroupEntity() {
        return mGroupEntity;
    }

    public abstract void setGroupEntity(@Nullable ExpandableGroupEntity expandableGroupEntity);

    @Nullable
    public ItemClickListener getCourseViewModel() {
        return mCourseViewModel;
    }

    public abstract void setCourseViewModel(@Nullable ItemClickListener itemClickListener);

    @Deprecated
    @NonNull
    public static ChildCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_child_course into root, attaching it only when attachToRoot is true, and
        // wraps the result in a binding built with component.
        return ViewDataBinding.<ChildCourseItemBinding>inflateInternal(inflater, R.layout.item_child_course, root, attachToRoot, component);
    }

    @NonNull
    public static ChildCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChildCourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ChildCourseItemBinding>inflateInternal(inflater, R.layout.item_child_course, null, false, component);
    }

    @Deprecated
    public static ChildCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, which must be the root of item_child_course.
        return (ChildCourseItemBinding)bind(component, view, R.layout.item_child_course);
    }
}
