/*
 * Binds the item_choice layout, a title TextView and a value TextView, to a ChoiceItem and a click
 * listener. Every static inflate and bind overload routes to that layout id through
 * ViewDataBinding with the default component. The setters are abstract, so a concrete subclass
 * decides how a new variable reaches the two views. The getters read back the protected fields,
 * which are null until set.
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

import app.exercise.list.ChoiceItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class ChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected ItemClickListener itemViewModel;

  @Bindable
  protected ChoiceItem choiceModel;

  /**
   * Only stores the two views passed in; the caller has already found them in the inflated
   * hierarchy.
   */
  public ChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setItemViewModel(@Nullable ItemClickListener itemViewModel);

  @Nullable
  public ItemClickListener getItemViewModel() {
    return itemViewModel;
  }

  public abstract void setChoiceModel(@Nullable ChoiceItem choiceModel);

  @Nullable
  public ChoiceItem getChoiceModel() {
    return choiceModel;
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_choice. When attachToRoot is true the new views are added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ChoiceItemBinding>inflateInternal(inflater, R.layout.item_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceItemBinding>inflateInternal(inflater, R.layout.item_choice, null, false, component);
  }

  public static ChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ChoiceItemBinding)bind(component, view, R.layout.item_choice);
  }
}
