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

/**
 * Base binding for R.layout.item_course_table_group. Its only variable is groupModel.
 */
public abstract class CourseTableGroupBinding extends ViewDataBinding {

    @d.l.c_2
    public ItemClickListener mGroupModel;
    @d.b.g0
    public final ImageView groupIcon;
    @d.b.g0
    public final RelativeLayout groupLayout;
    @d.b.g0
    public final View groupDividerTop;
    @d.b.g0
    public final View groupDividerBottom;
    @d.b.g0
    public final TextView groupTitle;
    @d.b.g0
    public final TextView groupSubtitle;
    @d.b.g0
    public final TextView groupCount;

    /**
     * The two divider parameters are plain Views, so any TextView also fits there. Three TextViews
     * also share a type, so keep the argument order exact.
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

    @d.b.g0
    public static CourseTableGroupBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    @d.b.g0
    public static CourseTableGroupBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    public static CourseTableGroupBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static CourseTableGroupBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object bindingComponent) {
        // The cast assumes this layout's binding is a CourseTableGroupBinding; any other type
        // throws ClassCastException.
        return (CourseTableGroupBinding) ViewDataBinding.a(inflater, R.layout.item_course_table_group, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @d.b.g0
    public static CourseTableGroupBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is attached to
        // nothing.
        return (CourseTableGroupBinding) ViewDataBinding.a(inflater, R.layout.item_course_table_group, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseTableGroupBinding bind(@d.b.g0 View view, @d.b.h0 Object bindingComponent) {
        return (CourseTableGroupBinding) ViewDataBinding.a(bindingComponent, view, R.layout.item_course_table_group);
    }

    public abstract void setGroupModel(@d.b.h0 ItemClickListener GroupModel);

    /**
     * Returns the field as it stands, which is null until assigned.
     */
    @d.b.h0
    public ItemClickListener getGroupModel() {
        return mGroupModel;
    }
}
