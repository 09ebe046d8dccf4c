/*
 * Drives a coupon list screen's refresh layout and an included state layout from the LiveData of a
 * CouponListViewModel. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes the flags under the lock and applies only the updates whose
 * masks meet them. Refresh status goes to the refresh layout, page state sets the included
 * layout's visibility, and both variables are forwarded into that child binding, whose bindings
 * run at the end of each pass.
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
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewmodel.StatefulViewModel;
import app.ui.coupon.CouponListViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Concrete CouponListFragmentBinding: a refresh layout and a list, with layout_state included. It
 * tracks eight dirty bits, listed at the end of the class.
 */
public class RecyclerStateBinding3 extends CouponListFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root, 1 the refresh layout, 2 the included state layout and 3
    // the list found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include lives under the view in slot 0 and is placed in slot 2 as a StateLayoutBinding.
    sIncludes.setIncludes(0, new String[]{"layout_state"}, new int[]{2}, new int[]{R.layout.layout_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 3);
  }

  @NonNull
  public final RelativeLayout root;

  public RecyclerStateBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RecyclerStateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are observed: 0 is the included layout, 1 refresh status and 2 page
    // state, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        , (app.databinding.StateLayoutBinding) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    // The root and the refresh layout were found through binding tags during mapping, and those
    // tags are cleared now that the views are held in fields.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 falls inside every mask tested in executeBindings, so the next pass rewrites
        // every bound view. During construction this replaces the all-ones initial value.
        mDirtyFlags = 0x20L;
    }
    // The child is invalidated as well, so its views are rewritten when it is executed at the end
    // of this binding's pass.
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
    // Pending work in the included layout counts as pending here, because this binding is the one
    // that executes it.
    if (layoutState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable 4 must be a CouponListViewModel and variable 5 a LoadingInterface, and a value of
    // another type throws ClassCastException. An unknown id returns false and stores nothing.
    if (4 == variableId) {
      setViewModel((CouponListViewModel) variable);
    }
    else if (5 == variableId) {
      setPresenter((LoadingInterface) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CouponListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 meets masks 0x2a, 0x2c and 0x28. A new view model therefore re-reads both LiveData
      // values and is handed to the included layout.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable LoadingInterface presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x10 meets only mask 0x30, so a new presenter just updates the included layout's page
      // view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets LiveData bound inside the included layout observe the same
    // lifecycle.
    layoutState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedLayout((app.databinding.StateLayoutBinding) object, fieldId);
      case 1 :
        // Local field ids come from the first argument of updateLiveDataRegistration in
        // executeBindings: 1 is the refresh status LiveData and 2 is the page state LiveData.
        return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(app.databinding.StateLayoutBinding ignored, int fieldId) {
    // Only a change reported with field id 0 raises the bit; any other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ignored, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> ignored, int fieldId) {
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
    int refreshStatusGetValue = 0;
    int pageStateGetValuePageStateLoadingViewGONEViewVISIBLE = 0;
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CouponListViewModel viewModel = this.viewModel;
    LoadingInterface presenter = this.presenter;

    // Mask 0x2e covers both LiveData reads: 0x20 for a full refresh, 0x8 for a new view model, 0x4
    // for page state and 0x2 for refresh status.
    if ((dirtyFlags & 0x2eL) != 0) {
        if ((dirtyFlags & 0x2aL) != 0) {
            LiveData<Integer> viewModelRefreshStatus = null;
            if (viewModel != null) {
                viewModelRefreshStatus = viewModel.getRefreshStatus();
            }
            // Registering under local field 1 routes later value changes to onFieldChange case 1,
            // which raises bit 0x2.
            updateLiveDataRegistration(1, viewModelRefreshStatus);
            // A missing view model, a missing LiveData or a null value all unbox to 0, and that 0
            // is what reaches setRefreshState.
            refreshStatusGetValue = ViewDataBinding.safeUnbox(viewModelRefreshStatus != null ? viewModelRefreshStatus.getValue() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<Integer> viewModelPageState = null;
            if (viewModel != null) {
                viewModelPageState = viewModel.getPageState();
            }
            // In the same way, registering under local field 2 routes page state changes to bit
            // 0x4.
            updateLiveDataRegistration(2, viewModelPageState);

            // the included state layout is hidden while the page state is 1
            boolean pageStateGetValuePageStateLoading = ViewDataBinding.safeUnbox(viewModelPageState != null ? viewModelPageState.getValue() : null)
                == (1);
            if((dirtyFlags & 0x2cL) != 0) {
                if(pageStateGetValuePageStateLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // For example, page state 1 gives View.GONE, while 0, 2 or a null value (unboxed to 0)
            // gives View.VISIBLE.
            pageStateGetValuePageStateLoadingViewGONEViewVISIBLE = (pageStateGetValuePageStateLoading) ? (View.GONE) : (View.VISIBLE);
        }
    }

    if ((dirtyFlags & 0x2aL) != 0) {
        // A change to refresh status alone sets 0x2, which meets 0x2a but not 0x2c, 0x30 or 0x28.
        // In that case only this call runs and visibility stays as it was.
        TextBindingKt.setRefreshState(this.refreshLayout, refreshStatusGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        this.layoutState.getRoot().setVisibility(pageStateGetValuePageStateLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The LoadingInterface stored by setPresenter becomes the child's page view model. The
        // CouponListViewModel from setViewModel becomes its loading view model below.
        this.layoutState.setPageViewModel(presenter);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.layoutState.setLoadingViewModel(viewModel);
    }
    // This runs after the child's variables are assigned, so the child's pass sees the values set
    // just above.
    ViewDataBinding.executeBindingsOn(layoutState);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutState
      flag 1 (0x2L): viewModel.refreshStatus
      flag 2 (0x4L): viewModel.pageState
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): presenter
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.pageState.getValue() == 1 ? View.GONE : View.VISIBLE
      flag 7 (0x80L): viewModel.pageState.getValue() == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
