/*
 * Binds works_fragment, exposing its RecyclerView and SmartRefreshLayout, to three nullable
 * variables: a WorksViewModel, a ClickListener and a LoadingInterface. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.works_fragment. bind casts ViewDataBinding.bind
 * for the same layout, so the binding library creates the concrete subclass. The three setters are
 * abstract: that subclass writes the protected @Bindable fields, and the getters only read them
 * back.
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

import app.chapter.viewmodel.WorksViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WorksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each of the three fields stays null until its setter runs, so every getter may return null.
   */
  @Bindable
  protected WorksViewModel mWorksModel;

  @Bindable
  protected ClickListener mCourseModel;

  @Bindable
  protected LoadingInterface mDataModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The two views are kept
   * final for the life of the binding.
   */
  public WorksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setWorksModel(@Nullable WorksViewModel worksModel);

  public abstract void setCourseModel(@Nullable ClickListener courseModel);

  public abstract void setDataModel(@Nullable LoadingInterface dataModel);

  @Nullable
  public WorksViewModel getWorksModel() {
    return mWorksModel;
  }

  @Nullable
  public ClickListener getCourseModel() {
    return mCourseModel;
  }

  @Nullable
  public LoadingInterface getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so parent layout params are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.works_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static WorksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.works_fragment, root, attachToRoot, component);
  }

  public static WorksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorksFragmentBinding)bind(component, view, R.layout.works_fragment);
  }
}
