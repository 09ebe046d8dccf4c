/*
 * Gives typed access to six views of the item_chapter layout and carries a chapter video item and
 * a click listener as bindable variables for the layout's expressions. The inflate and bind
 * overloads resolve the layout through the base class with item_chapter and cast the result to
 * this type. The overloads without a component argument use the default component. A concrete
 * subclass implements both setters, so this type only stores and returns the values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chapter.viewmodel.ChapterVideoItem;
import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

public abstract class ChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AspectImageView coverImage;

  @NonNull
  public final EllipsizingTextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected ChapterVideoItem viewModel;

  @Bindable
  protected ItemClickListener parentModel;

  /**
   * Views are handed in already resolved, so each view field is final and set once. The
   * constructor does no lookup of its own.
   */
  public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AspectImageView coverImage, EllipsizingTextView titleText,
      ImageView statusIcon, LinearLayout contentLayout, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
  }

  /**
   * Implemented by a subclass. getViewModel returns the protected field, which stays null until
   * something assigns it.
   */
  public abstract void setViewModel(@Nullable ChapterVideoItem viewModel);

  @Nullable
  public ChapterVideoItem getViewModel() {
    return viewModel;
  }

  /**
   * The listener is a variable separate from the item, and the getter below likewise returns null
   * until it is assigned.
   */
  public abstract void setParentModel(@Nullable ItemClickListener parentModel);

  @Nullable
  public ItemClickListener getParentModel() {
    return parentModel;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new root is added to the given parent or only takes its
    // layout parameters.
    return (ChapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, as if null and false were passed to the
    // three-argument form.
    return (ChapterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chapter, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_chapter instead of inflating a new one.
   */
  public static ChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChapterItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_chapter);
  }
}
