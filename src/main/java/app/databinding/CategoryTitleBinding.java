/*
 * Defines the binding type for a category title layout with a title text view and a nested
 * RecyclerView, plus bindable item and click-listener fields. Subclasses implement the two
 * setters, and the getters return whatever those setters stored. Every inflate and bind overload
 * ends in ViewDataBinding with the same layout, and the default binding component is used when
 * none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import app.category.vm.ColumnItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class CategoryTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ColumnItem item;

  @Bindable
  protected ItemClickListener listener;

  /**
   * The views arrive already resolved from the layout. The local field count goes straight to the
   * parent, which sizes the observable registrations.
   */
  public CategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Abstract: getItem returns the field, so it reflects only what the subclass's setter stored.
   */
  public abstract void setItem(@Nullable ColumnItem item);

  @Nullable
  public ColumnItem getItem() {
    return item;
  }

  public abstract void setListener(@Nullable ItemClickListener listener);

  @Nullable
  public ItemClickListener getListener() {
    return listener;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new view to root.
   */
  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_title, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_title, null, false, bindingComponent);
  }

  public static CategoryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the category title layout.
    return (CategoryTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_category_title);
  }
}
