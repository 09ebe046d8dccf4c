/*
 * Declares the typed view handles for the item_course layout and two bindable variables, a
 * CourseItem and an ItemClickListener, and leaves their setters to a concrete subclass. Every
 * inflate() overload ends in inflateInternal() with R.layout.item_course, and both bind()
 * overloads attach to a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so the
 * subclass decides which slot of the mapped array goes to which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.course.live.CourseItem;
import app.ui.adapter.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarIV;

  @NonNull
  public final QMUIRelativeLayout courseRL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final CircleImageView teacherIV;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView oldPriceTV;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final TextView durationTV;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView subtitleTV;

  /**
   * Written by the subclass's setViewModel(). getViewModel() returns it as stored, and it is null
   * until first set.
   */
  @Bindable
  protected CourseItem mViewModel;

  @Bindable
  protected ItemClickListener mPresenter;

  public CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarIV, QMUIRelativeLayout courseRL, TextView titleTV, ImageView arrowIV,
      LinearLayout tagLayout, CircleImageView teacherIV, LinearLayout priceLayout, TextView priceTV,
      TextView oldPriceTV, ImageView badgeIV, TextView durationTV, LinearLayout infoLayout,
      TextView nameTV, TextView subtitleTV) {
    // _localFieldCount tells the base class how many observable slots to reserve for field-level
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIV = avatarIV;
    this.courseRL = courseRL;
    this.titleTV = titleTV;
    this.arrowIV = arrowIV;
    this.tagLayout = tagLayout;
    this.teacherIV = teacherIV;
    this.priceLayout = priceLayout;
    this.priceTV = priceTV;
    this.oldPriceTV = oldPriceTV;
    this.badgeIV = badgeIV;
    this.durationTV = durationTV;
    this.infoLayout = infoLayout;
    this.nameTV = nameTV;
    this.subtitleTV = subtitleTV;
  }

  /**
   * Implemented by the concrete binding, which stores the value into mViewModel; the getter below
   * only reads that field.
   */
  public abstract void setViewModel(@Nullable CourseItem viewModel);

  @Nullable
  public CourseItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root layout parameters are not generated, and the view comes back
   * detached.
   */
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CourseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  /**
   * Expects a view inflated from item_course, since that is the layout id passed along below.
   */
  public static CourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this layout's binding, and the cast narrows the result to
    // this type.
    return (CourseItemBinding)bind(component, view, R.layout.item_course);
  }
}
