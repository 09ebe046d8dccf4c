/*
 * Abstract data binding for the item_title layout. It holds one root LinearLayout and two bindable
 * variables, a ColumnTypeViewModel item and an ItemClickListener presenter, which the concrete
 * subclass sets through setItem and setPresenter. The getters return the stored fields. The static
 * factories pass the item_title layout id to ViewDataBinding.inflateInternal or bind and cast the
 * result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.ColumnTypeViewModel;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class ItemTitleBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout rootLayout;
  // variables
  @Bindable
  protected ColumnTypeViewModel mItem;
  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * The subclass supplies the root layout already taken from the inflated tree. It is stored as
   * given.
   */
  public ItemTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable ColumnTypeViewModel item);

  /**
   * Returns null until a subclass setter has stored an item.
   */
  @Nullable
  public ColumnTypeViewModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go unchanged to inflation. A null root means the outer element's layout
   * params are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTitleBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, as if root were null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTitleBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_title, null, false, bindingComponent);
  }

  /**
   * view must be the root of an item_title layout, because the returned binding is cast to this
   * class.
   */
  public static ItemTitleBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTitleBinding2)bind(bindingComponent, view, R.layout.item_title);
  }
}
