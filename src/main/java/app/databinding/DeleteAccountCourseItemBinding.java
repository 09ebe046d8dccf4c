/*
 * Declares a binding for the item_delete_account_course layout that exposes no view fields and a
 * single bindable variable, a CourseItem named deleteCourse. The static factories inflate or bind
 * that layout through ViewDataBinding and return the subclass chosen by the library. That subclass
 * implements setDeleteCourse, the one setter shown for handing the item to the layout.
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

import app.login.thirdbind.CourseItem;
import com.pelvavex.mini.R;

public abstract class DeleteAccountCourseItemBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can read it; getDeleteCourse returns null until a value
   * is set.
   */
  @Bindable
  protected CourseItem deleteCourse;

  /**
   * This class keeps no references to child views; getRoot() still returns the inflated root.
   */
  public DeleteAccountCourseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeleteAccountCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DeleteAccountCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CourseItem getDeleteCourse() {
    return deleteCourse;
  }

  public abstract void setDeleteCourse(@Nullable CourseItem deleteCourse);

  @NonNull
  @Deprecated
  public static DeleteAccountCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; when false, parent, if given, only
    // provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_account_course, parent, attachToParent, component);
  }

  @NonNull
  public static DeleteAccountCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_account_course, null, false, component);
  }

  @Deprecated
  public static DeleteAccountCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_delete_account_course and casts the result to this
    // type.
    return (DeleteAccountCourseItemBinding)ViewDataBinding.bind(component, view, R.layout.item_delete_account_course);
  }
}
