/*
 * Declares the layout-bound base for R.layout.login_activity. It gives typed access to the login
 * form's views and holds one bindable LoginViewModel. Each static inflate or bind factory ends in
 * inflateInternal or the library bind with this same layout id. The concrete subclass they return
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.LoginViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout form;
    @NonNull
    public final VerifyCodeView verifyCode;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Button submit;
    @NonNull
    public final ImageView wechatIcon;
    @NonNull
    public final ImageView eyeIcon;
    @NonNull
    public final ImageView qqIcon;
    /**
     * This is a ConstraintLayout taken from the layout; it is distinct from the parent ViewGroup
     * parameter also named root in the inflate overloads.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * Typed as ClearEditText rather than EditText, so its widget-specific methods are reachable
     * without a cast.
     */
    @NonNull
    public final ClearEditText password;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final CheckBox agreement;
    @NonNull
    public final TextView register;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Assigns each view argument to the public final field of the same name. Several parameters
     * share a type (four ImageViews, two TextViews), so the order must match the subclass's call;
     * a swap would still compile but store views under the wrong names.
     */
    public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, LinearLayout form, VerifyCodeView verifyCode, EditText phone, Button submit, ImageView wechatIcon, ImageView eyeIcon, ImageView qqIcon, ConstraintLayout root, ClearEditText password, TextView forgotPassword, CheckBox agreement, TextView register) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.form = form;
        this.verifyCode = verifyCode;
        this.phone = phone;
        this.submit = submit;
        this.wechatIcon = wechatIcon;
        this.eyeIcon = eyeIcon;
        this.qqIcon = qqIcon;
        this.root = root;
        this.password = password;
        this.forgotPassword = forgotPassword;
        this.agreement = agreement;
        this.register = register;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return LoginActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBinding bind(@NonNull View view) {
        return LoginActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Inflates login_activity and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot,
                component);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return LoginActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false,
                component);
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from login_activity.
        return (LoginActivityBinding) bind(component, view, R.layout.login_activity);
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Nothing in this class writes mViewModel, so this stays null until a subclass assigns it.
        return mViewModel;
    }
}
