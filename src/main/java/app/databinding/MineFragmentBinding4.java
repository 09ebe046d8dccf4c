/*
 * Drives a list screen with a refresh layout, a scroll view, a list and an included state layout.
 * It binds them to a CollectViewModel (resultModel) and a LoadingInterface (collectModel). Setters
 * and LiveData callbacks only record bits in dirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, then re-reads refresh and page state from resultModel and registers
 * observers on them. It then pushes the visibility, the refresh state and both models into
 * layoutState before running that layout's own bindings. Invalidation, the pending-work check and
 * the lifecycle owner all pass on to layoutState, so the included layout stays in step with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.viewmodel.StatefulViewModel;
import app.collect.viewmodel.CollectViewModel;
import app.ui.base.ClickListener;
import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The dirtyFlags bits are: 0x1 for the included layout, 0x2 for the refresh-state LiveData, 0x4
 * for the page-state LiveData, 0x8 for a new resultModel, 0x20 for a new collectModel, and 0x40
 * for a full rebind requested by invalidateAll().
 */
public class MineFragmentBinding4 extends CollectFragmentBinding {
    /**
     * Records where included layouts sit among the six binding slots. The first constructor passes
     * it to mapBindings.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Lists views found by id rather than by binding tag. collectRv goes into slot 5, which the
     * constructor casts to RecyclerView.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Slot 4 holds the layout_state inclusion, listed under slot 3. The constructor casts
        // bindings[4] to StateLayoutBinding.
        includedLayouts.setIncludes(3,
                new String[]{"layout_state"},
                new int[]{4},
                new int[]{R.layout.layout_state});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.collectRv, 5);
    }

    /**
     * All bits start set. invalidateAll() replaces them with 0x40 during construction.
     */
    public long dirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    public final RelativeLayout relativeLayout;

    @androidx.annotation.NonNull
    public final NestedScrollView nestedScrollView;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayout;

    /**
     * mapBindings walks root and fills a six-slot array using includedLayouts and viewsWithIds.
     * The second constructor then casts each slot.
     */
    public MineFragmentBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    /**
     * Slot 0 is the root RelativeLayout, 1 the refresh layout, 2 the scroll view, 3 the
     * LinearLayout, 4 the included state binding and 5 the list.
     */
    public MineFragmentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. onFieldChange(int, Object, int) handles local field ids 0 to 2.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[1]
                , (StateLayoutBinding) bindings[4]
        );
        this.relativeLayout = (RelativeLayout) bindings[0];
        // Each bound view has its tag cleared once mapBindings has located it, so later code does
        // not see a leftover binding tag.
        this.relativeLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[2];
        this.nestedScrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on root, so a later lookup or bind on root returns this instance.
        setRootTag(root);
        // invalidateAll() runs after every field is assigned because it also reaches into layoutState.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set here, or while the included layout reports pending
     * work. The lock is released before layoutState is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x40 replaces the bits rather than joining them. That is enough, because every mask in
     * executeBindings (0x4e, 0x4a, 0x4c, 0x60, 0x48) contains 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    /**
     * The local field id matches the first argument of updateLiveDataRegistration: 1 is the
     * refresh-state LiveData and 2 the page-state LiveData, while 0 is handled as the included
     * layout. Any other id returns false, which means no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeIncludedLayout((app.databinding.StateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1. Any other fieldId returns false and leaves dirtyFlags unchanged.
     */
    private boolean onChangeIncludedLayout(app.databinding.StateLayoutBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which brings only the refresh-state branch into the next executeBindings.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass re-reads the page state and sets both visibilities again.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while bindings run
        // sets fresh bits and is handled in a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectViewModel resultModel = this.resultModel;
        LoadingInterface collectModel = this.collectModel;
        int refreshState = 0;
        int pageStateVisibility = 0;

        // 0x4e covers a full rebind, a new resultModel and either LiveData changing. If none of
        // these bits is set, both locals stay 0 and are not applied.
        if ((dirtyFlags & 0x4eL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<Integer> refreshStateData = null;
                if (resultModel != null) {
                    refreshStateData = resultModel.getRefreshState();
                }
                // Registering under id 1 sends later refresh-state changes to onFieldChange case
                // 1. safeUnbox turns a missing LiveData or a null value into 0.
                updateLiveDataRegistration(1, refreshStateData);

                refreshState = ViewDataBinding.safeUnbox(refreshStateData != null ? refreshStateData.getValue() : null);
            }

            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<Integer> pageStateData = null;
                if (resultModel != null) {
                    pageStateData = resultModel.getPageState();
                }
                // Id 2 sends page-state changes to onFieldChange case 2. A missing or null page
                // state unboxes to 0, which is not 1, so the views stay visible.
                updateLiveDataRegistration(2, pageStateData);

                // a page state of 1 hides the list and the state layout
                boolean pageStateIsOne = ViewDataBinding.safeUnbox(pageStateData != null ? pageStateData.getValue() : null) == 1;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(pageStateIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Worked example: a value of 1 gives View.GONE, while 0, 2 or null give
                // View.VISIBLE.
                pageStateVisibility = ((pageStateIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both views always get the same value, so the scroll view and the state layout are shown
        // or hidden together.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.nestedScrollView.setVisibility(pageStateVisibility);
            this.layoutState.getRoot().setVisibility(pageStateVisibility);
        }
        // Runs for a full rebind, a new resultModel or a refresh-state change. A page-state change
        // alone (0x4) skips it.
        if ((dirtyFlags & 0x4aL) != 0) {
            TextBindingKt.setRefreshState(this.refreshLayout, refreshState);
        }
        // Only a full rebind or a new collectModel pushes collectModel into the state layout as
        // its page view model.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutState.setPageViewModel(collectModel);
        }
        // Example: setResultModel sets 0x8. That bit passes 0x4a, 0x4c and 0x48 but not 0x60, so
        // the refresh state, the visibility and the loading model are updated while the page model
        // is left alone.
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutState.setLoadingViewModel(resultModel);
        }
        // Runs the included layout's pending bindings after its variables are set, so it shows the
        // values from this pass.
        ViewDataBinding.executeBindingsOn(layoutState);
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setUserModel(@androidx.annotation.Nullable ClickListener UserModel) {
        this.userModel = UserModel;
    }
    /**
     * Any call, even with the same model, flags 0x8 and schedules a rebind.
     */
    @Override
    public void setResultModel(@androidx.annotation.Nullable CollectViewModel ResultModel) {
        this.resultModel = ResultModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // The 4 here and the 5 in setCollectModel match the variable ids dispatched in setVariable(int,
        // Object).
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCollectModel(@androidx.annotation.Nullable LoadingInterface CollectModel) {
        this.collectModel = CollectModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included layout's LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps variable ids 2, 4 and 5 to their setters. A value of the wrong type fails the cast with
     * ClassCastException. Any other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setUserModel((ClickListener) variable);
        }
        else if (4 == variableId) {
            setResultModel((CollectViewModel) variable);
        }
        else if (5 == variableId) {
            setCollectModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
