package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.coupon.CouponListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for coupon_list_fragment: a refreshable list and the included layout_state,
 * with the record view model and the loading presenter as variables.
 */
public abstract class CouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayoutBinding layoutState;

  @Bindable
  protected CouponListViewModel viewModel;

  @Bindable
  protected LoadingInterface presenter;

  /**
   * The included binding is stored first and then registered as a contained binding, so this
   * binding drives its rebinds.
   */
  public CouponListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StateLayoutBinding layoutState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.layoutState = layoutState;
    setContainedBinding(this.layoutState);
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

  public abstract void setPresenter(@Nullable LoadingInterface presenter);
}
