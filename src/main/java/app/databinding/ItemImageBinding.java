/*
 * Abstract binding for the item_image layout. It references a thumbnail and a check ImageView and
 * holds two bindable variables: an ImageItem named image and an ItemClickListener presenter. A
 * concrete subclass implements setImage and setPresenter. The static inflate and bind overloads
 * create or wrap the layout, and use DataBindingUtil's default component when none is given.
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
import com.lzy.imagepicker.bean.ImageItem;
import com.pelvavex.mini.R;

public abstract class ItemImageBinding extends ViewDataBinding {
  /**
   * Both image views are resolved at construction and stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final ImageView checkView;

  /**
   * The variable is named image rather than viewModel, so its accessors are getImage and setImage.
   */
  @Bindable
  protected ImageItem image;

  /**
   * Click handler for the item; null until setPresenter runs.
   */
  @Bindable
  protected ItemClickListener presenter;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbView, ImageView checkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbView = thumbView;
    this.checkView = checkView;
  }

  /**
   * Returns the last stored item, or null if setImage has not been called.
   */
  @Nullable
  public ImageItem getImage() {
    return image;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * Concrete subclass decides how a new image is pushed to thumbView and checkView.
   */
  public abstract void setImage(@Nullable ImageItem image);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave adding the root to the caller.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent for layout params, and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from item_image and casts the result to this class.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
