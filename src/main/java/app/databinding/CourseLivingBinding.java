/*
 * Declares the binding type for the item_course_living layout. It holds three views, plus a course
 * model and a click presenter that are set through abstract setters. Its static factories either
 * inflate the layout or bind an existing view, and all of them end in the library's
 * inflateInternal or bind with that layout id. The overloads without a component use
 * DataBindingUtil's default one.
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

import app.course.live.TodayLiveItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class CourseLivingBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  /**
   * Filled by the concrete binding's setCourseModel and returned by getItem.
   */
  @Bindable
  protected TodayLiveItem mCourseModel;

  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches; it is passed
   * straight to the base class.
   */
  public CourseLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, TextView titleView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.timeView = timeView;
  }

  public abstract void setCourseModel(@Nullable TodayLiveItem courseModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public TodayLiveItem getItem() {
    return mCourseModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CourseLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CourseLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CourseLivingBinding>inflateInternal(inflater, R.layout.item_course_living, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CourseLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLivingBinding>inflateInternal(inflater, R.layout.item_course_living, null, false, component);
  }

  @Deprecated
  public static CourseLivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_course_living layout, and the result is cast to this
    // type.
    return (CourseLivingBinding)bind(component, view, R.layout.item_course_living);
  }
}
