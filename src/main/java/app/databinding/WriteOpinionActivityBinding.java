/*
 * Two-way data binding for a feedback screen. executeBindings copies the text of the view model's
 * status ObservableField into contentInput and registers that field in slot 0. A change to the
 * field then sets flag 0x1 through onFieldChange, and the library schedules another pass. Edits
 * flow back through contentInputAttrChanged into the same field. A new view model sets flag 0x2.
 * The text watcher and the submit click listener are attached only when flag 0x4, set by
 * invalidateAll, is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.image.ImagePickViewModel;
import app.ui.base.ClickListener;
import app.view.click.ViewClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvavex.mini.R;

/**
 * Binds write_opinion_activity: the content field shows the view model's status text and writes
 * every edit back into it, and the submit button forwards its click to the click handler.
 */
public class WriteOpinionActivityBinding extends WriteOpinionBinding implements ViewClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    // Indices 3 and 4 follow the root (0), the submit button (1) and the content input (2).
    sViewsWithIds.put(R.id.imageList, 3);
    sViewsWithIds.put(R.id.countText, 4);
  }

  // writes the edited opinion text back into opinionViewModel
  public InverseBindingListener contentInputAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on every text change once the watcher is attached, reading the current text as a
      // String.
      String value = TextViewBindingAdapter.getTextString(contentInput);
      ImagePickViewModel viewModel = mOpinionViewModel;
      // If the view model or its status field is null, the edit stays only in the view.
      if (viewModel != null) {
        ObservableField<String> observable = viewModel.getStatus();
        if (observable != null) {
          // Setting the field notifies this binding, and a pass follows that writes the text back
          // into contentInput. TextViewBindingAdapter.setText skips an unchanged text, so the loop
          // ends there.
          observable.set(value);
        }
      }
    }
  };

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  public WriteOpinionActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 mapped views: the root, the button, the input, the image list and the count text, at
    // indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public WriteOpinionActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 holds the status field registered in executeBindings.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (TextInputEditText) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        );
    this.submitButton.setTag(null);
    this.contentInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone marks a full rebind. It falls inside the 0x7 mask in executeBindings, so the
      // text is set, and the 0x4 check there attaches the listeners.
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
    if (2 == variableId) {
      setClickHandler((ClickListener) variable);
    }
    else if (4 == variableId) {
      setOpinionViewModel((ImagePickViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable ClickListener clickHandler) {
    // Only stored: the click reads it when it happens.
    this.mClickHandler = clickHandler;
  }

  @Override
  public void setOpinionViewModel(@Nullable ImagePickViewModel opinionViewModel) {
    this.mOpinionViewModel = opinionViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 4 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the status field registered in executeBindings, which is why this
        // cast holds.
        return onChangeStatus((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStatus(ObservableField<String> status, int fieldId) {
    // Only fieldId 0 marks the text dirty. Any other id returns false and schedules nothing.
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
    ImagePickViewModel opinionViewModel = this.mOpinionViewModel;
    String status = null;
    // For example, after setOpinionViewModel the flags are 0x2. Since 0x2 & 0x7 is non-zero, the
    // status field is read and registered again. Since 0x2 & 0x4 is zero, the listeners are not
    // attached a second time.
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> statusField = null;
      if (opinionViewModel != null) {
        statusField = opinionViewModel.getStatus();
      }
      // Re-registering slot 0 moves observation from the old view model's field to the new one. A
      // null field leaves the slot unregistered.
      updateRegistration(0, statusField);
      // A null field leaves status null, so the input shows no text.
      if (statusField != null) {
        status = statusField.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.contentInput, status);
    }
    // the text watcher and the click listener are attached once, on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
      // Only the inverse listener is given, so every text change calls contentInputAttrChanged.
      TextViewBindingAdapter.setTextWatcher(this.contentInput, null, null, null, contentInputAttrChanged);
      this.submitButton.setOnClickListener(mCallback1);
    }
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The handler is read at click time. If it is null, the click is dropped.
        ClickListener listener = this.mClickHandler;
        if (listener != null) {
          listener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): opinionViewModel.status
      flag 1 (0x2L): opinionViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
