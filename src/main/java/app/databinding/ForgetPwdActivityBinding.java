/*
 * Declares the binding type for R.layout.forget_pwd_activity. It holds five view references and a
 * bindable RegisterViewModel, and leaves the setter to a concrete subclass. The static inflate and
 * bind methods all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When no component is given, they use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.RegisterViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class ForgetPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The views arrive already found, so this constructor only stores them. _localFieldCount is
   * passed on unchanged to size the observable slots of the concrete binding.
   */
  public ForgetPwdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView verifyCodeView, EditText inputEditText, ClearEditText clearEditText,
      CommonTitleBar titleBar, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeView = verifyCodeView;
    this.inputEditText = inputEditText;
    this.clearEditText = clearEditText;
    this.titleBar = titleBar;
    this.submitText = submitText;
  }

  /**
   * getViewModel returns mViewModel directly, so it only reflects what the implementing subclass
   * stores here.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.forget_pwd_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.forget_pwd_activity, null, false, component);
  }

  public static ForgetPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated forget_pwd_activity layout, because the result is
    // cast to this type.
    return (ForgetPwdActivityBinding)ViewDataBinding.bind(component, view, R.layout.forget_pwd_activity);
  }
}
