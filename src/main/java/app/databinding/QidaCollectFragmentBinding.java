/*
 * Binds the qida_collect_fragment layout, which has a RecyclerView, a SmartRefreshLayout and an
 * included state layout with its own StateLayoutBinding. It carries three bindable inputs, a
 * ClickListener, a LoadingInterface and a CollectListViewModel. Each one is set through an
 * abstract setter that a concrete subclass implements and is read back through a getter. The
 * constructor registers the included binding as contained, so it runs together with this one.
 * Instances come from the static inflate and bind overloads.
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

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.collect.viewmodel.CollectListViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QidaCollectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the binding of the included state layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final StateLayoutBinding layoutState;

  /**
   * Holds a ClickListener, returned by getViewModel and null until set.
   */
  @Bindable
  protected ClickListener mViewModel;

  /**
   * Holds the LoadingInterface returned by getRefreshHandler, null until set.
   */
  @Bindable
  protected LoadingInterface mRefreshHandler;

  /**
   * Holds the CollectListViewModel returned by getCourseHandler, null until set.
   */
  @Bindable
  protected CollectListViewModel mCourseHandler;

  public QidaCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayoutBinding layoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.layoutState = layoutState;
    // Registers the included binding as a child, so its pending bindings run when this binding
    // executes; without this call, this binding would not run them.
    setContainedBinding(this.layoutState);
  }

  public abstract void setViewModel(@Nullable ClickListener viewModel);

  @Nullable
  public ClickListener getViewModel() {
    return mViewModel;
  }

  public abstract void setRefreshHandler(@Nullable LoadingInterface refreshHandler);

  @Nullable
  public LoadingInterface getRefreshHandler() {
    return mRefreshHandler;
  }

  public abstract void setCourseHandler(@Nullable CollectListViewModel courseHandler);

  @Nullable
  public CollectListViewModel getCourseHandler() {
    return mCourseHandler;
  }

  @NonNull
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates qida_collect_fragment under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<QidaCollectFragmentBinding>inflateInternal(inflater, R.layout.qida_collect_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static QidaCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<QidaCollectFragmentBinding>inflateInternal(inflater, R.layout.qida_collect_fragment, null, false, bindingComponent);
  }

  public static QidaCollectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QidaCollectFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from qida_collect_fragment.
    return (QidaCollectFragmentBinding)bind(bindingComponent, view, R.layout.qida_collect_fragment);
  }
}
