/*
 * Declares the binding type for the item_index_recommand_works layout. It exposes six views: a
 * card container, a cover image, a play icon, a title, an info layout and a count text. A
 * CommentItem model and an ItemClickListener presenter are held in @Bindable fields; a concrete
 * subclass fills them through the abstract setters and the getters read them back. Static inflate
 * and bind factories create the binding from that layout or attach it to an already inflated view,
 * using the default component unless one is given.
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

import app.chapter.viewmodel.CommentItem;
import app.ui.adapter.ItemClickListener;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;

public abstract class RecommendWorksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final RCRelativeLayout cardLayout;

  /**
   * Filled by setRecommendModel in the concrete binding and returned by getRecommendModel.
   */
  @Bindable
  protected CommentItem mRecommendModel;

  @Bindable
  protected ItemClickListener mPresenter;

  /**
   * The views arrive already found by the concrete binding; _localFieldCount is its number of
   * observable slots and goes to the base class.
   */
  public RecommendWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleView, ImageView playIcon, LinearLayout infoLayout,
      TextView countView, RCRelativeLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.playIcon = playIcon;
    this.infoLayout = infoLayout;
    this.countView = countView;
    this.cardLayout = cardLayout;
  }

  public abstract void setRecommendModel(@Nullable CommentItem recommendModel);

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  /**
   * Returns the value last stored in mRecommendModel.
   */
  @Nullable
  public CommentItem getRecommendModel() {
    return mRecommendModel;
  }

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RecommendWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent decides whether the new root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, always with the
    // item_index_recommand_works layout id.
    return ViewDataBinding.<RecommendWorksBinding>inflateInternal(inflater, R.layout.item_index_recommand_works, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecommendWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<RecommendWorksBinding>inflateInternal(inflater, R.layout.item_index_recommand_works, null, false, component);
  }

  @Deprecated
  public static RecommendWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_index_recommand_works layout, and the result is cast to
    // this type.
    return (RecommendWorksBinding)bind(component, view, R.layout.item_index_recommand_works);
  }
}
