/*
 * Keeps three included child bindings under one frame layout, shows one child root at a time from
 * a LiveData page state, and forwards the data model to the load-state child. Setters and the
 * LiveData observer only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, recomputes only what the set bits touch, then runs each
 * child's pending bindings. The children are built by mapBindings from sIncludes, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.viewmodel.StatefulViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

/**
 * Binds layout_state_dark, the dark counterpart of layout_state: its three included layouts are
 * shown one at a time from the view model's page state (0 the loading layout, -2 the data state, -1
 * the load state with its retry handler), as in layout_state.
 */
public class LayoutStateDarkBinding2 extends LayoutStateDarkBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Root index 0 includes the three layouts at binding slots 1, 2 and 3, which match the casts
    // in the constructor; mapBindings is given 4 slots to hold the root and these three.
    sIncludes.setIncludes(0, new String[] {"layout_data_state_dark", "layout_load_state_dark", "layout_loading"}, new int[] {1, 2, 3},
        new int[] {R.layout.layout_data_state_dark, R.layout.layout_load_state_dark, R.layout.layout_loading});
    sViewsWithIds = null;
  }

  // views
  @Nullable
  public final LayoutDataStateDarkBinding dataState;

  @Nullable
  public final LayoutLoadStateDarkBinding loadState;

  @Nullable
  public final LoadingLayoutBinding loading;

  public LayoutStateDarkBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutStateDarkBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed to super is the count of local observables: only the page-state LiveData, which
    // executeBindings registers in slot 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        );
    this.layout.setTag(null);
    this.dataState = (LayoutDataStateDarkBinding) bindings[1];
    // Registers each child as contained in this binding, so a child's own rebind request is routed
    // to this binding's pass.
    setContainedBinding(this.dataState);
    this.loadState = (LayoutLoadStateDarkBinding) bindings[2];
    setContainedBinding(this.loadState);
    this.loading = (LoadingLayoutBinding) bindings[3];
    setContainedBinding(this.loading);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit; it lies in mask 0xd, so visibility is recomputed, and in mask
      // 0xa, so the data model is pushed. One call refreshes everything even if no setter ran.
      mDirtyFlags = 0x8L;
    }
    // The children keep their own dirty flags, so each is invalidated separately.
    dataState.invalidateAll();
    loadState.invalidateAll();
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags; pending work in any one child makes the whole tree
    // report pending.
    if (dataState.hasPendingBindings()) {
      return true;
    }
    if (loadState.hasPendingBindings()) {
      return true;
    }
    if (loading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5, 3 and 4 are this layout's variables; any other id returns false so the caller can
    // tell the variable does not belong here.
    if (5 == variableId) {
      setDataModel((LoadingInterface) variable);
    }
    else if (3 == variableId) {
      setRootView((View) variable);
    }
    else if (4 == variableId) {
      setViewModel((StatefulViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable LoadingInterface dataModel) {
    this.mDataModel = dataModel;
    synchronized(this) {
      // 0x2 marks only the data model; it matches mask 0xa in executeBindings, so it reaches the
      // load-state child but leaves the visibilities alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setRootView(@Nullable View rootView) {
    // Only stored: no view in this layout reads it.
    this.mRootView = rootView;
  }

  @Override
  public void setViewModel(@Nullable StatefulViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 matches mask 0xd, so a new view model reloads its page-state LiveData, moves the
      // observer to it and recomputes all three visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so any LiveData they bind follows the same lifecycle as this
    // binding's page state.
    super.setLifecycleOwner(lifecycleOwner);
    dataState.setLifecycleOwner(lifecycleOwner);
    loadState.setLifecycleOwner(lifecycleOwner);
    loading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePageState((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePageState(MutableLiveData<Integer> pageState, int fieldId) {
    // Field id 0 is a change of the LiveData's whole value; bit 0x1 makes the next pass re-read
    // the page state, and true asks for that rebind.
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
    LoadingInterface dataModel = this.mDataModel;
    StatefulViewModel viewModel = this.mViewModel;
    int dataStateVisibility = 0;
    int loadStateVisibility = 0;
    int loadingVisibility = 0;
    // 0xd: the page state changed, a new view model, or a full rebind. A missing view model or
    // value counts as page state 0.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData<Integer> pageState = null;
      if (viewModel != null) {
        pageState = viewModel.getPageState();
      }
      // Moves observation slot 0 to the current view model's LiveData and drops the previous one;
      // a null view model clears the slot.
      updateLiveDataRegistration(0, pageState);
      // Example: value -1 gives GONE for loading and the data state and VISIBLE for the load
      // state; a value other than 0, -1 or -2 hides all three.
      int pageStateValue = safeUnbox(pageState != null ? pageState.getValue() : null);
      loadingVisibility = pageStateValue == 0 ? View.VISIBLE : View.GONE;
      dataStateVisibility = pageStateValue == -2 ? View.VISIBLE : View.GONE;
      loadStateVisibility = pageStateValue == -1 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.dataState.getRoot().setVisibility(dataStateVisibility);
      this.loadState.getRoot().setVisibility(loadStateVisibility);
      this.loading.getRoot().setVisibility(loadingVisibility);
    }
    // 0xa is the data-model bit or a full rebind; page-state or view-model changes alone do not
    // push the data model again.
    if ((dirtyFlags & 0xaL) != 0) {
      this.loadState.setLoadStateViewModel(dataModel);
    }
    // After the visibility changes, each child runs its own pending bindings.
    executeBindingsOn(dataState);
    executeBindingsOn(loadState);
    executeBindingsOn(loading);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
   * passes the same masks.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pageState
      flag 1 (0x2L): dataModel
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
