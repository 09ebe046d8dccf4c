/*
 * Gives typed access to the views of the item_assistance_avatar layout, a circular avatarView and
 * a RelativeLayout container, and declares two bindable variables: a nickname string and an
 * ItemClickListener kept in the field named user. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the data
 * binding library returns the concrete subclass. Callers then set the variables through the
 * abstract setters, and the subclass writes the values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AssistanceAvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected String nickname;

  @Bindable
  protected ItemClickListener user;

  public AssistanceAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.container = container;
  }

  @NonNull
  public static AssistanceAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so this overload and the four-argument one inflate
    // the layout the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static AssistanceAvatarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getNickname() {
    return nickname;
  }

  @Nullable
  public ItemClickListener getUser() {
    return user;
  }

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setUser(@Nullable ItemClickListener user);

  @NonNull
  @Deprecated
  public static AssistanceAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; a non-null parent still
    // supplies layout params when it is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_assistance_avatar, parent, attachToParent, component);
  }

  @NonNull
  public static AssistanceAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistanceAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_assistance_avatar, null, false, component);
  }

  @Deprecated
  public static AssistanceAvatarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_assistance_avatar instead of inflating a new one,
    // then casts the result to this type.
    return (AssistanceAvatarItemBinding)ViewDataBinding.bind(component, view, R.layout.item_assistance_avatar);
  }
}
