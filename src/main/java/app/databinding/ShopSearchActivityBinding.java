/*
 * Declares the three views and two bindable variables of the shop search layout, along with the
 * static entry points that create or attach the binding. Every inflate overload ends in
 * inflateInternal with R.layout.shop_search_activity, and bind casts the result of
 * ViewDataBinding.bind for an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass stores
 * searchViewModel and clickHandler and schedules the rebind, while the getters here only return
 * the stored fields.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.searchView.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.pelvavex.mini.helper.network.LoadingInterface;
import shop.category.CompositeCourseViewModel;

public abstract class ShopSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected LoadingInterface searchViewModel;

  @Bindable
  protected CompositeCourseViewModel clickHandler;

  /**
   * _localFieldCount tells the runtime how many observables the subclass may register; the views
   * are taken from the layout already inflated.
   */
  public ShopSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  public abstract void setSearchViewModel(@Nullable LoadingInterface SearchViewModel);

  @Nullable
  public LoadingInterface getSearchViewModel() {
    return searchViewModel;
  }

  public abstract void setClickHandler(@Nullable CompositeCourseViewModel ClickHandler);

  @Nullable
  public CompositeCourseViewModel getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent supplies layout parameters but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopSearchActivityBinding>inflateInternal(inflater, R.layout.shop_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ShopSearchActivityBinding>inflateInternal(inflater, R.layout.shop_search_activity, null, false, component);
  }

  public static ShopSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build for the given view.
    return (ShopSearchActivityBinding) ViewDataBinding.bind(component, view, R.layout.shop_search_activity);
  }
}
