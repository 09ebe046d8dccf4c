/*
 * Abstract binding for the item_collect layout. It exposes the cover image, ellipsizing title,
 * icon, container and price views, and two bindable variables: a VideoItem and an
 * ItemClickListener. A concrete subclass implements the setters. The static inflate methods create
 * the layout with DataBindingUtil's default component unless one is given. bind wraps a view that
 * already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.collect.viewmodel.VideoItem;
import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

public abstract class ItemCollectBinding extends ViewDataBinding {
  /**
   * AspectImageView and EllipsizingTextView are project widgets. The fields keep their concrete
   * types so callers can use their extra methods without casting.
   */
  @NonNull
  public final AspectImageView coverView;

  @NonNull
  public final EllipsizingTextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceView;

  /**
   * Holds the data item shown in the row; null until setViewModel is called.
   */
  @Bindable
  protected VideoItem viewModel;

  /**
   * Receives clicks on the row; null until setPresenter is called.
   */
  @Bindable
  protected ItemClickListener presenter;

  /**
   * The superclass takes the local field count; the remaining arguments are stored in declaration
   * order.
   */
  public ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverView, EllipsizingTextView titleView, ImageView iconView,
      LinearLayout container, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.container = container;
    this.priceView = priceView;
  }

  @Nullable
  public VideoItem getViewModel() {
    return viewModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return presenter;
  }

  /**
   * Implemented by the concrete subclass, which decides how the new item is pushed to the views.
   */
  public abstract void setViewModel(@Nullable VideoItem viewModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching to the caller, for example a list
    // adapter.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the parent for layout params, and adds the root to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  public static ItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_collect; the result is cast to this class.
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
