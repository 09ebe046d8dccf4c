/*
 * Declares the study_materiel_activity views, a RecyclerView, a SmartRefreshLayout and a
 * CommonTitleBar, with two bindable variables: a LoadingInterface and a CourseResourceViewModel. A
 * concrete subclass implements both setters and applies the values to the views. This class stores
 * the references and exposes static factories. Overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding with the study_materiel_activity layout id.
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

import app.course.resource.CourseResourceViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class StudyMaterielActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * This field is protected for the subclass setter, and getViewModel returns null until that
   * setter has run.
   */
  @Bindable
  protected LoadingInterface viewModel;

  @Bindable
  protected CourseResourceViewModel presenter;

  /**
   * The three views arrive already located. The subclass must pass them in this order, since each
   * parameter type is distinct only by position among the arguments.
   */
  public StudyMaterielActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The setter is abstract, so the dirty-bit handling for a new LoadingInterface lives in the
   * subclass.
   */
  public abstract void setViewModel(@Nullable LoadingInterface viewModel);

  @Nullable
  public LoadingInterface getViewModel() {
    return viewModel;
  }

  /**
   * The same holds for the presenter: the subclass decides what a new CourseResourceViewModel
   * invalidates.
   */
  public abstract void setPresenter(@Nullable CourseResourceViewModel presenter);

  @Nullable
  public CourseResourceViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false gives the root that parent's layout params without adding
    // it.
    return ViewDataBinding.<StudyMaterielActivityBinding>inflateInternal(inflater, R.layout.study_materiel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyMaterielActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The screen's root is inflated with a null parent and not attached, so the caller sets it as
    // content or adds it itself.
    return ViewDataBinding.<StudyMaterielActivityBinding>inflateInternal(inflater, R.layout.study_materiel_activity, null, false, component);
  }

  public static StudyMaterielActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyMaterielActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binding a view from any other layout breaks this cast, so only roots from
    // study_materiel_activity belong here.
    return (StudyMaterielActivityBinding)ViewDataBinding.bind(component, view, R.layout.study_materiel_activity);
  }
}
