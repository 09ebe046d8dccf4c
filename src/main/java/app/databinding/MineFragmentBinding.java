/*
 * Wraps the qida_mine_fragment layout: it keeps 17 views as final fields and three bindable
 * variables, a ClickListener, an AccountUtils instance and a FeedbackViewModel. The static
 * factories inflate the layout or attach to an existing root and return the binding typed as this
 * class. Each variable is passed in through an abstract setter that a concrete subclass implements
 * to store it and refresh the views. Each getter returns the last value set, or null before that
 * setter has run, so the three can be supplied in any order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.collect.viewmodel.FeedbackViewModel;
import app.ui.base.ClickListener;

public abstract class MineFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarCircleImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final QMUILinearLayout bannerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Holds the ClickListener passed to setMineViewModel; it is null until then.
   */
  @Bindable
  protected ClickListener mMineViewModel;

  /**
   * Holds whatever AccountUtils instance the caller supplies; this class never creates one.
   */
  @Bindable
  protected AccountUtils mAccountUtils;

  /**
   * Holds the FeedbackViewModel passed to setMineStatsViewModel; it is null until then.
   */
  @Bindable
  protected FeedbackViewModel mMineStatsViewModel;

  /**
   * Takes the 17 views in field order. Nine of them are LinearLayouts, and several others share
   * the TextView or ImageView type, so swapping two arguments of the same type still compiles but
   * binds the wrong view to a field.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderLayout, ImageView avatarImage, LinearLayout couponLayout,
      ImageView vipImage, LinearLayout walletLayout, LinearLayout collectLayout,
      LinearLayout historyLayout, LinearLayout settingsLayout, TextView nameText,
      CircleImageView avatarCircleImage, TextView levelText, LinearLayout infoLayout,
      QMUILinearLayout bannerLayout, LinearLayout menuLayout, LinearLayout footerLayout,
      TextView versionText, RelativeLayout headerLayout) {
    // _localFieldCount is the number of observable values the base class will track; this
    // constructor only stores views and finds none itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.avatarImage = avatarImage;
    this.couponLayout = couponLayout;
    this.vipImage = vipImage;
    this.walletLayout = walletLayout;
    this.collectLayout = collectLayout;
    this.historyLayout = historyLayout;
    this.settingsLayout = settingsLayout;
    this.nameText = nameText;
    this.avatarCircleImage = avatarCircleImage;
    this.levelText = levelText;
    this.infoLayout = infoLayout;
    this.bannerLayout = bannerLayout;
    this.menuLayout = menuLayout;
    this.footerLayout = footerLayout;
    this.versionText = versionText;
    this.headerLayout = headerLayout;
  }

  public abstract void setMineViewModel(@Nullable ClickListener MineViewModel);

  @Nullable
  public ClickListener getMineViewModel() {
    return mMineViewModel;
  }

  public abstract void setAccountUtils(@Nullable AccountUtils AccountUtils);

  @Nullable
  public AccountUtils getAccountUtils() {
    return mAccountUtils;
  }

  public abstract void setMineStatsViewModel(@Nullable FeedbackViewModel MineStatsViewModel);

  @Nullable
  public FeedbackViewModel getMineStatsViewModel() {
    return mMineStatsViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still refers
    // to the layout's own root view rather than to root.
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.qida_mine_fragment, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.qida_mine_fragment, null, false, component
    );
  }

  /**
   * The view must be the root of an inflated qida_mine_fragment layout, such as a fragment view
   * created elsewhere, for the cast to hold.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding) ViewDataBinding.bind(component, view, R.layout.qida_mine_fragment);
  }
}
