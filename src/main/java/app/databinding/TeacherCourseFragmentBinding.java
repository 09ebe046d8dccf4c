/*
 * Binds teacher_course_fragment, exposing its RecyclerView and SmartRefreshLayout, to two nullable
 * variables: a LoadingInterface and a CompositeCourseViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.teacher_course_fragment. bind casts
 * ViewDataBinding.bind for the same layout, so the binding library creates the concrete subclass.
 * The setters are abstract: that subclass fills the protected @Bindable fields that the getters
 * return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.viewmodel.CompositeCourseViewModel;
import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeacherCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both variables stay null until their setters run, so either getter may return null.
   */
  @Bindable
  protected LoadingInterface mDataModel;

  @Bindable
  protected CompositeCourseViewModel mCourseModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The two views are kept
   * final for the life of the binding.
   */
  public TeacherCourseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setDataModel(@Nullable LoadingInterface dataModel);

  public abstract void setCourseModel(@Nullable CompositeCourseViewModel courseModel);

  @Nullable
  public LoadingInterface getDataModel() {
    return mDataModel;
  }

  @Nullable
  public CompositeCourseViewModel getCourseModel() {
    return mCourseModel;
  }

  @NonNull
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so parent layout params are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teacher_course_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TeacherCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.teacher_course_fragment, root, attachToRoot, component);
  }

  public static TeacherCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherCourseFragmentBinding)bind(component, view, R.layout.teacher_course_fragment);
  }
}
