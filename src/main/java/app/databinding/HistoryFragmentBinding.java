/*
 * Gives typed access to the history_fragment layout: a list, a pull-to-refresh container and a
 * nested binding for an included state layout. It carries three bindable variables: a
 * HistoryViewModel, a click handler and a loading handler. Callers get an instance through inflate
 * or bind, and the concrete subclass implements the three setters that push these values into the
 * layout. The nested binding is registered with this one so that both update together.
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

import app.ui.base.ClickListener;
import app.collect.viewmodel.HistoryViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HistoryFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included layout, owned by this binding rather than created separately.
   */
  @NonNull
  public final StateLayoutBinding includedToolbar;

  /**
   * Each of the three bindable fields is returned as stored by its getter and stays null until its
   * setter implementation stores a value.
   */
  @Bindable
  protected HistoryViewModel mHistoryViewModel;

  @Bindable
  protected ClickListener mClickHandler;

  @Bindable
  protected LoadingInterface mListHandler;

  /**
   * Views and the nested binding are supplied already built from the inflated tree.
   */
  public HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyList, SmartRefreshLayout refreshLayout,
      StateLayoutBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.includedToolbar = includedToolbar;
    // Registering the contained binding lets pending bindings and lifecycle handling on this
    // binding pass down to the included layout; without it the included views would not refresh
    // with the parent.
    setContainedBinding(this.includedToolbar);
  }

  /**
   * All three setters accept null, which leaves the matching layout expressions without a source.
   */
  public abstract void setHistoryViewModel(@Nullable HistoryViewModel historyViewModel);

  @Nullable
  public HistoryViewModel getHistoryViewModel() {
    return mHistoryViewModel;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @Nullable
  public ClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setListHandler(@Nullable LoadingInterface listHandler);

  @Nullable
  public LoadingInterface getListHandler() {
    return mListHandler;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because history_fragment maps to a subclass of this type.
    return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches getRoot() itself.
    return (HistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from history_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }
}
