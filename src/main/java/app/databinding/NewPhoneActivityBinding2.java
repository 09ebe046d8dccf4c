/*
 * Keeps the phone and code edit fields in step with two ObservableFields of the login view model,
 * in both directions. The phone field is observed in slot 0 and the code field in slot 1; a change
 * to either sets its own dirty bit and requests a rebind. After taking and clearing the flags
 * under the lock, executeBindings refreshes just the matching edit text. A new view model or a
 * full rebind refreshes both, and the first full pass also attaches the watchers that push user
 * edits back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.thirdbind.LoginViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.VerifyCodeView;

/**
 * Binds new_phone_activity: the phone and code fields show the view model's phone and code and write
 * every edit back into them.
 */
public class NewPhoneActivityBinding2 extends NewPhoneActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 take the code view and two buttons by id; with the root at 0 and the two tagged
    // inputs at 1 and 2, they fill the 6 slots given to mapBindings.
    sViewsWithIds.put(R.id.verifyCodeView, 3);
    sViewsWithIds.put(R.id.sendButton, 4);
    sViewsWithIds.put(R.id.submitButton, 5);
  }

  // writes the edited phone number back into viewModel
  public InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Called when phoneInput's text changes; copies the text into getPhone() of the view model
      // current at that moment, or drops it if either is null.
      String value = TextViewBindingAdapter.getTextString(phoneInput);
      LoginViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> observable = viewModel.getPhone();
        if (observable != null) {
          // The set notifies slot 0, so a rebind follows and writes the same text back to
          // phoneInput.
          observable.set(value);
        }
      }
    }
  };

  // writes the edited code back into viewModel
  public InverseBindingListener codeInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same as the phone listener, but from codeInput into getCode().
      String value = TextViewBindingAdapter.getTextString(codeInput);
      LoginViewModel viewModel = mViewModel;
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

  public NewPhoneActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public NewPhoneActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observables, matching slots 0 and 1 used by updateRegistration below.
    super(bindingComponent, root, 2
        , (VerifyCodeView) bindings[3]
        , (EditText) bindings[1]
        , (ClearEditText) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.phoneInput.setTag(null);
    this.codeInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit 0x8: it lies inside masks 0xd and 0xe, and it is the only bit that
      // attaches the text watchers.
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
    // Only id 4 is accepted; any other id returns false and leaves the binding unchanged.
    if (4 == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both masks, so both fields are reloaded from the new view model and their
      // observers are moved to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePhone((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeCode((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePhone(ObservableField<String> phone, int fieldId) {
    // Field id 0 is a change of the whole phone value; bit 0x1 reaches only mask 0xd.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCode(ObservableField<String> code, int fieldId) {
    // Bit 0x2 reaches only mask 0xe, so only codeInput is reset.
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
      mDirtyFlags = 0;
    }
    LoginViewModel viewModel = this.mViewModel;
    String phone = null;
    // Example: after invalidateAll, flags 0x8 pass both 0xd and 0xe, so phone and code are both
    // read; after a phone edit only 0x1 is set, and the code block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> phoneField = null;
      if (viewModel != null) {
        phoneField = viewModel.getPhone();
      }
      updateRegistration(0, phoneField);
      if (phoneField != null) {
        phone = phoneField.get();
      }
    }
    String code = null;
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<String> codeField = null;
      if (viewModel != null) {
        codeField = viewModel.getCode();
      }
      // Re-registers slot 1 on the current code field and drops any field from an earlier view
      // model.
      updateRegistration(1, codeField);
      if (codeField != null) {
        code = codeField.get();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null phone, from a missing view model or field, shows as empty text.
      TextViewBindingAdapter.setText(this.phoneInput, phone);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.codeInput, code);
    }
    // the text watchers are attached once, on a full rebind
    if ((dirtyFlags & 0x8L) != 0) {
      // The watchers go on once; the listeners look up mViewModel at each edit, so replacing the
      // view model needs no new watcher.
      TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputAttrChanged);
    }
  }

  /**
   * Begins with all bits set; the constructor's invalidateAll then narrows it to 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.phone
      flag 1 (0x2L): viewModel.code
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
