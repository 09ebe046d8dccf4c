/*
 * Declares the view pager and two bindable variables, a CourseRecordViewModel and a ClickListener,
 * for the video details layout, with static factories to create or attach the binding. Each
 * inflate overload ends in inflateInternal with R.layout.video_details_activity, and bind casts
 * ViewDataBinding.bind for an existing view. The setters are abstract, so a concrete subclass
 * stores the variables and schedules rebinding, while the getters here only return the stored
 * fields.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CustomViewPager;

import app.ui.base.ClickListener;
import app.course.viewmodel.CourseRecordViewModel;

public abstract class VideoDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  protected CourseRecordViewModel viewModel;

  @Bindable
  protected ClickListener clickHandler;

  /**
   * _localFieldCount is the number of observables the subclass may register; viewPager comes from
   * the inflated layout.
   */
  public VideoDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setClickHandler(@Nullable ClickListener ClickHandler);

  @Nullable
  public ClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable CourseRecordViewModel ViewModel);

  @Nullable
  public CourseRecordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent() before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailsActivityBinding>inflateInternal(inflater, R.layout.video_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<VideoDetailsActivityBinding>inflateInternal(inflater, R.layout.video_details_activity, null, false, component);
  }

  public static VideoDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view before the cast.
    return (VideoDetailsActivityBinding) ViewDataBinding.bind(component, view, R.layout.video_details_activity);
  }
}
