/*
 * Binds a code-login form both ways to a CodeLoginViewModel: the phone field and the code field
 * mirror the view model's observable phone and code strings. The submit button is enabled only
 * while the code is non-empty. Typing fires the inverse listeners, which write the text into the
 * observables. An observable change then comes back through onFieldChange as a dirty bit, and
 * executeBindings writes the values into the views. The bits are 0x1 for code, 0x2 for phone, 0x4
 * for the view model and 0x8 for a full refresh, which also attaches the text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.viewmodel.CodeLoginViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

public class CodeInputBinding extends BindPhoneActivityBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleTV, 4);
    sViewsWithIds.put(R.id.promptTV, 5);
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.codeBtn, 6);
  }

  // writes the code typed into codeEt back to the view model
  public InverseBindingListener codeEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String code = TextViewBindingAdapter.getTextString(codeEt);
      CodeLoginViewModel viewModel = CodeInputBinding.this.mViewModel;
      // Without a view model or a code field the typed text is dropped, so anything entered before
      // setViewModel is not stored.
      if (viewModel != null) {
        ObservableField<String> viewModelCode = viewModel.getCode();
        if (viewModelCode != null) {
          viewModelCode.set(code);
        }
      }
    }
  };

  // writes the phone typed into userName back to the view model
  public InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String phone = TextViewBindingAdapter.getTextString(phoneEt);
      CodeLoginViewModel viewModel = CodeInputBinding.this.mViewModel;
      if (viewModel != null) {
        ObservableField<String> viewModelPhone = viewModel.getPhone();
        if (viewModelPhone != null) {
          viewModelPhone.set(phone);
        }
      }
    }
  };

  public long mDirtyFlags = -1L;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public CodeInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Seven slots: the root at 0, the tagged views at 1 to 3, and the id-mapped views at 4 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public CodeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 follows viewModel.code and slot 1 follows
    // viewModel.phone.
    super(bindingComponent, root, 2
        , (VerifyCodeView) bindings[6]
        , (EditText) bindings[2]
        , (Button) bindings[3]
        , (ClearEditText) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.codeEt.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitBtn.setTag(null);
    this.phoneEt.setTag(null);
    setRootTag(root);
    // Sets bit 0x8 and schedules the first pass, in which the text watchers are attached.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
    // returns false.
    switch (localFieldId) {
        case 0 :
            return updateCodeField((ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return updatePhoneField((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean updateCodeField(ObservableField<java.lang.String> Observable_code, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean updatePhoneField(ObservableField<java.lang.String> Observable_phone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet;
    // Only variable id 4 is accepted, as the view model; every other id returns false.
    if (4 == variableId) {
      setViewModel((CodeLoginViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable CodeLoginViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes the code, the
    // submit state and the phone in the next pass.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made during the pass sets new bits and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CodeLoginViewModel viewModel = this.mViewModel;
    java.lang.String viewModelPhoneGet = null;
    java.lang.String viewModelCodeGet = null;
    int viewModelCodeGetLength = 0;
    boolean viewModelCodeGetLengthJavaLangObjectNullViewModelCodeGetLength0 = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers code, view model and full refresh. Example: the code observable becomes
        // "1234", so dirtyFlags is 0x1. The code branch runs and length 4 > 0 enables submit,
        // while the phone branch is skipped because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Moves slot 0 to the current view model's code field, or clears it when there is
                // none, so a previous view model stops triggering rebinds.
                updateRegistration(0, viewModelCode);


                // A null view model or null code leaves viewModelCodeGet null. That counts as
                // length 0 and keeps submit disabled.
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }


                // read viewModel.code.get().length()
                viewModelCodeGetLength = ((viewModelCodeGet)==null? 0: (viewModelCodeGet).length());


                // read (viewModel.code.get().length()) > (0)
                viewModelCodeGetLengthJavaLangObjectNullViewModelCodeGetLength0 = ((viewModelCodeGetLength) > (0));
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // When typed text returns through the observable, TextViewBindingAdapter.setText finds the
        // same text and leaves the field unchanged, which stops the round trip from repeating.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEt, viewModelCodeGet);
        this.submitBtn.setEnabled(viewModelCodeGetLengthJavaLangObjectNullViewModelCodeGetLength0);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Watchers are attached once, on a full refresh. Only the inverse listener is given; the
        // before, on and after callbacks are null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEtandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The phone text is written on a phone, view model or full-refresh bit.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGet);
    }
  }
}
