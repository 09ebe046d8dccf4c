/*
 * Binds a refreshable order list. An OrderListViewModel supplies refresh-state and page-state
 * LiveData, and a LoadingInterface is handed to an included state layout. The included
 * StateLayoutBinding is handled as part of this binding: invalidation, pending checks and the
 * lifecycle owner are forwarded to it. executeBindings sets its variables before running its
 * bindings. Bits 0x1 and 0x2 come from the two LiveData slots, 0x4 and 0x8 from setItem and
 * setViewModel, and 0x10 from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.viewmodel.StatefulViewModel;
import app.order.detail.OrderListViewModel;
import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public class RefreshListBinding2 extends OrderListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes layout_state, whose binding goes to index 2 of the 4-entry
        // array. The RecyclerView has no expressions and is found by id at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_state"}
            , new int[] {2}
            , new int[] {com.pelvavex.mini.R.layout.layout_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final StateLayoutBinding layoutStateBinding;

    public RefreshListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots are reserved, one for the refresh-state and one for the page-state
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutStateBinding = (StateLayoutBinding) bindings[2];
        // Marks the include as contained in this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.layoutStateBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so a full rebind also refreshes everything inside
        // layout_state.
        this.layoutStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it.
        if (this.layoutStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the OrderListViewModel item and id 5 the LoadingInterface; other ids return
        // false.
        if (4 == variableId) {
            setItem((app.order.detail.OrderListViewModel) variable);
        }
        else if (5 == variableId) {
            setViewModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.order.detail.OrderListViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in the 0x15, 0x16 and 0x14 masks, so a new item re-registers both LiveData
            // slots and is passed to the include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoadingInterface ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 reaches only the 0x18 mask, so a new LoadingInterface is forwarded to the
            // include without re-reading either LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's own LiveData bindings observe with the same owner.
        this.layoutStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 observes item.getRefreshState() and slot 1 observes item.getPageState().
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Field id 0 means the whole value changed; returning true lets the base class schedule
        // the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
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
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListViewModel item = mItem;
        LoadingInterface viewModel = mViewModel;
        int refreshState;
        int stateVisibility;
        // 0x17 covers every bit except 0x8, which is the only case with no LiveData to read.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData refreshStateData;
                if (item != null) {
                    refreshStateData = item.getRefreshState();
                } else {
                    refreshStateData = null;
                }
                // With a null item, the null argument drops any earlier slot-0 observer, and
                // safeUnbox maps the missing value to refresh state 0.
                updateLiveDataRegistration(0, refreshStateData);
                refreshState = ViewDataBinding.safeUnbox(refreshStateData != null ? (Integer) refreshStateData.getValue() : null);
            } else {
                refreshState = 0;
            }
            long stateFlags = dirtyFlags & 0x16L;
            if (stateFlags != 0L) {
                LiveData loadStateData;
                if (item != null) {
                    loadStateData = item.getPageState();
                } else {
                    loadStateData = null;
                }
                boolean hideState = true;
                updateLiveDataRegistration(1, loadStateData);
                // Only a page state of exactly 1 (loaded) hides the state layout. A null value unboxes to
                // 0, so 0, 2 or no value all keep it VISIBLE.
                if (ViewDataBinding.safeUnbox(loadStateData != null ? (Integer) loadStateData.getValue() : null) != 1) {
                    hideState = false;
                }
                if (stateFlags != 0L) {
                    // These bits only note which branch was taken, in the local copy.
                    dirtyFlags |= hideState ? 0x40L : 0x20L;
                }
                if (hideState) {
                    stateVisibility = View.GONE;
                } else {
                    stateVisibility = View.VISIBLE;
                }
            } else {
                stateVisibility = 0;
            }
        } else {
            refreshState = 0;
            stateVisibility = 0;
        }
        long viewModelFlags = 0x18L & dirtyFlags;
        if ((dirtyFlags & 0x16L) != 0) {
            // Applied to the include's root view, so the whole state layout is shown or removed at
            // once.
            this.layoutStateBinding.getRoot().setVisibility(stateVisibility);
        }
        if (viewModelFlags != 0L) {
            this.layoutStateBinding.setPageViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate. It gives the include the colorWhite color int,
            // resolved against this binding's root.
            this.layoutStateBinding.setStateCode(Integer.valueOf(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutStateBinding.setLoadingViewModel(item);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applied under 0x15, so a null item still pushes refresh state 0 to the refresh
            // layout.
            TextBindingKt.setRefreshState(this.refreshLayout, refreshState);
        }
        // Runs last, so the include binds with the visibility and variables set just above in the
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutStateBinding);
    }
}
