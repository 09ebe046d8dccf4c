/*
 * Abstract binding for the item_works row. The row holds an aspect-ratio cover image, an
 * ellipsizing title, a play icon, and an info row with a duration text. It has an
 * ItemClickListener presenter slot and a CommentItem view model slot, which subclass setters fill
 * and getters return. Every static factory inflates or binds item_works through ViewDataBinding,
 * with the default component unless one is given.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import app.chapter.viewmodel.CommentItem;
import app.ui.adapter.ItemClickListener;

public abstract class WorksItemBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setPresenter stores a listener.
   */
  @Bindable public ItemClickListener mPresenter;

  /**
   * The CommentItem for this row, as last stored by setViewModel.
   */
  @Bindable public CommentItem mViewModel;

  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final EllipsizingTextView titleText;

  /**
   * Views come in the order cover, title, icon, info row and duration, and are stored as passed.
   */
  public WorksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectImageView coverImage, EllipsizingTextView titleText, ImageView playIcon,
      LinearLayout infoLayout, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.infoLayout = infoLayout;
    this.durationText = durationText;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable CommentItem viewModel);

  @Nullable
  public CommentItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WorksItemBinding bind(@NonNull View view) {
    // The view must have been inflated from item_works for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Overload that accepts a caller-supplied binding component.
    return (WorksItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WorksItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_works, null, false, component);
  }

  @Deprecated
  public static WorksItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorksItemBinding)ViewDataBinding.bind(component, view, R.layout.item_works);
  }
}
