/*
 * Gives typed access to the course image and title views of the second course header layout and
 * declares no bindable variables. Static inflate and bind methods create or attach an instance for
 * that layout through ViewDataBinding, supplying DataBindingUtil's default component when none is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public abstract class CourseHeader2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView courseImageView;

  @NonNull
  public final TextView courseTitleView;

  public CourseHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseImageView, TextView courseTitleView) {
    // Both views are passed in already resolved and only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseImageView = courseImageView;
    this.courseTitleView = courseTitleView;
  }

  @NonNull
  public static CourseHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseHeader2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_header_2, root, attachToRoot, component);
  }

  @NonNull
  public static CourseHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view.
    return (CourseHeader2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_header_2, null, false, component);
  }

  public static CourseHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this view fails the cast with ClassCastException.
    return (CourseHeader2Binding)ViewDataBinding.bind(component, view, R.layout.item_course_header_2);
  }
}
