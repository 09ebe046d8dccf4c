/*
 * Keeps the login form and the login view model in step both ways. Setting the view model, or a
 * change in its phone LiveData, password ObservableField or read-flag LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, moves
 * observation to whichever observables the current view model returns, and copies their values
 * into the two text fields and the check box. Edits flow back through the three inverse listeners,
 * which are hooked to the views only on a full rebind. With a null view model the fields get null
 * text and the box is unchecked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.login.viewmodel.PasswordLoginViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;

/**
 * Binds pwd_login_activity: the account field, the password field and the agreement check box show
 * the login view model's phone, password and read flag and write every change back into them.
 */
public class PwdLoginActivityBinding extends PwdLoginBinding {
  /**
   * Included layouts for mapBindings; this layout has none, so it stays null.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; slots 4 to 8 are the views the constructor casts
   * in that order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Id lookups start at slot 4 because slot 0 is the root and slots 1 to 3 are the account
    // field, password field and check box, found by their binding tags.
    sViewsWithIds.put(R.id.logoImage, 4);
    sViewsWithIds.put(R.id.formLayout, 5);
    sViewsWithIds.put(R.id.loginButton, 6);
    sViewsWithIds.put(R.id.passwordLayout, 7);
    sViewsWithIds.put(R.id.forgotText, 8);
  }

  // writes the edited phone number back into loginPresenter
  public InverseBindingListener accountInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on each text change of the account field. If the view model or its phone LiveData is
      // null the edit is dropped. setValue fires onChangePhone, and the rebind that follows calls
      // setText with equal text, which the adapter leaves alone.
      String value = TextViewBindingAdapter.getTextString(accountInput);
      PasswordLoginViewModel viewModel = mLoginPresenter;
      if (viewModel != null) {
        MutableLiveData<String> observable = viewModel.getPhone();
        if (observable != null) {
          observable.setValue(value);
        }
      }
    }
  };

  // writes the edited password back into loginPresenter
  public InverseBindingListener passwordInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back as the account field, but through ObservableField.set, which reports to
      // onChangePwd under local field 1.
      String value = TextViewBindingAdapter.getTextString(passwordInput);
      PasswordLoginViewModel viewModel = mLoginPresenter;
      if (viewModel != null) {
        ObservableField<String> observable = viewModel.getPwd();
        if (observable != null) {
          observable.set(value);
        }
      }
    }
  };

  // writes the check box state back into loginPresenter
  public InverseBindingListener rememberCheckBoxAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The checked state is read from the view itself, and the call comes from the listener set
      // by CompoundButtonBindingAdapter.setListeners.
      boolean value = rememberCheckBox.isChecked();
      PasswordLoginViewModel viewModel = mLoginPresenter;
      if (viewModel != null) {
        MutableLiveData<Boolean> observable = viewModel.isReaded();
        if (observable != null) {
          observable.setValue(value);
        }
      }
    }
  };

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Finds the nine views under root (the root, three tagged views and five found by id) and hands
   * the array to the other constructor.
   */
  public PwdLoginActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public PwdLoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots this binding watches: phone, pwd and readed, at
    // local ids 0, 1 and 2.
    super(bindingComponent, root, 3
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (Button) bindings[6]
        , (ClearEditText) bindings[1]
        , (ClearEditText) bindings[2]
        , (TextInputLayout) bindings[7]
        , (CheckBox) bindings[3]
        , (TextView) bindings[8]
        );
    // The tags that marked these views for mapBindings are cleared once the views are held in
    // fields.
    this.accountInput.setTag(null);
    this.passwordInput.setTag(null);
    this.rememberCheckBox.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first pass is only scheduled; the views keep their layout values until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than adds bits. 0x10 alone is enough because every mask in executeBindings
      // includes it, for example 0x10 & 0x19 = 0x10.
      mDirtyFlags = 0x10L;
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
    // 4 is the variable id of loginPresenter; any other id returns false, telling the caller this
    // layout has no such variable.
    if (4 == variableId) {
      setLoginPresenter((PasswordLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginPresenter(@Nullable PasswordLoginViewModel loginPresenter) {
    this.mLoginPresenter = loginPresenter;
    synchronized(this) {
      // Bit 0x8 forces all three reads in executeBindings, so registration moves from the old view
      // model's observables to the new one's.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The local field id is the slot given to updateLiveDataRegistration or updateRegistration
        // in executeBindings, so case 0 is phone, 1 is pwd and 2 is readed.
        return onChangePhone((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangePwd((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeReaded((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePhone(MutableLiveData<String> phone, int fieldId) {
    // Only field id 0, the whole-value change, marks phone dirty; any other id returns false and
    // no rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePwd(ObservableField<String> pwd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeReaded(MutableLiveData<Boolean> readed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change arriving during this pass sets new
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordLoginViewModel loginPresenter = this.mLoginPresenter;
    String phone = null;
    if ((dirtyFlags & 0x19L) != 0) {
      MutableLiveData<String> phoneField = null;
      if (loginPresenter != null) {
        phoneField = loginPresenter.getPhone();
      }
      // Registration swaps observation to phoneField, or drops it when null, so a replaced view
      // model's LiveData stops waking this binding.
      updateLiveDataRegistration(0, phoneField);
      if (phoneField != null) {
        phone = phoneField.getValue();
      }
    }
    String pwd = null;
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableField<String> pwdField = null;
      if (loginPresenter != null) {
        pwdField = loginPresenter.getPwd();
      }
      updateRegistration(1, pwdField);
      if (pwdField != null) {
        pwd = pwdField.get();
      }
    }
    boolean readed = false;
    if ((dirtyFlags & 0x1cL) != 0) {
      MutableLiveData<Boolean> readedField = null;
      if (loginPresenter != null) {
        readedField = loginPresenter.isReaded();
      }
      updateLiveDataRegistration(2, readedField);
      // safeUnbox turns a missing value into false, so a null view model or an unset flag leaves
      // the box unchecked.
      readed = safeUnbox(readedField != null ? readedField.getValue() : null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.accountInput, phone);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.passwordInput, pwd);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, readed);
    }
    // the change listeners are attached once, on a full rebind
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputAttrChanged);
      CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, rememberCheckBoxAttrChanged);
    }
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x10 before
   * the first pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginPresenter.phone
      flag 1 (0x2L): loginPresenter.pwd
      flag 2 (0x4L): loginPresenter.readed
      flag 3 (0x8L): loginPresenter
      flag 4 (0x10L): null
    flag mapping end*/
}
