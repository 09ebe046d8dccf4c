/*
 * Abstract binding for the item_assistance layout. It holds final references to every view of the
 * item plus two bindable variables: an AssistItemViewModel and an ItemClickListener presenter. A
 * concrete subclass implements the setters and fills the views. Callers obtain an instance through
 * the static inflate overloads, which create the layout, or through bind, which wraps a view that
 * was already inflated. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones.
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

import app.ui.adapter.ItemClickListener;
import assistance.viewmodel.AssistItemViewModel;
import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class ItemAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView labelView;

  /**
   * Set only through the abstract setViewModel, so a subclass decides when the change triggers a
   * rebind.
   */
  @Bindable
  protected AssistItemViewModel viewModel;

  /**
   * Click handler for the item, kept apart from the data so one listener can serve many rows.
   */
  @Bindable
  protected ItemClickListener presenter;

  /**
   * Views arrive already resolved from the layout and are stored as they are; the superclass
   * receives the component, the root and the count of observed local fields.
   */
  public ItemAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, RelativeLayout contentLayout, TextView titleView,
      TextView subtitleView, ImageView iconView, TextView statusView, TextView countView,
      TextView dateView, View divider, TextView actionView, RelativeLayout footerLayout,
      TextView infoView, TextView nameView, TextView badgeView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.statusView = statusView;
    this.countView = countView;
    this.dateView = dateView;
    this.divider = divider;
    this.actionView = actionView;
    this.footerLayout = footerLayout;
    this.infoView = infoView;
    this.nameView = nameView;
    this.badgeView = badgeView;
    this.labelView = labelView;
  }

  /**
   * Returns whatever was last stored, or null before any setter ran.
   */
  @Nullable
  public AssistItemViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * The subclass implements this and usually marks a field dirty so the next executeBindings
   * redraws the affected views.
   */
  public abstract void setViewModel(@Nullable AssistItemViewModel viewModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @NonNull
  public static ItemAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout params from a parent, which
    // suits a view that a list attaches later.
    return ViewDataBinding.<ItemAssistanceBinding>inflateInternal(inflater, R.layout.item_assistance, null, false, component);
  }

  @NonNull
  public static ItemAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root straight away.
    return ViewDataBinding.<ItemAssistanceBinding>inflateInternal(inflater, R.layout.item_assistance, root, attachToRoot, component);
  }

  public static ItemAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_assistance, whose id is passed so the matching
    // binding class is chosen.
    return (ItemAssistanceBinding)bind(component, view, R.layout.item_assistance);
  }
}
