/*
 * Exposes the views of the course_table_activity screen alongside three bindable models. These are
 * a calendar layout and view with a month label and week header, a content area holding a
 * RecyclerView inside a NestedScrollView, a title bar and a divider. Instances come from an
 * inflate overload or from bind on an existing root, and each overload ends in a ViewDataBinding
 * helper keyed by the same layout id. Subclasses implement the three setters, and the getters only
 * return the protected fields those setters are expected to write.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.course.live.CoursewareDayViewModel;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class CourseTableActivityBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout weekHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  @Bindable
  protected ClickListener userModel;

  @Bindable
  protected LoadingInterface collectModel;

  @Bindable
  protected CoursewareDayViewModel courseModel;

  /**
   * Views must be passed in this parameter order, which differs from the order the fields are
   * declared in. Because divider is typed as a plain View, any view passed in that slot still
   * compiles.
   */
  public CourseTableActivityBinding(Object bindingComponent, View root, int localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, LinearLayout weekHeader,
      TextView monthText, QMUIRelativeLayout contentLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, CommonTitleBar titleBar, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.weekHeader = weekHeader;
    this.monthText = monthText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.divider = divider;
  }

  /**
   * Abstract: the subclass is responsible for storing the listener in userModel so that
   * getUserModel returns it.
   */
  public abstract void setUserModel(@Nullable ClickListener userModel);

  @Nullable
  public ClickListener getUserModel() {
    return userModel;
  }

  public abstract void setCollectModel(@Nullable LoadingInterface collectModel);

  @Nullable
  public LoadingInterface getCollectModel() {
    return collectModel;
  }

  /**
   * Abstract: a subclass must write courseModel, otherwise getCourseModel keeps returning whatever
   * was last stored, which is null before any set.
   */
  public abstract void setCourseModel(@Nullable CoursewareDayViewModel courseModel);

  @Nullable
  public CoursewareDayViewModel getCourseModel() {
    return courseModel;
  }

  @NonNull
  public static CourseTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path ends
    // in the same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseTableActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_table_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CourseTableActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.course_table_activity, null, false, bindingComponent);
  }

  public static CourseTableActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseTableActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Requires the view to be the root of a course_table_activity layout before the result is cast
    // to this type.
    return (CourseTableActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_table_activity);
  }
}
