/*
 * Holds the views of the collect_fragment layout (a RecyclerView inside a SmartRefreshLayout, plus
 * an included state-layout binding) together with three bindable model slots. Callers get an
 * instance either through an inflate overload, which inflates the layout, or through bind, which
 * wraps a view that is already inflated. Both paths end in a ViewDataBinding helper keyed by the
 * same layout id. Concrete subclasses supply the setters, and the getters here just return the
 * protected fields those setters fill.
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
import app.collect.viewmodel.CollectViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CollectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayoutBinding layoutState;

  @Bindable
  protected ClickListener userModel;

  @Bindable
  protected LoadingInterface collectModel;

  /**
   * Starts out null and stays null until a subclass's setResultModel stores a value.
   */
  @Bindable
  protected CollectViewModel resultModel;

  public CollectFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayoutBinding layoutState) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.layoutState = layoutState;
    // Registers the included state binding as contained by this one, so its rebind requests are
    // routed through this binding instead of running on their own.
    this.setContainedBinding(layoutState);
  }

  /**
   * Abstract: a subclass must write the value into userModel, or getUserModel will not see it.
   * Null is accepted and clears the slot.
   */
  public abstract void setUserModel(@Nullable ClickListener userModel);

  @Nullable
  public ClickListener getUserModel() {
    return userModel;
  }

  public abstract void setCollectModel(@Nullable LoadingInterface collectModel);

  @Nullable
  public LoadingInterface getCollectModel() {
    return collectModel;
  }

  public abstract void setResultModel(@Nullable CollectViewModel resultModel);

  @Nullable
  public CollectViewModel getResultModel() {
    return resultModel;
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so this form behaves exactly like the explicit
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.collect_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the inflated root is returned detached, so the
    // caller must add getRoot() to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.collect_fragment, null, false, bindingComponent);
  }

  public static CollectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a collect_fragment layout, and the result is cast to this
    // class.
    return (CollectFragmentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.collect_fragment);
  }
}
