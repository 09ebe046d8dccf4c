/*
 * Gives typed access to the cover image and content layout of the free-item layout and carries one
 * bindable ItemClickListener, whose setter subclasses implement. Static inflate and bind methods
 * create or attach an instance for that layout through ViewDataBinding, defaulting the component
 * to DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public abstract class IndexFreeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  /**
   * Null until a value is stored; getCommentModel returns it unchanged.
   */
  @Bindable
  protected ItemClickListener mCommentModel;

  public IndexFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImageView, QMUIRelativeLayout contentLayout) {
    // Both views arrive already resolved; the int is the count of observable local fields for the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImageView = coverImageView;
    this.contentLayout = contentLayout;
  }

  public abstract void setCommentModel(@Nullable ItemClickListener commentModel);

  @Nullable
  public ItemClickListener getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static IndexFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters and the item is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IndexFreeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_free, root, attachToRoot, component);
  }

  @NonNull
  public static IndexFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndexFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return (IndexFreeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_index_free, null, false, component);
  }

  public static IndexFreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexFreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (IndexFreeItemBinding)ViewDataBinding.bind(component, view, R.layout.item_index_free);
  }
}
