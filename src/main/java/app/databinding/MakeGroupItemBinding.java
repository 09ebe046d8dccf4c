/*
 * Exposes the views of the item_make_goup layout as final fields in two parallel sets, one plain
 * and one prefixed shop. Each set has an avatar, a name, a price, a stock count, a countdown
 * container and a countdown view, and there are two status texts alongside them. An item click
 * listener is the only bindable variable; a concrete subclass implements setPresenter to store it
 * and schedule a rebind, and getPresenter reads it back. The static factories inflate the layout
 * or attach to an existing root and return the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CustomCountdownView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.adapter.ItemClickListener;

public abstract class MakeGroupItemBinding extends ViewDataBinding {
    /**
     * Null until setPresenter assigns it. Click handling that reads it must handle a missing
     * listener.
     */
    @Bindable
    protected ItemClickListener mPresenter;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final CustomCountdownView countdownView;

  @NonNull
  public final CircleImageView shopAvatarImage;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView shopPriceText;

  @NonNull
  public final TextView shopStockText;

  @NonNull
  public final LinearLayout shopCountdownLayout;

  @NonNull
  public final CustomCountdownView shopCountdownView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView shopStatusText;

  /**
   * Takes 14 views in the same order as the fields. Eight are TextViews and two each are
   * CircleImageView, LinearLayout and CustomCountdownView, so swapping two arguments of the same
   * type still compiles but wires a view to the wrong field, for example the shop price into
   * priceText.
   */
  public MakeGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nameText, TextView priceText, TextView stockText,
      LinearLayout countdownLayout, CustomCountdownView countdownView, CircleImageView shopAvatarImage,
      TextView shopNameText, TextView shopPriceText, TextView shopStockText,
      LinearLayout shopCountdownLayout, CustomCountdownView shopCountdownView, TextView statusText,
      TextView shopStatusText) {
    // _localFieldCount is the number of observable values the base class will track; the views are
    // only stored, and no lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.countdownLayout = countdownLayout;
    this.countdownView = countdownView;
    this.shopAvatarImage = shopAvatarImage;
    this.shopNameText = shopNameText;
    this.shopPriceText = shopPriceText;
    this.shopStockText = shopStockText;
    this.shopCountdownLayout = shopCountdownLayout;
    this.shopCountdownView = shopCountdownView;
    this.statusText = statusText;
    this.shopStatusText = shopStatusText;
  }

  public abstract void setPresenter(@Nullable ItemClickListener Presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MakeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MakeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root gets no layout params from a container, which matters when
    // the row is later added to a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MakeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root, and the binding still refers to
    // the item's own root view.
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.item_make_goup, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static MakeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.item_make_goup, null, false, component
    );
  }

  /**
   * The view must be the root of an inflated item_make_goup layout for the cast to this type to
   * hold.
   */
  public static MakeGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MakeGroupItemBinding) ViewDataBinding.bind(component, view, R.layout.item_make_goup);
  }
}
