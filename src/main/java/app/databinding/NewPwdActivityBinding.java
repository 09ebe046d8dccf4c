/*
 * Holds the views of the new_pwd_activity layout (an input field inside a TextInputLayout, a hint
 * and a submit view) and one bindable SetPasswordViewModel. The static factories inflate or bind
 * that layout through ViewDataBinding and cast the result to this class. The concrete subclass
 * implements setViewModel, and getViewModel returns the last value stored.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;

import app.login.viewmodel.SetPasswordViewModel;

public abstract class NewPwdActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView submitView;

    /**
     * Null until setViewModel is called; getViewModel exposes it to callers.
     */
    @Bindable
    protected SetPasswordViewModel viewModel;

    /**
     * The arguments arrive in a different order from the field declarations; each one is stored
     * under the name it is passed as.
     */
    public NewPwdActivityBinding(Object bindingComponent, View view, int localFieldCount, EditText inputField, TextView hintView, TextInputLayout inputLayout, TextView submitView) {
        super(bindingComponent, view, localFieldCount);
        this.inputField = inputField;
        this.hintView = hintView;
        this.inputLayout = inputLayout;
        this.submitView = submitView;
    }

    @NonNull
    public static NewPwdActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SetPasswordViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract; the subclass decides how the new model is stored and how the views refresh.
     */
    public abstract void setViewModel(@Nullable SetPasswordViewModel setPasswordViewModel);

    @Deprecated
    @NonNull
    public static NewPwdActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates new_pwd_activity and attaches the root to viewGroup only when attachToParent is
        // true.
        return (NewPwdActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.new_pwd_activity, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and the default component, so the caller attaches the root.
     */
    @NonNull
    public static NewPwdActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewPwdActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (NewPwdActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.new_pwd_activity, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated new_pwd_activity view tree with the default component.
     */
    public static NewPwdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewPwdActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewPwdActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_pwd_activity);
    }
}
