/*
 * Gives typed access to the course row, its title and its tag container in item_course_video. It
 * also declares two bindable variables, a CoursewareLessonItem and an ItemClickListener, whose
 * setters a concrete subclass implements. All four inflate() overloads end in inflateInternal()
 * with that layout id, and bind() wraps a view that is already inflated. Overloads without a
 * component use the default one from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.course.live.CoursewareLessonItem;
import app.ui.adapter.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class CourseVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout courseRL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * getViewModel() returns this field as stored. It stays null until the subclass's setViewModel()
   * runs.
   */
  @Bindable
  protected CoursewareLessonItem mViewModel;

  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * Views are stored as final fields, so they stay fixed for the life of the binding.
   * _localFieldCount goes straight to the base class.
   */
  public CourseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout courseRL, TextView titleTV, LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseRL = courseRL;
    this.titleTV = titleTV;
    this.tagLayout = tagLayout;
  }

  public abstract void setViewModel(@Nullable CoursewareLessonItem viewModel);

  @Nullable
  public CoursewareLessonItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CourseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, the same one that bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached.
    return (CourseVideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_video, null, false, component);
  }

  public static CourseVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseVideoItemBinding)bind(component, view, R.layout.item_course_video);
  }
}
