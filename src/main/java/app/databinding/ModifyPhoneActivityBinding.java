/*
 * Wraps the modify_phone_activity layout: it keeps a verification code view and a phone number
 * field, plus two bindable variables, a ChangePhoneViewModel and a UserInfoVo. The static
 * factories inflate the layout or attach to an existing root and return the binding typed as this
 * class. The caller passes both variables through the abstract setters, which a concrete subclass
 * implements to store them and refresh the views. The getters return the last value set, or null
 * before then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.widget.VerifyCodeView;

import app.login.thirdbind.ChangePhoneViewModel;

public abstract class ModifyPhoneActivityBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs. The user info field below is independent of it and may be set
     * before or after.
     */
    @Bindable
    protected ChangePhoneViewModel mViewModel;
    @Bindable
    protected UserInfoVo mUserInfo;

  @NonNull
  public final VerifyCodeView codeView;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Both views arrive already located in the inflated hierarchy, and this constructor only stores
   * them.
   */
  public ModifyPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView codeView, EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.phoneEdit = phoneEdit;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel ViewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserInfo(@Nullable UserInfoVo UserInfo);

  @Nullable
  public UserInfoVo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.modify_phone_activity, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static ModifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.modify_phone_activity, null, false, component
    );
  }

  /**
   * The view must be the root of an inflated modify_phone_activity layout for the cast to this
   * type to hold.
   */
  public static ModifyPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyPhoneActivityBinding) ViewDataBinding.bind(component, view, R.layout.modify_phone_activity);
  }
}
