/*
 * Declares the views and the two bindable variables of the assistance_activity layout. The views
 * are a list, a pull-to-refresh container and a title bar; the variables are a LoadingInterface
 * and an AssistanceListViewModel. A concrete subclass supplies the setters and the binding logic,
 * while this class holds the references and offers static factories. Each factory without a
 * component argument fills in DataBindingUtil's default component before ending in ViewDataBinding
 * with the assistance_activity layout id.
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

import assistance.viewmodel.AssistanceListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AssistanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * This field is protected so that the subclass setter can write it. The getter returns null
   * until a value has been set.
   */
  @Bindable
  protected LoadingInterface viewModel;

  @Bindable
  protected AssistanceListViewModel presenter;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks. The
   * three views arrive already located in the inflated hierarchy, so after construction they are
   * final and non-null.
   */
  public AssistanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The setter is abstract because the subclass decides which dirty bit a new value raises and
   * whether it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoadingInterface viewModel);

  @Nullable
  public LoadingInterface getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable AssistanceListViewModel presenter);

  @Nullable
  public AssistanceListViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static AssistanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If a parent is given with attachToRoot false, the root takes layout params from that parent
    // but is not added to it.
    return ViewDataBinding.<AssistanceActivityBinding>inflateInternal(inflater, R.layout.assistance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AssistanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AssistanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<AssistanceActivityBinding>inflateInternal(inflater, R.layout.assistance_activity, null, false, component);
  }

  public static AssistanceActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistanceActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // assistance_activity.
    return (AssistanceActivityBinding)ViewDataBinding.bind(component, view, R.layout.assistance_activity);
  }
}
