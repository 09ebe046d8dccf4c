/*
 * Declares the single RecyclerView of recent_playback_fragment and two bindable variables, a
 * LoadingInterface and a CalendarPlaybackViewModel. A concrete subclass provides the setters and
 * decides how each value reaches the views. The static inflate and bindView overloads fill in
 * DataBindingUtil's default component when none is given, then call ViewDataBinding with the
 * recent_playback_fragment layout id.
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

import app.client.main.ui.calendar.viewmodel.CalendarPlaybackViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public abstract class RecentPlaybackFragmentBinding extends ViewDataBinding {
  /**
   * The getter returns null until the subclass setter stores a value.
   */
  @Bindable
  protected LoadingInterface viewModel;

  @Bindable
  protected CalendarPlaybackViewModel presenter;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list view arrives already located, so it is final and non-null once the binding exists.
   */
  public RecentPlaybackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * This setter and setPresenter are both abstract, so which dirty bits a new value raises is
   * decided in the subclass.
   */
  public abstract void setViewModel(@Nullable LoadingInterface viewModel);

  @Nullable
  public LoadingInterface getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable CalendarPlaybackViewModel presenter);

  @Nullable
  public CalendarPlaybackViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static RecentPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false supplies layout params without attaching the root.
    return ViewDataBinding.<RecentPlaybackFragmentBinding>inflateInternal(inflater, R.layout.recent_playback_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fragment root is inflated with no parent and left unattached, so the caller places it
    // itself.
    return ViewDataBinding.<RecentPlaybackFragmentBinding>inflateInternal(inflater, R.layout.recent_playback_fragment, null, false, component);
  }

  public static RecentPlaybackFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentPlaybackFragmentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from recent_playback_fragment for the cast to hold.
    return (RecentPlaybackFragmentBinding)ViewDataBinding.bind(component, view, R.layout.recent_playback_fragment);
  }
}
