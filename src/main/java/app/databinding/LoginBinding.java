/*
 * Drives a login screen from a LoginViewModel: two text inputs, an agreement checkbox, a
 * verification-code button, a submit button, a logo and a visitor link. Five observer slots watch
 * view-model fields, and each change sets one bit in mDirtyFlags. executeBindings then recomputes
 * only the views whose masks overlap the raised bits. Three InverseBindingListeners, installed on
 * a full bind, write edits back: the phone view pairs with getCode(), the password view with
 * getPhone(), and the checkbox with isReaded(). Submit is enabled only when getPhone() has exactly
 * 11 characters, getCode() is non-empty and isReaded() is true.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.login.viewmodel.LoginViewModel;

public class LoginBinding extends LoginActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so mapBindings finds them by resource id and
        // stores them at indices 8 to 14 of the 15-entry array.
        sViewsWithIds.put(com.pelvavex.mini.R.id.welcomTV, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.promptTV, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.bottomTV, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.login_third_type, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.login_by_wx, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.login_by_qq, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.login_by_wb, 14);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the phone view's text changes and copies it into viewModel.getCode();
            // nothing is written while the view model or that field is null.
            String phoneText = TextViewBindingAdapter.getTextString(phone);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(phoneText);
                }
            }
        }
    };
    public InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the password view. Its text goes into viewModel.getPhone(), the
            // field that the length checks in executeBindings read.
            String passwordText = TextViewBindingAdapter.getTextString(password);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(passwordText);
                }
            }
        }
    };
    public InverseBindingListener agreementCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreementChecked = agreement.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelReaded = viewModel.isReaded();
                if (viewModelReaded != null) {
                    // After setValue, the slot-0 registration on isReaded() reports the change as
                    // bit 0x1.
                    viewModelReaded.setValue(agreementChecked);
                }
            }
        }
    };
    /**
     * Bit 0x1 is isReaded(), 0x2 getCode(), 0x4 and 0x10 the two registrations of isFirstEnter(),
     * 0x8 getPhone(), 0x20 a new view model, and 0x40 a full invalidate. Bits 0x80 and above live
     * only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @androidx.annotation.NonNull
    public final android.widget.TextView visitorTextView;

    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4; the views passed here become the inherited fields
        // such as phone, password, agreement, verifyCode and submit.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pelvavex.mini.view.widget.VerifyCodeView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.pelvavex.mini.view.widget.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.logo.setTag(null);
        this.verifyCode.setTag(null);
        this.phone.setTag(null);
        // Unlike the other views, submit and visitorTextView get a fixed string tag after mapping
        // instead of null.
        this.submit.setTag("btn_signin_verificationcode");
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.visitorTextView = (android.widget.TextView) bindings[1];
        this.visitorTextView.setTag("btn_login_visitor");
        this.password.setTag(null);
        this.agreement.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with exactly 0x40, so the first bind computes every view and
        // installs the text watchers and the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((app.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new view model re-reads and
            // re-registers all five observed fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the registrations in executeBindings: 0 is isReaded(), 1 is getCode(),
        // 2 and 4 are isFirstEnter(), and 3 is getPhone().
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePhoneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAgreedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsReaded, int fieldId) {
        // Field id 0 means the whole value changed; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneField(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean ViewModelIsFirstEnter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreedFlag(androidx.databinding.ObservableBoolean ViewModelReaded, int fieldId) {
        // Slots 2 and 4 both watch isFirstEnter(), so one change sets 0x4 and 0x10 together and
        // refreshes both the logo and the visitor link.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        Boolean readedValue;
        ObservableField<String> codeField;
        String codeText;
        boolean logoClickable;
        int logoVisibility;
        String phoneText;
        boolean verifyCodeEnabled;
        boolean phoneComplete;
        int verifyCodeColor;
        int visitorVisibility;
        boolean agreementChecked;
        LiveData readed;
        // 0x7f covers every source bit; when none is set, all values fall back to defaults and
        // each view block below is skipped.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    readed = viewModel.isReaded();
                } else {
                    readed = null;
                }
                // With no view model, the null argument drops any earlier LiveData observer in
                // slot 0.
                updateLiveDataRegistration(0, readed);
                if (readed != null) {
                    readedValue = (Boolean) readed.getValue();
                } else {
                    readedValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset isReaded() leaves the
                // checkbox unchecked.
                agreementChecked = ViewDataBinding.safeUnbox(readedValue);
            } else {
                readed = null;
                readedValue = null;
                agreementChecked = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (viewModel != null) {
                    codeField = viewModel.getCode();
                } else {
                    codeField = null;
                }
                updateRegistration(1, codeField);
                if (codeField != null) {
                    codeText = codeField.get();
                } else {
                    codeText = null;
                }
            } else {
                codeField = null;
                codeText = null;
            }
            // 0x64 pairs slot 2's bit with the view-model and invalidate bits; the 0x4000/0x10000
            // and 0x2000/0x8000 pairs only record which branch was taken.
            long firstEnterFlags = dirtyFlags & 0x64L;
            if (firstEnterFlags != 0L) {
                ObservableBoolean firstEnter;
                if (viewModel != null) {
                    firstEnter = viewModel.isFirstEnter();
                } else {
                    firstEnter = null;
                }
                updateRegistration(2, firstEnter);
                boolean firstEnterValue;
                if (firstEnter != null) {
                    firstEnterValue = firstEnter.get();
                } else {
                    firstEnterValue = false;
                }
                if (firstEnterFlags != 0L) {
                    if (firstEnterValue) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // On a first entry the logo is made INVISIBLE, keeping its space, and is not
                // clickable; otherwise it is visible and clickable.
                logoClickable = !firstEnterValue;
                logoVisibility = firstEnterValue ? View.INVISIBLE : View.VISIBLE;
            } else {
                logoVisibility = 0;
                logoClickable = false;
            }
            // The 0x6b mask also contains 0x1 and 0x2. So phoneText and phoneComplete are
            // recomputed when the agreement or the code changes, not only the phone field, which
            // keeps the submit check below current.
            if ((dirtyFlags & 0x6bL) != 0L) {
                ObservableField<String> phoneField;
                if (viewModel != null) {
                    phoneField = viewModel.getPhone();
                } else {
                    phoneField = null;
                }
                updateRegistration(3, phoneField);
                if (phoneField != null) {
                    phoneText = phoneField.get();
                } else {
                    phoneText = null;
                }
                long phoneFlags = dirtyFlags & 0x68L;
                if (phoneFlags != 0L) {
                    // At least 11 characters enables the code button and colors it
                    // text_hint_white; 10 characters disables it and uses text_gray. A null field
                    // counts as length 0.
                    verifyCodeEnabled = (phoneText != null ? phoneText.length() : 0) >= 11;
                    if (phoneFlags != 0L) {
                        dirtyFlags |= verifyCodeEnabled ? 0x1000L : 0x800L;
                    }
                    if (verifyCodeEnabled) {
                        verifyCodeColor = ViewDataBinding.getColorFromResource(verifyCode, com.pelvavex.mini.R.color.text_hint_white);
                    } else {
                        verifyCodeColor = ViewDataBinding.getColorFromResource(verifyCode, com.pelvavex.mini.R.color.text_gray);
                    }
                } else {
                    verifyCodeColor = 0;
                    verifyCodeEnabled = false;
                }
                // This check needs exactly 11 characters. So 12 characters still enables the code
                // button but sets 0x200 instead of 0x400, which keeps submit disabled.
                phoneComplete = (phoneText != null ? phoneText.length() : 0) == 11;
                if ((dirtyFlags & 0x6bL) != 0L) {
                    if (phoneComplete) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                verifyCodeColor = 0;
                phoneComplete = false;
                verifyCodeEnabled = false;
                phoneText = null;
            }
            long visitorFlags = dirtyFlags & 0x70L;
            if (visitorFlags != 0L) {
                ObservableBoolean firstEnter;
                if (viewModel != null) {
                    firstEnter = viewModel.isFirstEnter();
                } else {
                    firstEnter = null;
                }
                updateRegistration(4, firstEnter);
                boolean firstEnterValue;
                if (firstEnter != null) {
                    firstEnterValue = firstEnter.get();
                } else {
                    firstEnterValue = false;
                }
                if (visitorFlags != 0L) {
                    dirtyFlags |= firstEnterValue ? 0x40000L : 0x20000L;
                }
                // GONE rather than INVISIBLE, so outside a first entry the visitor link takes no
                // space.
                visitorVisibility = firstEnterValue ? View.VISIBLE : View.GONE;
            } else {
                visitorVisibility = 0;
            }
        } else {
            verifyCodeColor = 0;
            phoneComplete = false;
            readed = null;
            readedValue = null;
            verifyCodeEnabled = false;
            visitorVisibility = 0;
            logoVisibility = 0;
            logoClickable = false;
            phoneText = null;
            agreementChecked = false;
            codeField = null;
            codeText = null;
        }
        // the code is only read once the phone number is complete
        boolean inputComplete;
        // 0x400 comes only from the exactly-11 branch above. Registering slot 1 again with the
        // same field does not add a second observer.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                codeField = viewModel.getCode();
            }
            inputComplete = true;
            updateRegistration(1, codeField);
            if (codeField != null) {
                codeText = codeField.get();
            }
            // Example: a phone value of 12345678901 (11 characters) with a null or empty code
            // leaves inputComplete false.
            if ((codeText != null ? codeText.length() : 0) <= 0) {
                inputComplete = false;
            }
        } else {
            inputComplete = false;
        }
        long inputFlags = dirtyFlags & 0x6bL;
        if (inputFlags != 0L) {
            if (!phoneComplete) {
                inputComplete = false;
            }
            if (inputFlags != 0L) {
                // Records the result as 0x100 or 0x80; only 0x100 leads to reading isReaded()
                // below.
                if (inputComplete) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            inputComplete = false;
        }
        boolean submitEnabled;
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                readed = viewModel.isReaded();
            }
            submitEnabled = false;
            updateLiveDataRegistration(0, readed);
            if (readed != null) {
                readedValue = (Boolean) readed.getValue();
            }
        } else {
            submitEnabled = false;
        }
        long submitFlags = dirtyFlags & 0x6bL;
        if (submitFlags != 0L) {
            if (inputComplete) {
                // Submit follows isReaded() only when both inputs are complete. For example, an
                // 11-character phone, code 1234 and isReaded() true enable it, while a null
                // isReaded() unboxes to false.
                submitEnabled = ViewDataBinding.safeUnbox(readedValue);
            }
            submitEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(submitEnabled));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            logo.setClickable(logoClickable);
            logo.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            verifyCode.setEnabled(verifyCodeEnabled);
            verifyCode.setTextColor(verifyCodeColor);
            // The password view shows getPhone(), the same field its inverse listener writes.
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the round trip
            // does not loop.
            TextViewBindingAdapter.setText(this.password, phoneText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, codeText);
        }
        // Only a full invalidate installs the after-text-changed watchers and the checked
        // listener, so they are attached at construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, phoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.agreement, null, agreementCheckedAttrChanged);
        }
        if (submitFlags != 0L) {
            // submitFlags uses the same 0x6b mask, so submit is re-evaluated whenever the phone,
            // the code or the agreement changes.
            submit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.visitorTextView.setVisibility(visitorVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setChecked changes the box only when its state differs, so a value just written back
            // by agreementCheckedAttrChanged does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreement, agreementChecked);
        }
    }
}
