/*
 * Abstract binding for the mine_fragment layout. It holds a header with an avatar and a name, a
 * scroll view, an indicator next to a pager, a divider, and an included title bar that has its own
 * MineHeaderBinding. Two bindable slots, a CountViewModel and an AccountUtils, are stored by
 * subclass setters and read back through plain getters. The static factories inflate or bind
 * through ViewDataBinding with the layout id and, unless one is given, the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.widget.ScaleScrollView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.collect.viewmodel.CountViewModel;

public abstract class MineFragmentBinding2 extends ViewDataBinding {

  /**
   * Null until setViewModel runs; the subclass must store the value here for getViewModel to see
   * it.
   */
  @Bindable public CountViewModel mViewModel;

  /**
   * Set the same way by setAccountUtils and read back by getAccountUtils.
   */
  @Bindable public AccountUtils mAccountUtils;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ScaleScrollView scrollView;

  /**
   * This is an included layout, so the field is a whole binding object rather than a single view.
   */
  @NonNull
  public final MineHeaderBinding titleBar;

  @NonNull
  public final ViewPagerNoScrollHorizontally viewPager;

  /**
   * The parameter order is the one the subclass calls with, not the order of the fields above.
   */
  public MineFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MineHeaderBinding titleBar, MagicIndicator indicator, TextView nameText,
      ScaleScrollView scrollView, ImageView avatarImage, RelativeLayout headerLayout, View divider,
      ViewPagerNoScrollHorizontally viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registering the included binding makes its pending bindings run together with this one. A
    // lifecycle owner set on this binding is passed on to it.
    setContainedBinding(this.titleBar);
    this.indicator = indicator;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CountViewModel viewModel);

  @Nullable
  public CountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

  @Nullable
  public AccountUtils getAccountUtils() {
    return mAccountUtils;
  }

  @NonNull
  public static MineFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentBinding2 bind(@NonNull View view) {
    // The view must be the root of a mine_fragment inflation for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The deprecated overloads let callers pass their own binding component in place of the
    // default one.
    return (MineFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  @Deprecated
  public static MineFragmentBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    return (MineFragmentBinding2)ViewDataBinding.bind(component, view, R.layout.mine_fragment);
  }
}
