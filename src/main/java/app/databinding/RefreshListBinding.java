/*
 * Binds a pull-to-refresh list layout with an included state layout, driven by a
 * CourseDetailsViewModel and a LoadingInterface, and also holds a ClickListener. Setters and
 * LiveData changes set bits in dirtyFlags and request a rebind; the view model's refreshStatus and
 * pageState are observed in local field slots 0 and 1. executeBindings takes and clears the bits,
 * then updates only what they touch: the refresh layout's state, the include's visibility and its
 * two variables. Last, it runs the include's own pending bindings.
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

import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends BaseRefreshBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The state layout include is attached under the root at slot
        // 0 and lands in slot 2. The title bar, top line and recycler view are found by id in
        // slots 3, 4 and 5, and slot 1, the refresh layout, is found through its layout tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_state"}, new int[] {2}, new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 3);
        sViewsWithIds.put(R.id.topLine, 4);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 5);
    }
    /**
     * Bits: 0x1 means refreshStatus changed, 0x2 pageState changed, 0x4 view model set, 0x10
     * loading interface set, 0x20 full invalidation. The field starts at -1 until the
     * constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final StateLayoutBinding stateLayout;

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots for the observed LiveData and hands the recycler view,
        // refresh layout, title bar and top line to the base class from their slots.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            , (CommonTitleBar) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateLayout = (StateLayoutBinding) bindings[2];
        setContainedBinding(this.stateLayout);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4, 2 and 5 select the three variables; an unknown id returns false.
        if (4 == variableId) {
            setCourseViewModel((app.chapter.viewmodel.CourseDetailsViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((app.ui.base.ClickListener) variable);
        }
        else if (5 == variableId) {
            setLoadingInterface((com.pelvavex.mini.helper.network.LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable app.chapter.viewmodel.CourseDetailsViewModel CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.ui.base.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setLoadingInterface(@Nullable com.pelvavex.mini.helper.network.LoadingInterface LoadingInterface) {
        this.mLoadingInterface = LoadingInterface;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies the bits and resets them under the lock, so a change arriving during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int refreshStatusValue = 0;
        int stateVisibility = 0;
        LiveData<Integer> pageState = null;
        LiveData<Integer> refreshStatus = null;
        app.chapter.viewmodel.CourseDetailsViewModel viewModel = mCourseViewModel;
        com.pelvavex.mini.helper.network.LoadingInterface loadingInterface = mLoadingInterface;

        // 0x25 covers invalidation, a new view model and a refreshStatus change. For example,
        // after setCourseViewModel the bits are 0x4, and 0x4 & 0x25 = 0x4, so refreshStatus is
        // reread. The slot 0 observer then moves to the new LiveData, or is removed if it is null.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshStatus
                    refreshStatus = viewModel.getRefreshStatus();
                }
                updateLiveDataRegistration(0, refreshStatus);
                refreshStatusValue = ViewDataBinding.safeUnbox(refreshStatus != null ? refreshStatus.getValue() : null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageState
                    pageState = viewModel.getPageState();
                }
                updateLiveDataRegistration(1, pageState);
            // Only a page state of exactly 1 hides the state layout. safeUnbox turns a missing
            // LiveData or value into 0, so an absent view model leaves the layout visible.
            boolean hideStateLayout = ViewDataBinding.safeUnbox(pageState != null ? pageState.getValue() : null) == 1;
            if ((dirtyFlags & 0x26L) != 0) {
                    if(hideStateLayout) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

            // page state 1 hides the included state layout
            stateVisibility = ((hideStateLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.stateLayout.getRoot().setVisibility(stateVisibility);
        }
        // 0x30 is set by invalidation or a new loading interface, which the include receives as
        // its page view model. 0x24 passes the course view model on as the include's loading view
        // model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.stateLayout.setPageViewModel(loadingInterface);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.stateLayout.setLoadingViewModel(viewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextBindingKt.setRefreshState(this.refreshLayout, refreshStatusValue);
        }
        // Runs the include's pending bindings after its variables have been updated above.
        executeBindingsOn(this.stateLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        this.stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData observers follow the same lifecycle.
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is refreshStatus and slot 1 is pageState, matching the updateLiveDataRegistration
        // calls; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return ChangeLoadingState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return ChangeEmptyState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean ChangeLoadingState(androidx.lifecycle.MutableLiveData<Integer> refreshStatus, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean ChangeEmptyState(androidx.lifecycle.MutableLiveData<Integer> pageState, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
