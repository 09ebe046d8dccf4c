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

/**
 * Abstract binding for R.layout.pwd_login_activity. It holds eight fixed views plus one variable,
 * mLoginPresenter.
 */
public abstract class PwdLoginBinding extends ViewDataBinding {
    @d.b.g0
    public final ImageView logoImage;

    @d.b.g0
    public final LinearLayout formLayout;

    @d.b.g0
    public final Button loginButton;

    @d.b.g0
    public final ClearEditText accountInput;

    @d.b.g0
    public final ClearEditText passwordInput;

    @d.b.g0
    public final TextInputLayout passwordLayout;

    @d.b.g0
    public final CheckBox rememberCheckBox;

    @d.b.g0
    public final TextView forgotText;

    /**
     * Views are stored by position. Swapping two arguments of the same type, such as accountInput
     * and passwordInput, still compiles and silently mixes them up.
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

    @d.b.g0
    public static PwdLoginBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with d.l.m_2.a() as the component.
        return inflate(inflater, root, attachToRoot, d.l.m_2.a());
    }

    public static PwdLoginBinding bind(@d.b.g0 View view) {
        return bind(view, d.l.m_2.a());
    }
    /**
     * This field is public and assignable, so a direct write skips setLoginPresenter.
     */
    @d.l.c_2
    public PasswordLoginViewModel mLoginPresenter;

    /**
     * Returns null until the field is assigned.
     */
    @d.b.h0
    public PasswordLoginViewModel getLoginPresenter() {
        return mLoginPresenter;
    }

    @Deprecated
    @d.b.g0
    public static PwdLoginBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 ViewGroup root, boolean attachToRoot, @d.b.h0 Object component) {
        return ViewDataBinding.a(inflater, R.layout.pwd_login_activity, root, attachToRoot, component);
    }
    @d.b.g0
    public static PwdLoginBinding inflate(@d.b.g0 LayoutInflater inflater) {
        return inflate(inflater, d.l.m_2.a());
    }

    @Deprecated
    @d.b.g0
    public static PwdLoginBinding inflate(@d.b.g0 LayoutInflater inflater, @d.b.h0 Object component) {
        // Always detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.a(inflater, R.layout.pwd_login_activity, null, false, component);
    }

    @Deprecated
    public static PwdLoginBinding bind(@d.b.g0 View view, @d.b.h0 Object component) {
        // The cast throws ClassCastException if the binding for the view is not a PwdLoginBinding.
        return (PwdLoginBinding)ViewDataBinding.a(component, view, R.layout.pwd_login_activity);
    }

    /**
     * This setter is abstract, so the concrete subclass decides what setting a value triggers.
     */
    public abstract void setLoginPresenter(@d.b.h0 PasswordLoginViewModel loginPresenter);
}
