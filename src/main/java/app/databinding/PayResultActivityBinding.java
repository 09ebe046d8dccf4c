/*
 * Gives direct access to the thirteen views of the pay_result_activity layout: amount, order,
 * status, message and hint labels, two text buttons, a success icon, a CountdownView, two
 * LinearLayout panels, a divider and a title bar. It also holds three bindable values: a
 * PayResultViewModel, a ClickListener and a LoadingInterface. Every static factory passes that
 * layout id to ViewDataBinding. Callers then set the three values through the abstract setters and
 * read them through getters that return the stored fields, which may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.order.detail.PayResultViewModel;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class PayResultActivityBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View-level properties such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final LinearLayout detailPanel;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Three separate bindable slots. Their setters and getters are declared in a different order
   * from these fields, so match them by type and name, not by position.
   */
  @Bindable
  protected PayResultViewModel mPayResultViewModel;

  /**
   * Typed as a ClickListener and, in the next field, a LoadingInterface; the same names and types
   * appear on the logistics and chapter bindings.
   */
  @Bindable
  protected ClickListener mLogisticsInfoViewModel;

  @Bindable
  protected LoadingInterface mChapterListViewModel;

  /**
   * The thirteen views must be passed in declaration order. Seven of them are TextViews
   * (amountLabel, orderLabel, statusLabel, messageLabel, primaryButton, secondaryButton, hintText)
   * and two are LinearLayouts, so a reordered argument list would compile and quietly bind the
   * wrong widgets.
   */
  public PayResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView amountLabel, TextView orderLabel, TextView statusLabel,
      LinearLayout actionPanel, TextView messageLabel, LinearLayout detailPanel,
      CountdownView countdown, ImageView successIcon, TextView primaryButton,
      TextView secondaryButton, TextView hintText, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.amountLabel = amountLabel;
    this.orderLabel = orderLabel;
    this.statusLabel = statusLabel;
    this.actionPanel = actionPanel;
    this.messageLabel = messageLabel;
    this.detailPanel = detailPanel;
    this.countdown = countdown;
    this.successIcon = successIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }

  public abstract void setPayResultViewModel(@Nullable PayResultViewModel payResultViewModel);

  public abstract void setLogisticsInfoViewModel(@Nullable ClickListener logisticsInfoViewModel);

  public abstract void setChapterListViewModel(@Nullable LoadingInterface chapterListViewModel);

  @Nullable
  public ClickListener getLogisticsInfoViewModel() {
    return mLogisticsInfoViewModel;
  }

  @Nullable
  public LoadingInterface getChapterListViewModel() {
    return mChapterListViewModel;
  }

  @Nullable
  public PayResultViewModel getPayResultViewModel() {
    return mPayResultViewModel;
  }

  /**
   * Uses the registered default component, which is null if none was set, and honours the caller's
   * parent and attach choice.
   */
  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayResultActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: a null parent and attachToRoot false, so the root view has no container
   * layout params.
   */
  @Deprecated
  @NonNull
  public static PayResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PayResultActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_result_activity, null, false, component);
  }

  public static PayResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated pay_result_activity tree; the cast relies on that
    // layout id mapping to this class.
    return (PayResultActivityBinding) ViewDataBinding.bind(component, view, R.layout.pay_result_activity);
  }
}
