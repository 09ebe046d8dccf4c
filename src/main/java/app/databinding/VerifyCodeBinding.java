/*
 * Connects a verification-code form to a RegisterViewModel in both directions. The constructor
 * maps seven views, hands five of them to ForgetPwdActivityBinding and queues a full bind with bit
 * 0x8. setViewModel and the phone and code observers only set dirty bits and request a rebind.
 * Each executeBindings pass takes and clears those bits, re-reads phone and code, and re-registers
 * observer slots 0 and 1 on whatever objects the current model returns. It then writes the text
 * and button state, and on a full pass installs the two listeners that carry user edits back into
 * the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.login.viewmodel.RegisterViewModel;

import com.pelvavex.mini.qida.R;

/**
 * Two-way binds inputEditText to viewModel.phone (MutableLiveData) and clearEditText to
 * viewModel.code (ObservableField). codeButton is enabled only while phone is non-empty.
 */
public class VerifyCodeBinding extends ForgetPwdActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 are the id-bearing views listed here; slots 0 to 3 are found by their binding
    // tags.
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(com.pelvavex.mini.R.id.titleTV, 5);
    sViewsWithIds.put(R.id.codeBtn, 6);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final Button codeButton;
  public InverseBindingListener phoneTextListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Inverse of viewModel.phone.getValue()
      boolean viewModelJavaLangObjectNull = false;
      MutableLiveData<String> viewModelPhone = null;
      // Reads mViewModel at edit time, so an edit goes to the most recently set model even before
      // a rebind has run.
      RegisterViewModel viewModel = VerifyCodeBinding.this.mViewModel;
      String inputEditTextJavaLangStringPhoneGet = null;

      inputEditTextJavaLangStringPhoneGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPhone = viewModel.getPhone();

        // A missing model, or a model with no phone LiveData, drops the edit silently.
        viewModelJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelJavaLangObjectNull) {
          // setValue() notifies the phone observer, which sets bit 0x1 and rebinds the same text.
          // TextViewBindingAdapter.setText skips unchanged text, which keeps the round trip from
          // looping.
          viewModelPhone.setValue((java.lang.String) inputEditTextJavaLangStringPhoneGet);
        }
      }
    }
  };
  /**
   * Runs when the user edits clearEditText. A null viewModel or a null code field drops the
   * edit.
   */
  public InverseBindingListener codeTextListener = new InverseBindingListener() {

    @Override
    public void onChange() {
      // Inverse of viewModel.code.get()
      boolean viewModelJavaLangObjectNull = false;
      ObservableField<String> viewModelCode = null;
      RegisterViewModel viewModel = VerifyCodeBinding.this.mViewModel;
      String clearEditTextJavaLangStringCodeGet = null;

      clearEditTextJavaLangStringCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clearEditText);
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelCode = viewModel.getCode();

        viewModelJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelJavaLangObjectNull) {
          // ObservableField.set notifies only when the value differs; that notification reaches
          // onChangeViewModelCode, marks 0x2 and rebinds the same text.
          viewModelCode.set(clearEditTextJavaLangStringCodeGet);
        }
      }
    }
  };

  public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: slot 0 for the phone LiveData and slot 1 for the code ObservableField.
    super(bindingComponent, root, 2
        , (com.pelvavex.mini.view.widget.VerifyCodeView) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (com.pelvavex.mini.view.widget.ClearEditText) bindings[1]
        , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.inputEditText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // codeButton comes from slot 3 and is a different view from the VerifyCodeView in slot 6
    // passed to the parent.
    this.codeButton = (android.widget.Button) bindings[3];
    this.codeButton.setTag(null);
    this.clearEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is inside every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8), so the next
        // pass rewrites both fields, the button and the text watchers.
        mDirtyFlags = 0x8L;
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
      setViewModel((app.login.viewmodel.RegisterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.login.viewmodel.RegisterViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 reaches both the 0xd and 0xe branches, so a new model re-reads phone and code and
      // moves both observers to its objects, but does not reinstall the text watchers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
    // Both LiveData and ObservableField changes arrive with field id 0; other ids return false and
    // mark nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; a change arriving mid-pass sets new bits for the
      // following pass instead of being wiped.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneGet = null;
    RegisterViewModel viewModel = mViewModel;
    boolean viewModelPhoneNotEmpty = false;
    LiveData<String> viewModelPhone = null;
    java.lang.String viewModelCodeGetValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means a full rebind, a new model or a phone change; a code-only change (0x2) skips
        // the phone read and leaves inputEditText untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                // phone is a LiveData, so it uses the LiveData variant of the registration.
                updateLiveDataRegistration(0, viewModelPhone);

            // With a null model the phone slot loses its source and viewModelPhoneGet stays null,
            // so the field is cleared and the button disabled. Example: phone "12" has length 2,
            // which is greater than 0 and enables the button; "" gives 0 and disables it.
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.getValue();
            }

                // the code button is enabled once a phone number has been entered
                viewModelPhoneNotEmpty = (viewModelPhoneGet != null ? viewModelPhoneGet.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                // code is an ObservableField, so it uses updateRegistration.
                updateRegistration(1, viewModelCode);

            if (viewModelCode != null) {
                viewModelCodeGetValue = viewModelCode.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, viewModelPhoneGet);
        this.codeButton.setEnabled(viewModelPhoneNotEmpty);
    }
    // Only invalidateAll, or the all-ones starting value, sets 0x8, so the watchers are installed
    // on full passes alone; setTextWatcher swaps out the watcher it set before rather than adding
    // another.
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearEditText, viewModelCodeGetValue);
    }
  }
  // bits: 0x1 viewModel.phone, 0x2 viewModel.code, 0x4 viewModel, 0x8 everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
