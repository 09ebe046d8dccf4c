/*
 * Gives typed access to the root layout of the downloaded-item row and carries two bindable
 * variables, a DownloadedItemWrapper and an ItemClickListener, whose setters subclasses implement.
 * Static inflate and bind methods create or attach an instance for that layout through
 * ViewDataBinding, passing DataBindingUtil's default component when none is given.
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

import app.download.item.DownloadedItemWrapper;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public abstract class DownloadedItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUILinearLayout rootLayout;

  /**
   * Null until a value is stored; getDownloadItemViewModel returns it unchanged.
   */
  @Bindable
  protected DownloadedItemWrapper mDownloadItemViewModel;

  @Bindable
  protected ItemClickListener mCommentModel;

  public DownloadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout rootLayout) {
    // rootLayout is passed in already resolved; the int is the number of observable local fields
    // the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setDownloadItemViewModel(
      @Nullable DownloadedItemWrapper downloadItemViewModel);

  @Nullable
  public DownloadedItemWrapper getDownloadItemViewModel() {
    return mDownloadItemViewModel;
  }

  public abstract void setCommentModel(@Nullable ItemClickListener commentModel);

  @Nullable
  public ItemClickListener getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false keeps root only as the source of
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DownloadedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_downloaded, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave adding the returned root to the caller.
    return (DownloadedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_downloaded, null, false, component);
  }

  public static DownloadedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this view fails the cast with ClassCastException.
    return (DownloadedItemBinding)ViewDataBinding.bind(component, view, R.layout.item_downloaded);
  }
}
