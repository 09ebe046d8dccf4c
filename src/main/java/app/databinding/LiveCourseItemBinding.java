/*
 * Abstract binding for the item_live_course layout. It holds the title, cover image, root and
 * action views, plus a LiveLessonItem view model and an ItemClickListener presenter whose setters
 * a subclass must implement. Each static inflate and bind method ends in a ViewDataBinding call
 * with R.layout.item_live_course and uses the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.live.model2.LiveLessonItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

public abstract class LiveCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AspectImageView ivCover;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAction;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel just returns it, so it is null
   * until that setter runs.
   */
  @Bindable
  protected LiveLessonItem mViewModel;

  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The views are passed in from the inflated layout.
   */
  public LiveCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, AspectImageView ivCover, ConstraintLayout clRoot, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.clRoot = clRoot;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable LiveLessonItem viewModel);

  @Nullable
  public LiveLessonItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return (LiveCourseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_course, null, false, component);
  }

  public static LiveCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_live_course, and the cast assumes that layout's
    // binding is this type.
    return (LiveCourseItemBinding)ViewDataBinding.bind(component, view, R.layout.item_live_course);
  }
}
