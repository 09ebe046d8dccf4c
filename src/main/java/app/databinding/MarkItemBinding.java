/*
 * Abstract data binding for the item_mark layout that stores a title string and an
 * ItemClickListener named mark. A concrete subclass implements the two setters. The getters return
 * whatever was last stored. The static inflate and bind overloads fill in DataBindingUtil's
 * default component and cast the library result to this type.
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

import com.pelvavex.mini.R;

import app.ui.adapter.ItemClickListener;

public abstract class MarkItemBinding extends ViewDataBinding {

  @Bindable
  protected String title;

  @Bindable
  protected ItemClickListener mark;

  /**
   * Declares no view fields. _localFieldCount is passed straight through to ViewDataBinding.
   */
  public MarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setMark(@Nullable ItemClickListener mark);

  @Nullable
  public String getTitle() {
    // Returns the stored title, which is null until setTitle stores one.
    return title;
  }

  @Nullable
  public ItemClickListener getMark() {
    return mark;
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. Otherwise root only supplies
    // layout parameters.
    return (MarkItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mark, root, attachToRoot, component);
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return (MarkItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mark, null, false, component);
  }

  public static MarkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_mark. The cast assumes the library maps that layout
    // to a subclass of this type.
    return (MarkItemBinding)ViewDataBinding.bind(component, view, R.layout.item_mark);
  }
}
