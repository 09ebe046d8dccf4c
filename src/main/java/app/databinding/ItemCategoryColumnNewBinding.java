package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.category.vm.ProjectItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import app.databinding2.DataBindingUtil;

/**
 * Binds one cell of item_category_column_new: the column image, and the follow button selected while
 * the column is followed. A click on the cell or on the button goes to the handler with the item.
 */
public class ItemCategoryColumnNewBinding extends CategoryColumnItemBinding implements ViewClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback2;

  public ItemCategoryColumnNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemCategoryColumnNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (ImageButton) bindings[1]
        , (ImageView) bindings[2]
        );
    this.container.setTag(null);
    this.button.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickListener(this, 1);
    mCallback2 = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (1 == variableId) {
      setViewModel((ProjectItem) variable);
    }
    else if (2 == variableId) {
      setHandler((ItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProjectItem viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ItemClickListener handler) {
    // Only stored: the clicks read it when they happen.
    this.itemHandler = handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAttended((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAttended(ObservableBoolean attended, int fieldId) {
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
    ProjectItem viewModel = this.viewModel;
    String headImg = null;
    boolean attended = false;
    // 0x7: the followed flag changed, a new item, or a full rebind; 0x6 leaves the image alone
    // when only the flag changes.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          headImg = viewModel.getHeadImg();
        }
      }
      ObservableBoolean attendedField = null;
      if (viewModel != null) {
        attendedField = viewModel.getAttended();
      }
      updateRegistration(0, attendedField);
      if (attendedField != null) {
        attended = attendedField.get();
      }
    }
    // the click listeners are attached once, on a full rebind
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(mCallback1);
      this.button.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.button.setSelected(attended);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      DataBindingUtil.loadImage(this.image, headImg, null, null, null);
    }
  }

  // every click is forwarded to the listener held at click time
  @Override
  public final void onViewClicked(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        ItemClickListener listener = this.itemHandler;
        if (listener != null) {
          listener.onItemClick(callbackArg_0, this.viewModel);
        }
        break;
      }
      case 2: {
        ItemClickListener listener = this.itemHandler;
        if (listener != null) {
          listener.onItemClick(callbackArg_0, this.viewModel);
        }
        break;
      }
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.attended
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
