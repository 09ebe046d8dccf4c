/*
 * Gives typed access to the views of the item_course_details layout, from its root RelativeLayout
 * to the cover image, ellipsizing title, icon, info row and price text. It also declares two
 * bindable variables: a VideoItemViewModel courseDetail and an ItemClickListener in the field
 * named user. The static factories resolve through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_course_details. The library supplies the concrete
 * subclass, which implements setCourseDetail and setUser to push the values into these views.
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

import app.ui.adapter.ItemClickListener;
import app.chapter.viewmodel.VideoItemViewModel;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

public abstract class CourseDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AspectImageView coverView;

  @NonNull
  public final EllipsizingTextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceView;

  /**
   * Protected so the implementing subclass can read it while binding; getCourseDetail returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected VideoItemViewModel courseDetail;

  @Bindable
  protected ItemClickListener user;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields with
   * it. The view arguments come from the subclass's mapping of the inflated tree.
   */
  public CourseDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AspectImageView coverView, EllipsizingTextView titleView,
      ImageView iconView, LinearLayout infoLayout, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverView = coverView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.infoLayout = infoLayout;
    this.priceView = priceView;
  }

  @NonNull
  public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so this path and the deprecated four-argument one
    // produce the same binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static CourseDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public VideoItemViewModel getCourseDetail() {
    return courseDetail;
  }

  @Nullable
  public ItemClickListener getUser() {
    return user;
  }

  public abstract void setCourseDetail(@Nullable VideoItemViewModel courseDetail);

  public abstract void setUser(@Nullable ItemClickListener user);

  @NonNull
  @Deprecated
  public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; when false, a non-null parent
    // is used only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_details, parent, attachToParent, component);
  }

  @NonNull
  public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_details, null, false, component);
  }

  @Deprecated
  public static CourseDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_course_details view instead of inflating, then casts to this type.
    return (CourseDetailsItemBinding)ViewDataBinding.bind(component, view, R.layout.item_course_details);
  }
}
