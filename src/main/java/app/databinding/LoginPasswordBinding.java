/*
 * Binds a new-password form to a SetPasswordViewModel in both directions. The pwd ObservableField
 * fills the input field and enables the submit button once it holds at least six characters, and
 * typing writes the text back into pwd. Changes reach executeBindings through dirtyFlags bits: 0x1
 * for a pwd value change, 0x2 for a new view model and 0x4 for a full invalidation. The text
 * watcher that drives the reverse direction is attached only on a full invalidation, which the
 * constructor triggers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;

import app.login.viewmodel.SetPasswordViewModel;

public class LoginPasswordBinding extends NewPwdActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without binding expressions get fixed slots 3 to 5 of the 6-slot array and are
        // passed to the parent constructor.
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.promptTV, 4);
        sViewsWithIds.put(R.id.pwdTIL, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            SetPasswordViewModel viewModel = LoginPasswordBinding.this.viewModel;
            // viewModel != null
            boolean viewModelPwdJavaLangObjectNull = false;
            viewModelPwdJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPwdJavaLangObjectNull) {


                // viewModel.pwd
                androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;

                viewModelPwd = viewModel.getPwd();

                // viewModel.pwd != null
                boolean viewModelPwdJavaLangObjectNull1 = false;
                viewModelPwdJavaLangObjectNull1 = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull1) {
                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    public long dirtyFlags = -1L;

    public LoginPasswordBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public LoginPasswordBinding(DataBindingComponent component, View view,
                                 Object[] bindings) {
        // One observable field: viewModel.pwd in local slot 0.
        super(component, view, 1
              , (android.widget.EditText) bindings[1]
              , (android.widget.TextView) bindings[4]
              , (com.google.android.material.textfield.TextInputLayout) bindings[5]
              , (android.widget.TextView) bindings[3]
              );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first pass fills the field, sets the button and
        // attaches the watcher.
        invalidateAll();
    }

    /**
     * Handles local slot 0. A change to pwd sets bit 0x1, and any other field id is ignored.
     */
    private boolean onChangePassword(ObservableField<String> observeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so updates made during the pass
        // schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelPwdGetLength0 = false;
        SetPasswordViewModel viewModel = this.viewModel;
        int viewModelPwdGetLength1 = 0;
        java.lang.String viewModelPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;

        // 0x7 means any of a pwd change, a new view model or an invalidation, and recomputes both
        // the text and the button state. Example: "abc12" has length 5 and leaves the button
        // disabled, while "abc123" has length 6 and enables it. A null view model, field or value
        // counts as length 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                // Moves the slot 0 observer to the current pwd field, so later changes to it
                // trigger onChangePassword.
                updateRegistration(0, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }


                if (viewModelPwdGet != null) {
                    // read viewModel.pwd.get().length()
                    viewModelPwdGetLength1 = viewModelPwdGet.length();
                }

                // read viewModel.pwd.get().length() >= 6
                viewModelPwdGetLength0 = viewModelPwdGetLength1 >= 6;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.submitButton.setEnabled(viewModelPwdGetLength0);
            TextViewBindingAdapter.setText(this.inputField, viewModelPwdGet);
        }
        // Runs only on a full invalidation (bit 0x4), so the watcher is attached once and not
        // again on every rebind that typing causes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
        }
    }
    @Override
    public void setViewModel(@Nullable SetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable id 4 changed, matching the id that setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it is part of the 0x7 mask and also selects the watcher
                // branch.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

}
