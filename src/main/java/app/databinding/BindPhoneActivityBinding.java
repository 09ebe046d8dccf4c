/*
 * Abstract data binding for the bind_phone_activity layout. It holds that layout's six views as
 * final fields and a bindable CodeLoginViewModel that a subclass sets through setViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * bind_phone_activity layout id, and the resulting binding is cast to this class. A caller gets a
 * binding from one of these factories and then hands it a view model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.CodeLoginViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button submitBtn;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView tipTv;
  @NonNull
  public final ClearEditText phoneEt;
  @NonNull
  public final EditText codeEt;
  @NonNull
  public final VerifyCodeView verifyCodeView;
  // variables
  @Bindable
  protected CodeLoginViewModel mViewModel;

  public BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     VerifyCodeView verifyCodeView, EditText codeEt,
                                     Button submitBtn, ClearEditText phoneEt, TextView titleTv,
                                     TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyCodeView = verifyCodeView;
    this.codeEt = codeEt;
    this.submitBtn = submitBtn;
    this.phoneEt = phoneEt;
    this.titleTv = titleTv;
    this.tipTv = tipTv;
  }

  public abstract void setViewModel(@Nullable CodeLoginViewModel viewModel);

  /**
   * Returns only what has been stored in mViewModel, so it stays null until a subclass assigns
   * that field.
   */
  @Nullable
  public CodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight to the layout inflation. With attachToRoot true the tree
   * is added to root. With root null the outer element's layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BindPhoneActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bind_phone_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false, so the view comes
   * back detached and without parent layout params.
   */
  @NonNull
  @Deprecated
  public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BindPhoneActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bind_phone_activity, null, false, bindingComponent);
  }

  /**
   * view must be the root of a bind_phone_activity layout, because the result is cast to this
   * class.
   */
  public static BindPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BindPhoneActivityBinding)bind(bindingComponent, view, R.layout.bind_phone_activity);
  }
}
