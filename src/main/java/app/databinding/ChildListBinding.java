/*
 * Drives a course list screen that pairs a refresh layout and a list with a scroll view holding an
 * included state layout. Setters and observed LiveData set bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads the adapter
 * presenter's refresh status and page state, and pushes only the affected values into the refresh
 * layout, the visibility of the views and the included binding. The included state binding is
 * invalidated, given the lifecycle owner and flushed in the same pass as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewmodel.StatefulViewModel;
import app.index.viewmodel.CourseListViewModel;
import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;
import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChildListBinding extends CourseListFragmentBinding {
    /**
     * includedLayouts and viewsWithIds tell mapBindings which slot of the bindings array each view
     * lands in. Both are filled in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final StateLayoutBinding layoutState;
    /**
     * Pending-work bit set, read and written only under synchronized (this).
     */
    public long dirtyFlags;

    public ChildListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view and returns six slots. The list at index 5 comes from
        // the id table, and the included state binding at index 4 comes from the include table.
        // The other slots hold the tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ChildListBinding.includedLayouts, ChildListBinding.viewsWithIds));
    }

    public ChildListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for the refresh status and slot 1 for
        // the page state, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView)bindings[5], (SmartRefreshLayout)bindings[1]);
        // -1 marks everything dirty until invalidateAll below replaces it with the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        (this.scrollView = (NestedScrollView)bindings[2]).setTag(null);
        (this.contentLayout = (LinearLayout)bindings[3]).setTag(null);
        this.layoutState = (StateLayoutBinding)bindings[4];
        // Registering the included binding makes the base class treat it as a child of this
        // binding.
        this.setContainedBinding(this.layoutState);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variable id 4 carries the adapter presenter and id 5 the loading presenter. Any other id
        // returns false, so the caller knows the variable is not handled here.
        if (4 == variableId) {
            this.setAdapterPresenter((CourseListViewModel)variable);
        }
        else {
            if (5 != variableId) {
                return false;
            }
            this.setPresenter((LoadingInterface)variable);
        }
        return true;
    }

    @Override
    public void setAdapterPresenter(@Nullable final CourseListViewModel adapterPresenter) {
        this.adapterPresenter = adapterPresenter;
        // The flag is set under the same lock that executeBindings uses to copy and clear it. A
        // bit set from another thread is therefore either seen in the current pass or kept for the
        // next one.
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        // notifyPropertyChanged informs observers of this bindable property, and requestRebind
        // schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable final LoadingInterface presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter has its own bit 0x8, which only gates setPageViewModel, so swapping it
            // re-reads no LiveData.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included state binding also counts, so anyone waiting for settled
        // views waits for both.
        if (this.layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x10 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        this.layoutState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // screen's lifecycle.
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return this.onDataChanged((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
            case 1: {
                return this.onLoadingChanged((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onDataChanged(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        // Only field id 0 marks the bit and returns true. Any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onDataChanged, but for the page state slot and bit 0x2.
     */
    private boolean onLoadingChanged(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing in one locked step means a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CourseListViewModel adapterPresenter = this.adapterPresenter;
        final LoadingInterface presenter = this.presenter;
        int getDataRefreshState = 0;
        int loadingGone = 0;
        // 0x1: refresh status, 0x2: page state, 0x4: adapter presenter, 0x10: full rebind
        if ((dirtyFlags & 0x17L) != 0L) {
            // For example, after setAdapterPresenter only 0x4 is set. Because 0x4 & 0x15 is
            // nonzero, slot 0 is moved from the old presenter's refresh status to the new one's.
            if ((dirtyFlags & 0x15L) != 0x0L) {
                LiveData<Integer> refreshStatus = null;
                if (adapterPresenter != null) {
                    refreshStatus = adapterPresenter.getRefreshStatus();
                }
                // With no presenter, null is passed, which drops any earlier registration on slot
                // 0.
                this.updateLiveDataRegistration(0, refreshStatus);
                // safeUnbox turns a missing LiveData or a null value into 0.
                getDataRefreshState = ViewDataBinding.safeUnbox((refreshStatus != null) ? ((Integer)refreshStatus.getValue()) : null);
            }
            // Mask 0x16 fires on a page state change, a new adapter presenter or a full rebind.
            if ((dirtyFlags & 0x16L) != 0x0L) {
                LiveData<Integer> pageState = null;
                if (adapterPresenter != null) {
                    pageState = adapterPresenter.getPageState();
                }
                this.updateLiveDataRegistration(1, pageState);
                // Page state 1 means loaded. For example, 1 gives loadingGone 8 (GONE), while any
                // other value or null gives 0 (VISIBLE).
                final boolean loading = ViewDataBinding.safeUnbox((pageState != null) ? ((Integer)pageState.getValue()) : null) == 1;
                if ((dirtyFlags & 0x16L) != 0x0L) {
                    dirtyFlags |= (loading ? 64L : 32L);
                }
                if (loading) {
                    loadingGone = 8;
                }
            }
        }
        // The views are updated after the lookups, using the locals computed above. Without any of
        // these bits the refresh layout is left untouched.
        if ((dirtyFlags & 0x15L) != 0x0L) {
            TextBindingKt.setRefreshState(this.refreshLayout, getDataRefreshState);
        }
        if ((dirtyFlags & 0x16L) != 0x0L) {
            // The scroll view and the state layout share one visibility value, so they are hidden
            // together once loaded (the list sits beside the scroll view).
            this.scrollView.setVisibility(loadingGone);
            this.layoutState.getRoot().setVisibility(loadingGone);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Only a full rebind sets the state code. The code is the colorWhite resource resolved
            // against the root view's context.
            this.layoutState.setStateCode(Integer.valueOf(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // Mask 0x18 fires when the loading presenter changes or on a full rebind.
            this.layoutState.setPageViewModel(presenter);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // The adapter presenter also serves as the included layout's loading model, so it is
            // handed on whenever it changes.
            this.layoutState.setLoadingViewModel(adapterPresenter);
        }
        // Runs the included binding's pending work now, so its views match this pass.
        ViewDataBinding.executeBindingsOn(this.layoutState);
    }

    static {
        // Six slots in all. The state layout is included inside the view at slot 3, the content
        // layout, and its binding is stored at slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        (viewsWithIds = new SparseIntArray()).put(com.pelvavex.mini.qida.R.id.childRV, 5);
        ChildListBinding.includedLayouts.setIncludes(3, new String[] { "layout_state" }, new int[] { 4 }, new int[] { R.layout.layout_state });
    }
}
