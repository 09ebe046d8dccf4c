/*
 * Holds the views of the course table details layout, among them calendar views, text labels, an
 * empty-state layout, a scroll view, a list and several containers, together with three bound
 * variables. Static inflate and bind methods produce an instance for the
 * course_table_details_activity layout; the shorter overloads supply DataBindingUtil's default
 * component and call the deprecated ones, which build the binding through ViewDataBinding and cast
 * it to this type. The constructor only stores the views it is given, with no included binding to
 * register. Storing the variables is left to the abstract setters of a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.IdeaScrollView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class CourseTableDetailsBinding extends ViewDataBinding {
    @Bindable
    protected app.course.live.CourseInfoViewModel courseTableViewModel;
    @Bindable
    protected com.pelvavex.mini.helper.network.LoadingInterface presenter;
    @Bindable
    protected app.ui.base.ClickListener userViewModel;
    @NonNull
    public final QMUIRelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final QMUIRelativeLayout contentLayout;
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LinearLayout weekHeader;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final IdeaScrollView scrollView;
    @NonNull
    public final QMUIRelativeLayout listLayout;
    @NonNull
    public final AspectImageView coverImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final ImageView addIcon;

    public CourseTableDetailsBinding(Object bindingComponent, 
         View root, 
         int localFieldCount, 
         QMUIRelativeLayout titleLayout, 
         TextView titleText, 
         ImageView backIcon, 
         QMUIRelativeLayout contentLayout, 
         CalendarLayout calendarLayout, 
         CalendarView calendarView, 
         LinearLayout weekHeader, 
         TextView monthText, 
         TextView dateText, 
         RelativeLayout emptyLayout, 
         LinearLayout bottomLayout, 
         IdeaScrollView scrollView, 
         QMUIRelativeLayout listLayout, 
         AspectImageView coverImage, 
         TextView tipText, 
         RecyclerView recyclerView, 
         RelativeLayout footerLayout, 
         ImageView addIcon) {
        // The base class allocates as many observable slots as localFieldCount; this class
        // registers none itself.
        super(bindingComponent, root, localFieldCount
        );
        // Plain assignments only: no tags are cleared and no rebind is requested in this
        // constructor.
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.weekHeader = weekHeader;
        this.monthText = monthText;
        this.dateText = dateText;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.listLayout = listLayout;
        this.coverImage = coverImage;
        this.tipText = tipText;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.addIcon = addIcon;
    }

    /**
     * Abstract, so calling it through this type runs the layout-specific subclass code.
     */
    public abstract void setUserViewModel(@Nullable app.ui.base.ClickListener userViewModel);

    public abstract void setPresenter(@Nullable com.pelvavex.mini.helper.network.LoadingInterface presenter);

    public abstract void setCourseTableViewModel(@Nullable app.course.live.CourseInfoViewModel courseTableViewModel);

    @Nullable
    public app.ui.base.ClickListener getUserViewModel() {
        // Returns whatever was last stored, or null before any value was set.
        return userViewModel;
    }

    @Nullable
    public com.pelvavex.mini.helper.network.LoadingInterface getPresenter() {
        return presenter;
    }

    @Nullable
    public app.course.live.CourseInfoViewModel getCourseTableViewModel() {
        return courseTableViewModel;
    }

    @NonNull
    public static CourseTableDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated layout to root only when attachToRoot is true; the returned binding is
        // for the inflated layout either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so no layout params come from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CourseTableDetailsBinding bind(@NonNull View view) {
        // Builds a binding over a view that already exists rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseTableDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // ViewDataBinding inflates the layout and builds the binding registered for its id, which
        // is cast to this type.
        return (CourseTableDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.course_table_details_activity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CourseTableDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, with no parent and no attaching.
        return (CourseTableDetailsBinding)ViewDataBinding.inflateInternal(inflater, com.pelvavex.mini.R.layout.course_table_details_activity, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseTableDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from course_table_details_activity.
        return (CourseTableDetailsBinding)ViewDataBinding.bind(bindingComponent, view, com.pelvavex.mini.R.layout.course_table_details_activity);
    }
}
