/*
 * Two-way binds two edit fields to two ObservableFields of the password view model: pwdEdit to
 * getPwd() and accountEdit to getCode(). Each field is observed in its own slot, 0 for the
 * password and 1 for the code, so a change to one sets only its own dirty bit. executeBindings
 * then reloads and resets only that field's text. Setting the view model, or a full rebind,
 * touches both. Text watchers attached on the first full pass copy each edit back into whichever
 * view model is current at that time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.thirdbind.ChangePasswordViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

/**
 * Binds modify_pwd_activity: the code field and the new-password field show the view model's code
 * and password and write every edit back into them. The user info is only stored.
 */
public class ModifyPwdActivityBinding2 extends ModifyPwdActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 match the VerifyCodeView and TextInputLayout casts; with the root at 0 and the
    // two tagged edits at 1 and 2, that fills the 5 slots given to mapBindings.
    sViewsWithIds.put(R.id.verifyCodeView, 3);
    sViewsWithIds.put(R.id.passwordLayout, 4);
  }

  // writes the edited password back into modifyPwdViewModel
  public InverseBindingListener pwdEditAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads pwdEdit whenever its text changes and stores the text in the pwd field; nothing is
      // written while the view model or the field is null.
      String value = TextViewBindingAdapter.getTextString(pwdEdit);
      ChangePasswordViewModel viewModel = mModifyPwdViewModel;
      if (viewModel != null) {
        ObservableField<String> observable = viewModel.getPwd();
        if (observable != null) {
          observable.set(value);
        }
      }
    }
  };

  // writes the edited code back into modifyPwdViewModel
  public InverseBindingListener accountEditAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Stores the accountEdit text in getCode(), the same field that executeBindings shows in
      // accountEdit.
      String value = TextViewBindingAdapter.getTextString(accountEdit);
      ChangePasswordViewModel viewModel = mModifyPwdViewModel;
      if (viewModel != null) {
        ObservableField<String> observable = viewModel.getCode();
        if (observable != null) {
          observable.set(value);
        }
      }
    }
  };

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ModifyPwdActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ModifyPwdActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observables: the pwd field in slot 0 and the code field in slot 1.
    super(bindingComponent, root, 2
        , (VerifyCodeView) bindings[3]
        , (EditText) bindings[1]
        , (ClearEditText) bindings[2]
        , (TextInputLayout) bindings[4]
        );
    this.pwdEdit.setTag(null);
    this.accountEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit: it is part of both masks 0xd and 0xe, so both texts are set,
      // and it is the only bit that attaches the watchers.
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
    // Id 8 sets the user info and id 4 sets the view model; any other id returns false.
    if (8 == variableId) {
      setUserInfo((UserInfoVo) variable);
    }
    else if (4 == variableId) {
      setModifyPwdViewModel((ChangePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable UserInfoVo userInfo) {
    // Only stored: no view in this layout reads the user info.
    this.mUserInfo = userInfo;
  }

  @Override
  public void setModifyPwdViewModel(@Nullable ChangePasswordViewModel modifyPwdViewModel) {
    this.mModifyPwdViewModel = modifyPwdViewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model reloads and re-registers both fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the pwd field and slot 1 the code field, as registered in executeBindings; the
        // two handlers set different bits.
        return onChangePwd((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePwd(ObservableField<String> pwd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 is only in mask 0xd, so a pwd change leaves the code text alone.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCode(ObservableField<String> code, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 is only in mask 0xe, so a code change resets only accountEdit.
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
      mDirtyFlags = 0;
    }
    ChangePasswordViewModel viewModel = this.mModifyPwdViewModel;
    String pwd = null;
    // Example: with flags 0x1, 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only this block and
    // the pwdEdit update run.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> pwdField = null;
      if (viewModel != null) {
        pwdField = viewModel.getPwd();
      }
      // Moves slot 0 to the current pwd field; null clears the earlier registration.
      updateRegistration(0, pwdField);
      if (pwdField != null) {
        pwd = pwdField.get();
      }
    }
    String code = null;
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<String> codeField = null;
      if (viewModel != null) {
        codeField = viewModel.getCode();
      }
      // Moves slot 1 to the current code field, the same way as slot 0 above.
      updateRegistration(1, codeField);
      if (codeField != null) {
        code = codeField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.pwdEdit, pwd);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.accountEdit, code);
    }
    // the text watchers are attached once, on a full rebind
    if ((dirtyFlags & 0x8L) != 0) {
      // Each listener reads mModifyPwdViewModel when an edit happens, so it follows later view
      // model changes without being attached again.
      TextViewBindingAdapter.setTextWatcher(this.pwdEdit, null, null, null, pwdEditAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountEditAttrChanged);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): modifyPwdViewModel.pwd
      flag 1 (0x2L): modifyPwdViewModel.code
      flag 2 (0x4L): modifyPwdViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
