/*
 * Wraps the item_search_vertical layout: it keeps a RecyclerView and one bindable position. The
 * static factories inflate the layout or attach to an existing root and return the binding typed
 * as this class. The position is passed through the abstract setter, which a concrete subclass
 * implements to store it and refresh the views, and getPosition reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

public abstract class SearchVerticalItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A boxed Integer, so "never set" (null) stays distinct from position 0. Callers that unbox the
   * result of getPosition must check for null first, or they get a NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * recyclerView arrives already located in the inflated hierarchy; this constructor only stores
   * it.
   */
  public SearchVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static SearchVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root, and the binding still refers to
    // the item's own root view.
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.item_search_vertical, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static SearchVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.item_search_vertical, null, false, component
    );
  }

  /**
   * The view must be the root of an inflated item_search_vertical layout for the cast to this type
   * to hold.
   */
  public static SearchVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVerticalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchVerticalItemBinding) ViewDataBinding.bind(component, view, R.layout.item_search_vertical);
  }
}
