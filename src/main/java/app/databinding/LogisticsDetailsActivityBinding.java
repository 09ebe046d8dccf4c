/*
 * Exposes the views of the logistics_details_activity layout: a status icon and text, an arrow, a
 * step list, an info panel with company and tracking-number labels, and a title bar. It also holds
 * two bindable values, a ClickListener and a LogisticsViewModel. Each static factory hands the
 * same layout id to ViewDataBinding, either to inflate new views or to bind an existing tree. Once
 * the binding is built, a caller assigns the two values through the abstract setters and reads
 * them back through getters that return the protected fields as they stand.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ClickListener;
import app.logistics.viewmodel.LogisticsViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public abstract class LogisticsDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Typed as a ClickListener; the LogisticsViewModel lives in mLogisticsViewModel below.
   */
  @Bindable
  protected ClickListener mLogisticsInfoViewModel;

  @Bindable
  protected LogisticsViewModel mLogisticsViewModel;

  /**
   * The eight views must be passed in exactly this parameter order. Several share a type (icon and
   * arrow are ImageViews; statusText, company and trackingNumber are TextViews), so a swapped
   * argument would still compile but would wire a field to the wrong widget.
   */
  public LogisticsDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView statusText, ImageView arrow,
      RecyclerView stepList, LinearLayout infoPanel, TextView company, TextView trackingNumber,
      CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusText = statusText;
    this.arrow = arrow;
    this.stepList = stepList;
    this.infoPanel = infoPanel;
    this.company = company;
    this.trackingNumber = trackingNumber;
    this.titleBar = titleBar;
  }

  public abstract void setLogisticsInfoViewModel(@Nullable ClickListener logisticsInfoViewModel);

  public abstract void setLogisticsViewModel(@Nullable LogisticsViewModel logisticsViewModel);

  @Nullable
  public ClickListener getLogisticsInfoViewModel() {
    return mLogisticsInfoViewModel;
  }

  @Nullable
  public LogisticsViewModel getLogisticsViewModel() {
    return mLogisticsViewModel;
  }

  /**
   * Fills in the default component. With attachToRoot true the inflated tree is added to root;
   * with a non-null root and false, root only supplies layout params.
   */
  @NonNull
  public static LogisticsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogisticsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LogisticsDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.logistics_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LogisticsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form inflates detached every time, because it passes a null parent and attachToRoot
   * false.
   */
  @Deprecated
  @NonNull
  public static LogisticsDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LogisticsDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.logistics_details_activity, null, false, component);
  }

  public static LogisticsDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogisticsDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a logistics_details_activity tree, because the cast assumes the
    // binding looked up for this layout id is this class.
    return (LogisticsDetailsActivityBinding) ViewDataBinding.bind(component, view, R.layout.logistics_details_activity);
  }
}
