/*
 * Binds the item_arrange_header layout to an ItemClickListener and a DummyItem. The static inflate
 * and bind overloads create an instance for that layout id, and the constructor keeps six views
 * that the caller has already located. The two setters are abstract, so a concrete subclass
 * decides how a new variable reaches the views. Each getter returns its protected field as stored,
 * which is null until something is set.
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

import app.ui.adapter.DummyItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

public abstract class ArrangeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final AspectImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected ItemClickListener itemViewModel;

  @Bindable
  protected DummyItem headerViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it; this constructor only stores the views.
   */
  public ArrangeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView countText, AspectImageView imageView,
      TextView priceText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  public abstract void setItemViewModel(@Nullable ItemClickListener itemViewModel);

  @Nullable
  public ItemClickListener getItemViewModel() {
    return itemViewModel;
  }

  public abstract void setHeaderViewModel(@Nullable DummyItem headerViewModel);

  @Nullable
  public DummyItem getHeaderViewModel() {
    return headerViewModel;
  }

  @NonNull
  public static ArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the deprecated four-argument form. With
    // attachToRoot true the new views join root; otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrangeHeaderBinding>inflateInternal(inflater, R.layout.item_arrange_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArrangeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArrangeHeaderBinding>inflateInternal(inflater, R.layout.item_arrange_header, null, false, component);
  }

  public static ArrangeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrangeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build over view; the cast narrows the
    // general return type to this class.
    return (ArrangeHeaderBinding)bind(component, view, R.layout.item_arrange_header);
  }
}
