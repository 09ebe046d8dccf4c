/*
 * Exposes the views of the index_fragment layout as public final fields and holds three bindable
 * variables: an AccountUtils, an IndexViewModel and a ClickListener. The layout combines a
 * DrawerLayout, a banner, a SmartRefreshLayout with a MaterialHeader, a nested scroll view, two
 * custom RecyclerViews, a MagicIndicator over a custom ViewPager, and a row of checkable tab
 * views. A concrete subclass passes every view into the constructor and implements the setters,
 * while the getters read the protected fields. Creation goes through inflate for a new tree or
 * bind for an existing one, and the default-component overloads forward to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.base.ClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.index.viewmodel.IndexViewModel;
import com.pelvavex.mini.view.widget.JudgeNestedScrollView;
import com.pelvavex.mini.view.widget.RecyclerViewNoScrollHorizontally;
import com.pelvavex.mini.view.widget.RoundCornerImageView;
import com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndexFragmentBinding extends ViewDataBinding {
  /**
   * One of six AppCompatCheckedTextView fields, along with liveTab, examTab, homeTab, newsTab and
   * reportTab. The type keeps a checked state for each view.
   */
  @NonNull
  public final AppCompatCheckedTextView courseTab;

  @NonNull
  public final AppCompatCheckedTextView liveTab;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final AppCompatCheckedTextView examTab;

  /**
   * Typed as DrawerLayout, so code that opens or closes a drawer goes through this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatCheckedTextView homeTab;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Header view from the same SmartRefreshLayout library as refreshLayout.
   */
  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final RoundCornerImageView avatarView;

  /**
   * horizontalList and secondList share the type RecyclerViewNoScrollHorizontally, so they can be
   * told apart only by field name.
   */
  @NonNull
  public final RecyclerViewNoScrollHorizontally horizontalList;

  @NonNull
  public final AppCompatCheckedTextView newsTab;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final JudgeNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerViewNoScrollHorizontally secondList;

  /**
   * Typed as plain View because the layout needs nothing more specific from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatCheckedTextView reportTab;

  /**
   * pager uses the custom ViewPagerNoScrollHorizontally type, unlike the plain ViewPager used in
   * download_activity.
   */
  @NonNull
  public final ViewPagerNoScrollHorizontally pager;

  @NonNull
  public final ImageView searchIcon;

  @Bindable
  protected AccountUtils mAccountUtils;

  /**
   * Holds the IndexViewModel passed to setViewModel.
   */
  @Bindable
  protected IndexViewModel mViewModel;

  @Bindable
  protected ClickListener mCourseModel;

  /**
   * All 27 views are positional, and many share a type: six checked text views, five
   * LinearLayouts, two Buttons, two ImageViews and two RecyclerViewNoScrollHorizontally. A swapped
   * pair in the subclass's call would compile but bind the wrong views, for example confirmButton
   * receiving the cancel button.
   */
  public IndexFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView courseTab, AppCompatCheckedTextView liveTab, Banner banner,
      ImageView backIcon, AppCompatCheckedTextView examTab, DrawerLayout drawerLayout,
      TextView titleView, AppCompatCheckedTextView homeTab, LinearLayout contentLayout,
      MaterialHeader refreshHeader, RoundCornerImageView avatarView,
      RecyclerViewNoScrollHorizontally horizontalList, AppCompatCheckedTextView newsTab,
      LinearLayout bottomLayout, MagicIndicator tabIndicator, Button confirmButton,
      SmartRefreshLayout refreshLayout, Button cancelButton, LinearLayout emptyLayout,
      JudgeNestedScrollView nestedScrollView, LinearLayout headerLayout, LinearLayout footerLayout,
      RecyclerViewNoScrollHorizontally secondList, View divider, AppCompatCheckedTextView reportTab,
      ViewPagerNoScrollHorizontally pager, ImageView searchIcon) {
    // _localFieldCount is the number of observable fields the subclass registers, and
    // ViewDataBinding sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseTab = courseTab;
    this.liveTab = liveTab;
    this.banner = banner;
    this.backIcon = backIcon;
    this.examTab = examTab;
    this.drawerLayout = drawerLayout;
    this.titleView = titleView;
    this.homeTab = homeTab;
    this.contentLayout = contentLayout;
    this.refreshHeader = refreshHeader;
    this.avatarView = avatarView;
    this.horizontalList = horizontalList;
    this.newsTab = newsTab;
    this.bottomLayout = bottomLayout;
    this.tabIndicator = tabIndicator;
    this.confirmButton = confirmButton;
    this.refreshLayout = refreshLayout;
    this.cancelButton = cancelButton;
    this.emptyLayout = emptyLayout;
    this.nestedScrollView = nestedScrollView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.secondList = secondList;
    this.divider = divider;
    this.reportTab = reportTab;
    this.pager = pager;
    this.searchIcon = searchIcon;
  }

  /**
   * The three setters are abstract; each concrete subclass decides which views react to a change.
   */
  public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

  public abstract void setViewModel(@Nullable IndexViewModel viewModel);

  public abstract void setCourseModel(@Nullable ClickListener courseModel);

  @Nullable
  public AccountUtils getAccountUtils() {
    return mAccountUtils;
  }

  /**
   * Returns the last stored IndexViewModel, which may be null.
   */
  @Nullable
  public IndexViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ClickListener getCourseModel() {
    return mCourseModel;
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot follows LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates index_fragment and returns the binding created for its root.
    return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.index_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IndexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not yet attached anywhere.
    return ViewDataBinding.<IndexFragmentBinding>inflateInternal(inflater, R.layout.index_fragment, null, false, component);
  }

  public static IndexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from index_fragment, cast to this type.
    return (IndexFragmentBinding)bind(component, view, R.layout.index_fragment);
  }
}
