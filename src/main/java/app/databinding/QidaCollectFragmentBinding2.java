/*
 * Drives a pull-to-refresh list screen and its included state layout from the list view model. The
 * refresh status and page state LiveData of courseHandler, plus the two handler variables, each
 * own a bit in mDirtyFlags. executeBindings reads only the parts whose bits are set, sets the
 * refresh layout's state and the state layout's visibility, passes the handlers down to the
 * included binding, and then runs that binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included binding, so the two stay in step.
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
import androidx.recyclerview.widget.RecyclerView;

import app.collect.viewmodel.CollectListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds qida_collect_fragment: a refreshable list with the included layout_state. The refresh layout
 * follows the list view model's refresh status, the state layout is hidden while the page state is
 * 1, and it gets the refresh handler and the list view model.
 */
public class QidaCollectFragmentBinding2 extends QidaCollectFragmentBinding {
  /**
   * Holds one include, layout_state, which sits inside the root view at slot 0 and is bound into
   * slot 2 of the four-slot array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only the list is found by id, at slot 3; slot 1 is the tagged refresh layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_state"}, new int[] {2},
        new int[] {R.layout.layout_state});
    // Views found by id, after the root and the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public QidaCollectFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public QidaCollectFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: the refresh status at local id 0 and the page state
    // at 1.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (StateLayoutBinding) bindings[2]
        );
    this.refreshLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The included binding gets its own full rebind, since its flags are kept apart from these.
    layoutState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, because executeBindings runs it through
    // executeBindingsOn.
    if (layoutState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2, 5 and 4 select viewModel, refreshHandler and courseHandler; other ids return false.
    if (2 == variableId) {
      setViewModel((ClickListener) variable);
    }
    else if (5 == variableId) {
      setRefreshHandler((LoadingInterface) variable);
    }
    else if (4 == variableId) {
      setCourseHandler((CollectListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClickListener viewModel) {
    // Only stored: no view in this layout reads it.
    this.mViewModel = viewModel;
  }

  @Override
  public void setRefreshHandler(@Nullable LoadingInterface refreshHandler) {
    this.mRefreshHandler = refreshHandler;
    synchronized(this) {
      // Bit 0x4 makes the next pass hand the new handler to layoutState.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setCourseHandler(@Nullable CollectListViewModel courseHandler) {
    this.mCourseHandler = courseHandler;
    synchronized(this) {
      // Bit 0x8 is in masks 0x19, 0x1a and 0x18, so it redoes both LiveData reads and passes the
      // new model to layoutState.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding observes LiveData too, so it needs the same owner to receive updates.
    layoutState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids match the slots passed to updateLiveDataRegistration in executeBindings.
        return onChangeRefreshStatus((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangePageState((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRefreshStatus(MutableLiveData<Integer> refreshStatus, int fieldId) {
    // Only field id 0, the whole-value change, sets the bit and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePageState(MutableLiveData<Integer> pageState, int fieldId) {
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
    CollectListViewModel courseHandler = this.mCourseHandler;
    LoadingInterface refreshHandler = this.mRefreshHandler;
    int refreshStatusValue = 0;
    int layoutStateVisibility = 0;
    if ((dirtyFlags & 0x19L) != 0) {
      LiveData<Integer> refreshStatus = null;
      if (courseHandler != null) {
        refreshStatus = courseHandler.getRefreshStatus();
      }
      updateLiveDataRegistration(0, refreshStatus);
      // A null view model or an unset status gives 0 through safeUnbox.
      refreshStatusValue = safeUnbox(refreshStatus != null ? refreshStatus.getValue() : null);
    }
    // a page state of 1 hides the state layout, as in the other list screens
    if ((dirtyFlags & 0x1aL) != 0) {
      LiveData<Integer> pageState = null;
      if (courseHandler != null) {
        pageState = courseHandler.getPageState();
      }
      updateLiveDataRegistration(1, pageState);
      // Example: a null page state unboxes to 0, which is not 1, so the state layout stays
      // VISIBLE.
      layoutStateVisibility = safeUnbox(pageState != null ? pageState.getValue() : null) == 1 ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextBindingKt.setRefreshState(this.refreshLayout, refreshStatusValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Visibility is set on the included layout's root, not through a variable of the included
      // binding.
      this.layoutState.getRoot().setVisibility(layoutStateVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.layoutState.setPageViewModel(refreshHandler);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.layoutState.setLoadingViewModel(courseHandler);
    }
    // Runs after the variables are passed down, so the included pass sees the new handlers.
    executeBindingsOn(layoutState);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
   * every mask includes.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): courseHandler.refreshStatus
      flag 1 (0x2L): courseHandler.pageState
      flag 2 (0x4L): refreshHandler
      flag 3 (0x8L): courseHandler
      flag 4 (0x10L): null
    flag mapping end*/
}
