/*
 * Declares typed view references and a view-model slot for the free_live_activity layout, together
 * with factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout and uses the library's default component when
 * none is passed. bind looks up the binding the library keeps on an already inflated view.
 * setViewModel is abstract, so a concrete subclass decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.client.main.ui.calendar.viewmodel.CalendarLiveBaseViewModel;

public abstract class FreeLiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ViewPagerNoScrollHorizontally viewPager;

  /**
   * Marked bindable so changes can be announced by property id. getViewModel returns the last
   * stored value, or null until one is set.
   */
  @Bindable
  protected CalendarLiveBaseViewModel mViewModel;

  public FreeLiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader refreshHeader, MagicIndicator tabIndicator, SmartRefreshLayout refreshLayout,
      JudgeNestedScrollView scrollContainer, ImageView ivImage,
      ViewPagerNoScrollHorizontally viewPager) {
    // The local field count is how many observables the subclass watches. The views arrive already
    // mapped from the subclass's binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.tabIndicator = tabIndicator;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.ivImage = ivImage;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CalendarLiveBaseViewModel viewModel);

  @Nullable
  public CalendarLiveBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FreeLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.free_live_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FreeLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no container layout parameters are applied and the caller must
    // place the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.free_live_activity, null, false, bindingComponent);
  }

  public static FreeLiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeLiveActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Asks the library for the binding of this layout on the given view and narrows it to this
    // type.
    return (FreeLiveActivityBinding)bind(bindingComponent, view, R.layout.free_live_activity);
  }
}
