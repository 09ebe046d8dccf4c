/*
 * Gives typed access to the six views of the item_logistics layout and carries the
 * TraceItemViewModel that the layout binds to them. Instances come from inflate, which builds a
 * new view tree, or from bind, which wraps an existing one. The item reaches the views only
 * through setItem, which a concrete subclass implements, and getItem reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.logistics.viewmodel.TraceItemViewModel;

import com.pelvavex.mini.R;

public abstract class ItemLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView iconview;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * Returned by getItem; it stays null until a subclass assigns it through setItem.
   */
  @Bindable
  protected TraceItemViewModel mItem;

  /**
   * The views arrive already looked up, in the order of the parameters, and each is stored once in
   * a final field.
   */
  public ItemLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, TextView timeText, View bottomLine, ImageView iconview, TextView nameText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.timeText = timeText;
    this.bottomLine = bottomLine;
    this.iconview = iconview;
    this.nameText = nameText;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable TraceItemViewModel item);

  @Nullable
  public TraceItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_logistics under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates item_logistics with no parent and no attach, so the caller must place the returned
    // root view.
    return ViewDataBinding.<ItemLogisticsBinding>inflateInternal(inflater, R.layout.item_logistics, null, false, bindingComponent);
  }

  public static ItemLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from item_logistics and casts the result to this type.
    return (ItemLogisticsBinding)bind(bindingComponent, view, R.layout.item_logistics);
  }
}
