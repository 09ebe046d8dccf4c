/*
 * Wraps the item_outcoming_msg layout: a circular avatar, a message label and an enclosing
 * LinearLayout, plus one bindable FeedbackSummary item. Instances come from the static inflate and
 * bind factories, and every one of them uses item_outcoming_msg. The item is pushed in through
 * setItem and read back through getItem.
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

import app.feedback.chat.FeedbackSummary;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OutcomingMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView message;

  /**
   * This LinearLayout field is kept on its own. The superclass separately holds the binding's root
   * view, which ViewDataBinding.getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected FeedbackSummary mItem;

  /**
   * The parameters arrive as root, message, avatar, the reverse of the field declarations. Callers
   * must follow this parameter order, not the field order; a TextView or LinearLayout in the wrong
   * slot fails to compile, but the reason is easy to misread.
   */
  public OutcomingMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView message, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.message = message;
    this.root = root;
  }

  /**
   * Implemented by the concrete binding; the annotation allows a null item.
   */
  public abstract void setItem(@Nullable FeedbackSummary item);

  @Nullable
  public FeedbackSummary getItem() {
    return mItem;
  }

  @NonNull
  public static OutcomingMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutcomingMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OutcomingMsgItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outcoming_msg, root, attachToRoot, component);
  }

  @NonNull
  public static OutcomingMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutcomingMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row's root gets no layout params from
    // a container until something attaches it.
    return (OutcomingMsgItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outcoming_msg, null, false, component);
  }

  public static OutcomingMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutcomingMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutcomingMsgItemBinding) ViewDataBinding.bind(component, view, R.layout.item_outcoming_msg);
  }
}
