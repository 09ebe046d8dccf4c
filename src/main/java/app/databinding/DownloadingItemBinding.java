/*
 * Declares the binding type for the item_downloading layout, whose only mapped view is a
 * QMUILinearLayout root. A download model and a click presenter are set through abstract setters
 * and read back through getters. The static factories inflate that layout or bind an existing view
 * through the library's inflateInternal and bind. The short overloads pass DataBindingUtil's
 * default component.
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

import app.download.item.CourseItem;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class DownloadingItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout rootLayout;

  /**
   * Filled by the concrete binding's setDownloadModel and returned by getDownloadModel.
   */
  @Bindable
  protected CourseItem mDownloadModel;

  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * _localFieldCount is the number of observable slots of the concrete binding and goes unchanged
   * to the base class.
   */
  public DownloadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setDownloadModel(@Nullable CourseItem downloadModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public CourseItem getDownloadModel() {
    return mDownloadModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DownloadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DownloadingItemBinding>inflateInternal(inflater, R.layout.item_downloading, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<DownloadingItemBinding>inflateInternal(inflater, R.layout.item_downloading, null, false, component);
  }

  @Deprecated
  public static DownloadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_downloading layout; the result is cast to this type.
    return (DownloadingItemBinding)bind(component, view, R.layout.item_downloading);
  }
}
