/*
 * Abstract binding for the item_course_details_header layout. It references a title, subtitle and
 * price TextView and has bindable DummyItem and ItemClickListener variables. A concrete subclass
 * implements both setters. The class name differs from the layout name, so every inflate and bind
 * call passes R.layout.item_course_details_header explicitly. The inflate overloads without a
 * component use DataBindingUtil's default.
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

import app.ui.adapter.DummyItem;
import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.R;

public abstract class ItemCourseHeaderBinding extends ViewDataBinding {
  /**
   * Resolved from the layout at construction and never reassigned.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  /**
   * Data for the header, typed as DummyItem; null until setViewModel runs.
   */
  @Bindable
  protected DummyItem viewModel;

  /**
   * Listener for clicks on the header; null until setPresenter runs.
   */
  @Bindable
  protected ItemClickListener presenter;

  /**
   * Stores the three text views after the superclass records the component, root and local field
   * count.
   */
  public ItemCourseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  @Nullable
  public DummyItem getViewModel() {
    return viewModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * Left to the concrete subclass, which controls dirty tracking and rebinding.
   */
  public abstract void setViewModel(@Nullable DummyItem viewModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @NonNull
  public static ItemCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemCourseHeaderBinding>inflateInternal(inflater, R.layout.item_course_details_header, null, false, component);
  }

  @NonNull
  public static ItemCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both parent forms share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root gets layout params from the parent, and is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemCourseHeaderBinding>inflateInternal(inflater, R.layout.item_course_details_header, root, attachToRoot, component);
  }

  public static ItemCourseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_course_details_header and casts the result to this class.
    return (ItemCourseHeaderBinding)bind(component, view, R.layout.item_course_details_header);
  }
}
