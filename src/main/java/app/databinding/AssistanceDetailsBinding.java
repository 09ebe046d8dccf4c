/*
 * Declares the abstract binding for the assistance_details_activity layout. It holds nineteen
 * views from that layout and four bindable variables. Its static methods build an instance either
 * by inflating the layout or by binding a view that is already inflated. A concrete subclass
 * supplies the views through the constructor and implements the four setters, which are the only
 * code that can change the protected variable fields; the getters just read them back. Every
 * factory path ends in a cast of what the data binding library returns for this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.AppConfig;
import com.pelvavex.mini.helper.network.LoadingInterface;
import assistance.viewmodel.AssistDetailViewModel;
import app.ui.base.ClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * assistance_details_activity 布局的视图绑定
 */
public abstract class AssistanceDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and is non-null by contract, so
   * callers can use it as soon as inflate or bind returns.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final QMUILinearLayout infoLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final QMUIRelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submitText;

  /**
   * Starts as null and stays null until the subclass setter stores a value; the getter below
   * returns whatever was last stored.
   */
  @Bindable
  protected AppConfig stateViewModel;

  @Bindable
  protected ClickListener assistanceViewModel;

  @Bindable
  protected LoadingInterface pageViewModel;

  @Bindable
  protected AssistDetailViewModel listViewModel;

  /**
   * The arguments are positional and follow a different order from the field declarations, so a
   * subclass must pass each view in exactly this order. Passing two TextViews in swapped positions
   * would still compile but would bind the wrong view to each field.
   */
  public AssistanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView nameText,
      QMUILinearLayout infoLayout, TextView countText, RelativeLayout contentLayout,
      TextView timeText, TextView dateText, QMUIRelativeLayout bottomLayout,
      TextView statusText, AspectImageView coverImage, TextView actionText,
      TextView submitText, RecyclerView listView, LinearLayout bottomBar,
      TextView remainText, CountdownView countdownView, TextView footerText,
      CommonTitleBar titleBar, View divider) {
    // The base constructor runs first, and _localFieldCount tells it how many observable fields
    // the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.infoLayout = infoLayout;
    this.countText = countText;
    this.countdownView = countdownView;
    this.coverImage = coverImage;
    this.divider = divider;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.remainText = remainText;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.statusText = statusText;
    this.submitText = submitText;
  }

  /**
   * The subclass implementation decides how the value reaches stateViewModel and the views; the
   * annotation allows null.
   */
  public abstract void setStateViewModel(@Nullable AppConfig stateViewModel);

  @Nullable
  public AppConfig getStateViewModel() {
    return stateViewModel;
  }

  public abstract void setAssistanceViewModel(@Nullable ClickListener assistanceViewModel);

  @Nullable
  public ClickListener getAssistanceViewModel() {
    return assistanceViewModel;
  }

  public abstract void setPageViewModel(@Nullable LoadingInterface pageViewModel);

  @Nullable
  public LoadingInterface getPageViewModel() {
    return pageViewModel;
  }

  public abstract void setListViewModel(@Nullable AssistDetailViewModel listViewModel);

  @Nullable
  public AssistDetailViewModel getListViewModel() {
    return listViewModel;
  }

  /**
   * Delegates using the library's default binding component. When attachToRoot is true, the new
   * hierarchy is added to root.
   */
  @NonNull
  public static AssistanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AssistanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates assistance_details_activity through the library; the cast succeeds only when that
    // layout maps to this binding class.
    return (AssistanceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistance_details_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * This variant has no parent container, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static AssistanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AssistanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AssistanceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistance_details_activity, null, false, bindingComponent);
  }

  /**
   * Binds a view that was already inflated from assistance_details_activity instead of inflating a
   * new one.
   */
  public static AssistanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AssistanceDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view using this layout id and casts it; a view from another
    // layout would not yield this type.
    return (AssistanceDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.assistance_details_activity);
  }
}
