/*
 * Exposes the single title TextView of the card list item plus two bindable variables, a
 * SubjectItem card model and an ItemClickListener presenter. Its inflate and bind entry points are
 * all tied to R.layout.item_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.exercise.list.SubjectItem;

import com.pelvavex.mini.R;

public abstract class ItemCardBinding extends ViewDataBinding {
  @Bindable
  protected SubjectItem mCardModel;

  @Bindable
  protected ItemClickListener mPresenter;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes straight to the base class, where it sizes the table of observed fields.
   * titleText is the only view reference kept.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  public abstract void setCardModel(@Nullable SubjectItem cardModel);

  @Nullable
  public SubjectItem getCardModel() {
    return mCardModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the card is inflated detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the item_card layout id and casts the result, so the view
    // must be a root of that layout.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
