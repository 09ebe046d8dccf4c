/*
 * Declares the typed view holder for the item_order layout. It exposes eleven views (title, icon,
 * container, subtitle, divider, footer, QMUI panel, price, status, list and count) and three
 * bindable variables: an OrderItemModel, an ItemClickListener and an AppConfig presenter. Every
 * inflate and bind factory ends in inflateInternal or the base bind with the item_order id, and
 * falls back to the default binding component. The setters are abstract, so a subclass decides how
 * each new variable marks views dirty. The getters only return the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.order.detail.OrderItemModel;
import app.config2.AppConfig;
import app.ui.adapter.ItemClickListener;

public abstract class ItemOrderBinding extends ViewDataBinding {
  /**
   * The order row's data, read through getItemModel and replaced only through the abstract setter.
   */
  @Bindable
  protected OrderItemModel mItemModel;

  @Bindable
  protected ItemClickListener mClickHandler;

  /**
   * An AppConfig bound under the name presenter, with the same getter and abstract setter pattern
   * as the other variables.
   */
  @Bindable
  protected AppConfig mPresenter;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final TextView mSubtitle;

  @NonNull
  public final View mDivider;

  @NonNull
  public final LinearLayout mFooter;

  @NonNull
  public final QMUIRelativeLayout mPanel;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final TextView mCount;

  /**
   * All eleven views arrive already found by the caller, and _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitle, ImageView mIcon, RelativeLayout mContainer, TextView mSubtitle, View mDivider,
      LinearLayout mFooter, QMUIRelativeLayout mPanel, TextView mPrice, TextView mStatus,
      RecyclerView mList, TextView mCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTitle = mTitle;
    this.mIcon = mIcon;
    this.mContainer = mContainer;
    this.mSubtitle = mSubtitle;
    this.mDivider = mDivider;
    this.mFooter = mFooter;
    this.mPanel = mPanel;
    this.mPrice = mPrice;
    this.mStatus = mStatus;
    this.mList = mList;
    this.mCount = mCount;
  }

  public abstract void setItemModel(@Nullable OrderItemModel itemModel);

  @Nullable
  public OrderItemModel getItemModel() {
    return mItemModel;
  }

  public abstract void setClickHandler(@Nullable ItemClickListener clickHandler);

  @Nullable
  public ItemClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setPresenter(@Nullable AppConfig presenter);

  @Nullable
  public AppConfig getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the row is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so no layout params from a parent are applied.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, com.pelvavex.mini.R.layout.item_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, com.pelvavex.mini.R.layout.item_order, root, attachToRoot, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding for item_order, the layout id passed
    // here.
    return (ItemOrderBinding)bind(component, view, com.pelvavex.mini.R.layout.item_order);
  }
}
