/*
 * Abstract binding for the search_video_fragment layout, which holds a SmartRefreshLayout and a
 * RecyclerView. The variable named viewModel has type LoadingInterface, and the one named
 * presenter has type SearchVideoViewModel. The subclass setters store both, and the getters return
 * them. The static factories inflate or bind that layout through ViewDataBinding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.search.SearchVideoViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public abstract class SearchVideoFragmentBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setViewModel and null until then.
   */
  @Bindable public LoadingInterface mViewModel;

  /**
   * Note the pairing: the presenter slot holds the SearchVideoViewModel, not the view model slot.
   */
  @Bindable public SearchVideoViewModel mPresenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Constructor parameters list the refresh layout before the list, and the fields are assigned in
   * that order.
   */
  public SearchVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LoadingInterface viewModel);

  @Nullable
  public LoadingInterface getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable SearchVideoViewModel presenter);

  @Nullable
  public SearchVideoViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static SearchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload. root supplies layout params, and the view is
    // added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller adds the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchVideoFragmentBinding bind(@NonNull View view) {
    // Rebinds an existing view. The cast holds only for views inflated from search_video_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Lets a caller pass a specific binding component instead of the default.
    return (SearchVideoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_video_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchVideoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_video_fragment, null, false, component);
  }

  @Deprecated
  public static SearchVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchVideoFragmentBinding)ViewDataBinding.bind(component, view, R.layout.search_video_fragment);
  }
}
