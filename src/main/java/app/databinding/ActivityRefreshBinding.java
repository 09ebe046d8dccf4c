/*
 * Binds a refreshable list screen to a LiveCourseViewModel and a LoadingInterface. The view
 * model's refresh status goes to the SmartRefreshLayout, and its page state sets the visibility of
 * an included state layout. Setters and LiveData observers only set bits in dirtyFlags and request
 * a rebind: 0x1 for a refreshStatus change, 0x2 for a pageState change, 0x4 for a new
 * liveViewModel, 0x8 for a new pageViewModel and 0x10 for a full invalidation. executeBindings
 * later takes a snapshot of those bits and updates only the views whose inputs changed. The
 * included layoutState binding receives both models and the lifecycle owner, and it runs its own
 * pass at the end of each pass here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.live.model2.LiveCourseViewModel;
import app.base.viewmodel.StatefulViewModel;
import app.ui.binding.TextBindingKt;

public class ActivityRefreshBinding extends LiveCourseActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        7);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"layout_state"}, new int[] {3},
                    new int[] {R.layout.layout_state});
        // Views that have ids but no binding expressions get fixed slots 4 to 6, so mapBindings
        // can hand them to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.titleBar, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout contentLayout;
    @androidx.annotation.Nullable
    public final StateLayoutBinding layoutState;
    // state
    public long dirtyFlags = -1L;

    public ActivityRefreshBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Walks the inflated hierarchy once and fills a 7-slot array from view tags and the id
        // table above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public ActivityRefreshBinding(DataBindingComponent component, View view,
                                   Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: refreshStatus in local
        // slot 0 and pageState in slot 1.
        super(component, view, 2
              , (MaterialHeader) bindings[5]
              , (RecyclerView) bindings[6]
              , (SmartRefreshLayout) bindings[2]
              , (CommonTitleBar) bindings[4]
              );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on, so the view carries no binding marker.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[3];
        // Links the included binding to this one, so rebind requests it makes go through this
        // binding.
        setContainedBinding(layoutState);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    /**
     * Handles local slot 0, the viewModel.refreshStatus LiveData. Only fieldId 0 (the value as a
     * whole) sets bit 0x1 and reports a change.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> observe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local slot 1, the pageState LiveData, and sets bit 0x2 the same way.
     */
    private boolean onChangeState(androidx.lifecycle.MutableLiveData<Integer> observe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and schedules another pass, rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelInt0 = 0;
        LiveData<Integer> viewModelRefreshStatus = null;
        LiveCourseViewModel viewModel = liveViewModel;
        int pageModelVisibility = 0;
        LoadingInterface pageModel = pageViewModel;
        boolean pageModelStatePage_stateInt0 = false;
        LiveData<Integer> pageModelStatePage_state = null;

        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 means refreshStatus changed, a new view model was set, or everything was
            // invalidated. A null view model or value leaves the state at 0, because safeUnbox
            // turns a null Integer into 0.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.refreshStatus
                    viewModelRefreshStatus = viewModel != null ? viewModel.getRefreshStatus() : null;
                    // Moves the slot 0 observer to the current LiveData and drops the one attached
                    // to a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelRefreshStatus);
                    // read ViewDataBinding.safeUnbox(viewModel.refreshStatus.getValue())
                    viewModelInt0 = ViewDataBinding.safeUnbox(viewModelRefreshStatus != null ? viewModelRefreshStatus.getValue() : null);
                }
            // 0x16 means pageState changed, a new view model was set, or everything was
            // invalidated. Example: pageState 1 gives visibility 8 and hides the state layout,
            // while a null or 0 value gives 0 and shows it.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageState
                        pageModelStatePage_state = viewModel.getPageState();
                    }
                    updateLiveDataRegistration(1, pageModelStatePage_state);

                    // read ViewDataBinding.safeUnbox(viewModel.pageState.getValue()) == 1
                    pageModelStatePage_stateInt0 = ViewDataBinding.safeUnbox(pageModelStatePage_state != null ? pageModelStatePage_state.getValue() : null) == 1;
                if((dirtyFlags & 0x16L) != 0) {
                    if(pageModelStatePage_stateInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // page state 1 hides the state layout (8 == View.GONE)
                    pageModelVisibility = pageModelStatePage_stateInt0 ? 8 : 0;
                }
        }

        if ((dirtyFlags & 0x16L) != 0) {

            this.layoutState.getRoot().setVisibility(pageModelVisibility);
        }
        // 0x18 means a new pageViewModel was set or everything was invalidated. Setting only
        // liveViewModel (0x4) does not reach this branch.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutState.setPageViewModel(pageModel);
        }
        // 0x14 means a new liveViewModel was set or everything was invalidated, so the state
        // layout uses the same view model as its loading model.
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutState.setLoadingViewModel(viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Also runs on each refreshStatus change, so every new status value reaches the
            // refresh layout.
            TextBindingKt.setRefreshState(this.refreshLayout, viewModelInt0);
        }
        // Runs the included binding's pending updates in the same pass, after both models have
        // been handed to it.
        ViewDataBinding.executeBindingsOn(layoutState);
    }
    @Override
    public void setLiveViewModel(@Nullable LiveCourseViewModel viewModel) {
        this.liveViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable id 4 changed. This is the same id that
        // setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPageViewModel(@Nullable LoadingInterface PageModel) {
        this.pageViewModel = PageModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData registrations need a lifecycle owner to deliver updates, so the owner is
        // also passed to the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell this layout has no such variable.
        if (4 == variableId) {
            setLiveViewModel((LiveCourseViewModel) variable);
        }
        else if (5 == variableId) {
            setPageViewModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any older bits, since 0x10 alone is part
                // of every mask tested in executeBindings.
                dirtyFlags = 0x10L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot ids match the updateLiveDataRegistration calls: 0 is refreshStatus and 1 is
        // pageState.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

}
