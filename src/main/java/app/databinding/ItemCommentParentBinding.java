/*
 * Binds the parent comment row. It keeps final references to the circular avatar, the name, time
 * and content texts, the container and the action bar, plus two bindable variables: a
 * ParentCommentItem model and an ItemClickListener presenter. Instances come from inflate, which
 * inflates R.layout.item_comment_parent, or from bind on an existing root. Data enters through the
 * abstract setters and is read back by the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.comment.h0.input.item.ParentCommentItem;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemCommentParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  /**
   * Typed as CircleImageView rather than a plain ImageView, so code that reads this field gets
   * that subclass.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected ItemClickListener mPresenter;

  @Bindable
  protected ParentCommentItem mCommentModel;

  /**
   * Views are taken in the order avatar, container, name, time, content, action bar, which differs
   * from the field order. Several neighbours share a type, so a swapped argument would still
   * compile.
   */
  public ItemCommentParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout container, TextView nameText, TextView timeText,
      TextView contentText, LinearLayout actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setPresenter(@Nullable ItemClickListener presenter);

  public abstract void setCommentModel(@Nullable ParentCommentItem commentModel);

  @Nullable
  public ItemClickListener getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ParentCommentItem getCommentModel() {
    // Returns the comment model last stored in mCommentModel, or null if none has been set.
    return mCommentModel;
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and pass into the
    // deprecated two- and four-argument versions, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentParentBinding>inflateInternal(inflater, R.layout.item_comment_parent, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentParentBinding>inflateInternal(inflater, R.layout.item_comment_parent, root, attachToRoot, component);
  }

  public static ItemCommentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the item_comment_parent layout id, reusing the existing views
    // rather than inflating new ones.
    return (ItemCommentParentBinding)bind(component, view, R.layout.item_comment_parent);
  }
}
