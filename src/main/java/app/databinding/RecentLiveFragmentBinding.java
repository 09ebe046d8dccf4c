/*
 * Binds recent_live_fragment, whose only exposed view is a RecyclerView, and holds two bindable
 * variables: a LoadingInterface in mListViewModel and a CalendarLiveViewModel in
 * mRecentLiveViewModel. The static inflate overloads build the layout (those without a component
 * use DataBindingUtil's default), and bind wraps a view inflated from it. The setters are
 * abstract. The getters return the protected fields, which are null until an implementation stores
 * values.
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
import app.client.main.ui.calendar.viewmodel.CalendarLiveViewModel;
import com.pelvavex.mini.R;

public abstract class RecentLiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LoadingInterface mListViewModel;

  @Bindable
  protected CalendarLiveViewModel mRecentLiveViewModel;

  /**
   * Keeps the RecyclerView in a final field. _localFieldCount goes to the base class for its
   * observer tracking.
   */
  public RecentLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * getListViewModel reads mListViewModel, so an implementation has to assign it for the getter to
   * reflect the new value.
   */
  public abstract void setListViewModel(@Nullable LoadingInterface listViewModel);

  @Nullable
  public LoadingInterface getListViewModel() {
    return mListViewModel;
  }

  /**
   * Stored separately from the list model: an implementation fills mRecentLiveViewModel, which
   * getRecentLiveViewModel returns.
   */
  public abstract void setRecentLiveViewModel(@Nullable CalendarLiveViewModel recentLiveViewModel);

  @Nullable
  public CalendarLiveViewModel getRecentLiveViewModel() {
    return mRecentLiveViewModel;
  }

  /**
   * With attachToRoot true the layout joins root; with false, root only lends layout parameters.
   */
  @NonNull
  public static RecentLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentLiveFragmentBinding>inflateInternal(inflater, R.layout.recent_live_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentLiveFragmentBinding>inflateInternal(inflater, R.layout.recent_live_fragment, null, false, component);
  }

  /**
   * The view must come from recent_live_fragment, because the base result is cast to this class.
   */
  public static RecentLiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentLiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentLiveFragmentBinding) ViewDataBinding.bind(component, view, R.layout.recent_live_fragment);
  }
}
