/*
 * Defines a binding type with no view fields, only a bindable mark string and a click listener, so
 * callers reach the layout's views through the root. Subclasses implement the setters, and the
 * getters return the stored fields. Every inflate and bind overload uses the course mark layout
 * and falls back to the default binding component.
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

import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class CourseMarkBinding extends ViewDataBinding {
  @Bindable
  protected String mark;

  @Bindable
  protected ItemClickListener listener;

  /**
   * No views are passed in; only the root and the local field count reach the parent.
   */
  public CourseMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMark(@Nullable String mark);

  @Nullable
  public String getMark() {
    return mark;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return listener;
  }

  @NonNull
  public static CourseMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly, while the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static CourseMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_mark, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CourseMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parent null and attachToRoot false: the new root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_mark, null, false, bindingComponent);
  }

  public static CourseMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseMarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from the course mark layout.
    return (CourseMarkBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_course_mark);
  }
}
