/*
 * Binds the teacher info fragment layout, exposing a teacher RecyclerView, a course RecyclerView
 * and one bindable TeacherDetailsViewModel2. The inflate overloads build the view tree from
 * R.layout.teacher_info_fragment, and bind wraps an existing one. The model passes through the
 * abstract setter and the plain getter.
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

import app.ui.viewmodel.TeacherDetailsViewModel2;

import com.pelvavex.mini.R;

public abstract class TeacherInfoFragmentBinding extends ViewDataBinding {
  /**
   * Both lists are bare RecyclerViews; neither shows rows until it is given an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView teacherList;

  @NonNull
  public final RecyclerView courseList;

  @Bindable
  protected TeacherDetailsViewModel2 mTeacherModel;

  public TeacherInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView teacherList, RecyclerView courseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherList = teacherList;
    this.courseList = courseList;
  }

  /**
   * Abstract. getTeacherModel returns the protected field mTeacherModel, which is null until
   * something assigns it.
   */
  public abstract void setTeacherModel(@Nullable TeacherDetailsViewModel2 teacherModel);

  @Nullable
  public TeacherDetailsViewModel2 getTeacherModel() {
    return mTeacherModel;
  }

  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters without the inflated view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherInfoFragmentBinding>inflateInternal(inflater, R.layout.teacher_info_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TeacherInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherInfoFragmentBinding>inflateInternal(inflater, R.layout.teacher_info_fragment, root, attachToRoot, component);
  }

  public static TeacherInfoFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a teacher_info_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherInfoFragmentBinding)bind(component, view, R.layout.teacher_info_fragment);
  }
}
