/*
 * Binds modify_pwd_activity, exposing a VerifyCodeView, a plain EditText, a ClearEditText and a
 * TextInputLayout, and carries two bindable variables: a UserInfoVo and a ChangePasswordViewModel.
 * Callers create it with the static inflate methods or wrap an existing view with bind. The two
 * setters are abstract and their getters only return the matching protected fields. Setting one
 * variable therefore leaves the other untouched, and each starts out null.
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

import app.login.thirdbind.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class ModifyPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final ClearEditText accountEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  @Bindable
  protected UserInfoVo mUserInfo;

  @Bindable
  protected ChangePasswordViewModel mModifyPwdViewModel;

  /**
   * The views are stored in the order they arrive. A subclass passing them must follow the same
   * parameter order, because each position has its own type.
   */
  public ModifyPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView verifyCodeView, EditText pwdEdit, ClearEditText accountEdit,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeView = verifyCodeView;
    this.pwdEdit = pwdEdit;
    this.accountEdit = accountEdit;
    this.passwordLayout = passwordLayout;
  }

  /**
   * getUserInfo returns mUserInfo, so an implementation has to store the UserInfoVo there. Null is
   * accepted.
   */
  public abstract void setUserInfo(@Nullable UserInfoVo userInfo);

  @Nullable
  public UserInfoVo getUserInfo() {
    return mUserInfo;
  }

  /**
   * getModifyPwdViewModel returns mModifyPwdViewModel, so an implementation has to assign it. The
   * two variables are set independently of each other.
   */
  public abstract void setModifyPwdViewModel(@Nullable ChangePasswordViewModel modifyPwdViewModel);

  @Nullable
  public ChangePasswordViewModel getModifyPwdViewModel() {
    return mModifyPwdViewModel;
  }

  /**
   * Delegates with the default component. With attachToRoot true the layout is added to root; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModifyPwdActivityBinding>inflateInternal(inflater, R.layout.modify_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static ModifyPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModifyPwdActivityBinding>inflateInternal(inflater, R.layout.modify_pwd_activity, null, false, component);
  }

  /**
   * The view is expected to be the root of modify_pwd_activity, since the result is cast to this
   * class.
   */
  public static ModifyPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyPwdActivityBinding) ViewDataBinding.bind(component, view, R.layout.modify_pwd_activity);
  }
}
