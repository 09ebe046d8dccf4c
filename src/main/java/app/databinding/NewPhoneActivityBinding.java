/*
 * Gives typed access to the five views of new_phone_activity: a verify code view, phone and code
 * inputs, and send and submit buttons. It also binds one nullable LoginViewModel variable. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.new_phone_activity, and
 * bind casts ViewDataBinding.bind for the same layout, so the binding library supplies the
 * concrete subclass. setViewModel is abstract: that subclass stores into mViewModel, which
 * getViewModel reads back.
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

import app.login.thirdbind.LoginViewModel;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class NewPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view arguments come from the inflated tree in the order the subclass passes them. Each is
   * kept final, so each field refers to one view for the life of the binding.
   */
  public NewPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyCodeView verifyCodeView, EditText phoneInput, ClearEditText codeInput,
      TextView sendButton, TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeView = verifyCodeView;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendButton = sendButton;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil, so any binding adapters it supplies apply
   * to this layout.
   */
  @NonNull
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_phone_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static NewPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.new_phone_activity, root, attachToRoot, component);
  }

  public static NewPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewPhoneActivityBinding)bind(component, view, R.layout.new_phone_activity);
  }
}
