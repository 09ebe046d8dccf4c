/*
 * Binds the pwd_login_activity layout, keeping a logo image, a form container, a login button, two
 * ClearEditText inputs, a TextInputLayout, a CheckBox and a TextView in final fields. It holds one
 * bindable PasswordLoginViewModel, read through getLoginPresenter and set through an abstract
 * setter that a subclass implements. The static factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pwd_login_activity. The
 * default component fills in when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.PasswordLoginViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;

public abstract class PwdLoginBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView logoImage;

    @androidx.annotation.NonNull
    public final LinearLayout formLayout;

    @androidx.annotation.NonNull
    public final Button loginButton;

    @androidx.annotation.NonNull
    public final ClearEditText accountInput;

    @androidx.annotation.NonNull
    public final ClearEditText passwordInput;

    @androidx.annotation.NonNull
    public final TextInputLayout passwordLayout;

    @androidx.annotation.NonNull
    public final CheckBox rememberCheckBox;

    @androidx.annotation.NonNull
    public final TextView forgotText;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the eight
     * views in the order given. Swapping two arguments of the same type, such as accountInput and
     * passwordInput, would compile and silently exchange the fields.
     */
    public PwdLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView logoImage, LinearLayout formLayout, Button loginButton,
                              ClearEditText accountInput, ClearEditText passwordInput, TextInputLayout passwordLayout,
                              CheckBox rememberCheckBox, TextView forgotText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.loginButton = loginButton;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.rememberCheckBox = rememberCheckBox;
        this.forgotText = forgotText;
    }

    @androidx.annotation.NonNull
    public static PwdLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated pwd_login_activity view, using the default component.
     */
    public static PwdLoginBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bindable, so a setter can announce a new view model with notifyPropertyChanged.
     */
    @androidx.databinding.Bindable
    public PasswordLoginViewModel mLoginPresenter;

    /**
     * Returns null until setLoginPresenter stores a value.
     */
    @androidx.annotation.Nullable
    public PasswordLoginViewModel getLoginPresenter() {
        return mLoginPresenter;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PwdLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, as with
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pwd_login_activity, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static PwdLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the component overload, so the result has no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PwdLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false leave the view detached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pwd_login_activity, null, false, component);
    }

    @Deprecated
    public static PwdLoginBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns this class for view and
        // R.layout.pwd_login_activity.
        return (PwdLoginBinding)ViewDataBinding.bind(component, view, R.layout.pwd_login_activity);
    }

    /**
     * Implemented by a subclass. A null view model is allowed.
     */
    public abstract void setLoginPresenter(@androidx.annotation.Nullable PasswordLoginViewModel loginPresenter);
}
