/*
 * Abstract data binding base for a refreshable list: a RecyclerView inside a SmartRefreshLayout,
 * plus two bindable variables, a ColumnListViewModel and a LoadingInterface. A concrete subclass
 * passes the two views in through the constructor and implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.viewmodel.ColumnListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for column_list_fragment: a refreshable list, with the list's view model and
 * the loading interface as variables.
 */
public abstract class StateListBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ColumnListViewModel mStateModel;

  @Bindable
  protected LoadingInterface mItemModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The views arrive already cast by the subclass.
   */
  public StateListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setStateModel(@Nullable ColumnListViewModel stateModel);

  public abstract void setItemModel(@Nullable LoadingInterface itemModel);
}
