/*
 * Declares the binding type for item_course_table_group. It exposes the group's icon, layout, two
 * dividers and three texts, plus one bindable item click listener. Static factories with no
 * component forward to the deprecated ones with DataBindingUtil's default component, which inflate
 * or bind the layout and cast the result. A concrete subclass implements setGroupModel, and
 * getGroupModel returns the field that setter writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

import app.ui.adapter.ItemClickListener;

public abstract class CourseTableGroupBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public ItemClickListener mGroupModel;
    @androidx.annotation.NonNull
    public final ImageView groupIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout groupLayout;
    @androidx.annotation.NonNull
    public final View groupDividerTop;
    @androidx.annotation.NonNull
    public final View groupDividerBottom;
    @androidx.annotation.NonNull
    public final TextView groupTitle;
    @androidx.annotation.NonNull
    public final TextView groupSubtitle;
    @androidx.annotation.NonNull
    public final TextView groupCount;

    /**
     * Keeps the seven views passed in by the subclass in final fields, so they stay fixed for the
     * binding's life. Nothing here checks them for null.
     */
    public CourseTableGroupBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView groupIcon
            , RelativeLayout groupLayout
            , View groupDividerTop
            , View groupDividerBottom
            , TextView groupTitle
            , TextView groupSubtitle
            , TextView groupCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.groupIcon = groupIcon;
        this.groupLayout = groupLayout;
        this.groupDividerTop = groupDividerTop;
        this.groupDividerBottom = groupDividerBottom;
        this.groupTitle = groupTitle;
        this.groupSubtitle = groupSubtitle;
        this.groupCount = groupCount;
    }

    @androidx.annotation.NonNull
    public static CourseTableGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CourseTableGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CourseTableGroupBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CourseTableGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates item_course_table_group under root. When attachToRoot is false, root only
        // supplies layout params and the view stays detached.
        return (CourseTableGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CourseTableGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is returned detached and
        // gets no parent layout params.
        return (CourseTableGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_table_group, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseTableGroupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating a new one, and casts the result to this
        // type.
        return (CourseTableGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_course_table_group);
    }

    public abstract void setGroupModel(@androidx.annotation.Nullable ItemClickListener GroupModel);

    @androidx.annotation.Nullable
    public ItemClickListener getGroupModel() {
        return mGroupModel;
    }
}
