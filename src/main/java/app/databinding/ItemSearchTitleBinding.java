/*
 * Binds the item_search_title layout, which exposes no child views, to a SearchTitleItem. A caller
 * inflates or binds the layout through the static factories and then hands the item to setItem,
 * whose concrete subclass pushes it into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chapter.viewmodel.SearchTitleItem;

import com.pelvavex.mini.R;

public abstract class ItemSearchTitleBinding extends ViewDataBinding {
  /**
   * Returned by getItem; it stays null until a subclass assigns it.
   */
  @Bindable
  protected SearchTitleItem mItem;

  /**
   * Needs only the root and the local observable field count, since no child views are stored.
   */
  public ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SearchTitleItem item);

  @Nullable
  public SearchTitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_search_title under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ItemSearchTitleBinding>inflateInternal(inflater, R.layout.item_search_title, null, false, bindingComponent);
  }

  public static ItemSearchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing item_search_title view tree instead of inflating a new one.
    return (ItemSearchTitleBinding)bind(bindingComponent, view, R.layout.item_search_title);
  }
}
