/*
 * Gives typed access to the footer text view of the comment footer layout and carries two bindable
 * variables, a TextLabel and an ItemClickListener, whose setters subclasses implement. The static
 * inflate and bind methods create or attach an instance for that layout through ViewDataBinding,
 * and the overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.h0.input.item.TextLabel;
import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.R;

public abstract class CommentFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerTextView;

  /**
   * Null until a value is stored; getFooterViewModel returns it unchanged, and setFooterViewModel
   * is left to subclasses.
   */
  @Bindable
  protected TextLabel mFooterViewModel;

  @Bindable
  protected ItemClickListener mCommentModel;

  public CommentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerTextView) {
    // The footer view arrives already resolved; the int tells the base class how many observable
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
  }

  public abstract void setFooterViewModel(@Nullable TextLabel footerViewModel);

  @Nullable
  public TextLabel getFooterViewModel() {
    return mFooterViewModel;
  }

  public abstract void setCommentModel(@Nullable ItemClickListener commentModel);

  @Nullable
  public ItemClickListener getCommentModel() {
    return mCommentModel;
  }

  @NonNull
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the caller adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_footer, null, false, component);
  }

  public static CommentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this class, so one of another class raises
    // ClassCastException.
    return (CommentFooterBinding)ViewDataBinding.bind(component, view, R.layout.item_comment_footer);
  }
}
