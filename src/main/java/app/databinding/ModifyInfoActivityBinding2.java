/*
 * Two-way binds a nickname edit field to an ObservableField held by the view model. Setting the
 * view model, or a change in the nickname field, marks mDirtyFlags and requests a rebind.
 * executeBindings re-registers on the current field and copies its text into the edit field. On
 * the first full pass it also attaches a text watcher whose listener copies each edit back into
 * the same field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.viewmodel2.NicknameViewModel;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ClearEditText;
import com.pelvavex.mini.view.widget.CommonTitleBar;

/**
 * Binds modify_info_activity: a title bar over the nickname field. The field shows the view model's
 * nickname and writes every edit back into it.
 */
public class ModifyInfoActivityBinding2 extends ModifyInfoActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Slot 2 matches the CommonTitleBar cast in the constructor; mapBindings is given 3 slots,
    // with the root at 0 and the edit at 1.
    sViewsWithIds.put(R.id.titleBar, 2);
  }

  // writes the edited nickname back into viewModel
  public InverseBindingListener nicknameEditAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs when the watcher reports a text change; with no view model or no nickname field, the
      // edit is dropped.
      String value = TextViewBindingAdapter.getTextString(nicknameEdit);
      NicknameViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<String> observable = viewModel.getNickname();
        if (observable != null) {
          // Setting the field notifies this binding through slot 0, so a rebind writes the same
          // text back; TextViewBindingAdapter.setText skips text that already matches, so the edit
          // is not reset.
          observable.set(value);
        }
      }
    }
  };

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ModifyInfoActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ModifyInfoActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local observable: the nickname field, in slot 0.
    super(bindingComponent, root, 1
        , (ClearEditText) bindings[1]
        , (CommonTitleBar) bindings[2]
        );
    this.nicknameEdit.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit: it falls inside mask 0x7, so the text is set, and it is the
      // only bit that attaches the watcher.
      mDirtyFlags = 0x4L;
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
      setViewModel((NicknameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NicknameViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 falls inside mask 0x7, so the next pass reads getNickname() from the new view model
      // and moves the slot-0 observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNickname((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNickname(ObservableField<String> nickname, int fieldId) {
    // Field id 0 means the whole value changed; 0x1 makes the next pass re-read the text and show
    // it again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    NicknameViewModel viewModel = this.mViewModel;
    String nickname = null;
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> nicknameField = null;
      if (viewModel != null) {
        nicknameField = viewModel.getNickname();
      }
      // Replaces the observer in slot 0, so a field from an earlier view model no longer triggers
      // rebinds; null clears the slot.
      updateRegistration(0, nicknameField);
      if (nicknameField != null) {
        nickname = nicknameField.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A missing view model or field gives null here, which the TextView shows as empty text.
      TextViewBindingAdapter.setText(this.nicknameEdit, nickname);
    }
    // the text watcher is attached once, on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener reads mViewModel when an edit happens, so it still works after the view model
      // is replaced.
      TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameEditAttrChanged);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.nickname
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
