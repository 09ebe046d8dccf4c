/*
 * Drives a list screen's refresh header and an included state layout from a ColumnListViewModel
 * and a LoadingInterface. The constructor maps four views, links the included layout_state binding
 * and queues a full bind. Setters and LiveData observers only set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and, per bit mask,
 * re-reads refreshStatus and pageState, re-registers their observers, toggles the included
 * layout's visibility and pushes both models into it. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to the included binding, whose own bindings run at the end
 * of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.chapter.viewmodel.ColumnListViewModel;
import app.base.viewmodel.StatefulViewModel;
import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public class RecyclerStateBinding extends StateListBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: slot 0 is the root, which holds the include of layout_state placed in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_state"},
            new int[] {2},
            new int[] {R.layout.layout_state});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has an id, so mapBindings stores it in slot 3 by id; slot 1, the refresh
    // layout, is not listed here and is found by its binding tag.
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 3);
  }
  @NonNull
  public final RelativeLayout root;
  @Nullable
  public final StateLayoutBinding stateLayoutBinding;

  public RecyclerStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RecyclerStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots: 0 for refreshStatus and 1 for pageState,
    // matching onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.stateLayoutBinding = (StateLayoutBinding) bindings[2];
    setContainedBinding(this.stateLayoutBinding);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18, 0x14), so
        // the next pass rebuilds everything; plain assignment drops finer bits because they add
        // nothing.
        mDirtyFlags = 0x10L;
    }
    stateLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (stateLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 4 and 5 are the only variables accepted; a value of the wrong type throws
    // ClassCastException, and any other id returns false without changing state.
    if (4 == variableId) {
      setStateModel((ColumnListViewModel) variable);
    }
    else if (5 == variableId) {
      setItemModel((LoadingInterface) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStateModel(@Nullable ColumnListViewModel stateModel) {
    this.mStateModel = stateModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setItemModel(@Nullable LoadingInterface itemModel) {
    this.mItemModel = itemModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stateLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeState((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(MutableLiveData<Integer> Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(MutableLiveData<Integer> State, int fieldId) {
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
      // Taking and clearing the flags inside one lock means a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColumnListViewModel stateModel = mStateModel;
    LoadingInterface itemModel = mItemModel;
    int stateModelRefreshStatusValue;
    int stateLayoutVisibility;

    if ((dirtyFlags & 0x17L) != 0) {
        if ((dirtyFlags & 0x15L) != 0) {
                LiveData<Integer> stateModelRefreshStatus = null;
                if (stateModel != null) {
                    stateModelRefreshStatus = stateModel.getRefreshStatus();
                }
                // Re-registering slot 0 moves the observer to the new model's LiveData when
                // stateModel changes. A null stateModel leaves the slot with no source, and
                // safeUnbox turns the missing value into 0.
                updateLiveDataRegistration(0, stateModelRefreshStatus);
                stateModelRefreshStatusValue = ViewDataBinding.safeUnbox(stateModelRefreshStatus != null ? stateModelRefreshStatus.getValue() : null);
        } else {
                stateModelRefreshStatusValue = 0;
        }
        if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Integer> stateModelPageState = null;
                if (stateModel != null) {
                    stateModelPageState = stateModel.getPageState();
                }
                updateLiveDataRegistration(1, stateModelPageState);
                // A null model or unset value unboxes to 0, so the state layout shows. Example:
                // pageState 1 gives GONE, while pageState 2 or null gives VISIBLE.
                boolean stateModelPageStateIsOne = ViewDataBinding.safeUnbox(stateModelPageState != null ? stateModelPageState.getValue() : null) == 1;
                if (stateModelPageStateIsOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // the included state layout is hidden while the page state is 1
                stateLayoutVisibility = stateModelPageStateIsOne ? View.GONE : View.VISIBLE;
        } else {
                stateLayoutVisibility = 0;
        }
    } else {
        stateModelRefreshStatusValue = 0;
        stateLayoutVisibility = 0;
    }

    if ((dirtyFlags & 0x16L) != 0) {
            // Written only under the same 0x16 mask as the read, because otherwise
            // stateLayoutVisibility holds 0 without pageState having been read.
            this.stateLayoutBinding.getRoot().setVisibility(stateLayoutVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
            this.stateLayoutBinding.setPageViewModel(itemModel);
    }
    if ((dirtyFlags & 0x14L) != 0) {
            this.stateLayoutBinding.setLoadingViewModel(stateModel);
    }
    if ((dirtyFlags & 0x15L) != 0) {
            TextBindingKt.setRefreshState(this.refreshLayout, stateModelRefreshStatusValue);
    }
    // Runs the included binding's pending work now, after the models above were handed to it, so
    // both layouts update in one pass.
    executeBindingsOn(stateLayoutBinding);
  }
  // bits: 0x1 refreshStatus, 0x2 pageState, 0x4 stateModel, 0x8 itemModel, 0x10 everything
  public long mDirtyFlags = 0xffffffffffffffffL;
}
