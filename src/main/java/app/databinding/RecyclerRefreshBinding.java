/*
 * Fills the view fields of WorksFragmentBinding from a mapped view tree that includes a
 * layout_state binding, and pushes LiveData values from a WorksViewModel into the views. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and updates only the views whose inputs changed. The refresh
 * status drives refreshLayout, the page state toggles the visibility of the scroll view and the
 * state layout, and the data and works models are forwarded to the included binding, which is
 * rebound in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.StatefulViewModel;
import app.chapter.viewmodel.WorksViewModel;
import app.ui.base.ClickListener;
import com.pelvavex.mini.helper.network.LoadingInterface;

import com.pelvavex.mini.R;

public class RecyclerRefreshBinding extends WorksFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of six slots. View 3 hosts the include of layout_state, whose
        // binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"layout_state"},
            new int[] {4},
            new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are found by id; recyclerView goes into
        // slot 5.
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final app.databinding.StateLayoutBinding mboundView4;

    public RecyclerRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the Object array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecyclerRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes refreshStatus and slot 1 observes
        // pageState. Slots 5 and 1 become the superclass's recycler and refresh layout fields.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the inflated layout used to mark bound views, now that the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (app.databinding.StateLayoutBinding) bindings[4];
        // Registers the included binding as a child so that its lifecycle and rebinding follow
        // this one.
        setContainedBinding(this.mboundView4);
        this.refreshLayout.setTag(null);
        // Tags the root with this binding so that bind(view) on it later finds the same instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the field's initial all-ones value, so after
                // construction only the invalidateAll bit 0x20 is set. The other bits are added by
                // the setters and LiveData callbacks.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, because its variables are set again during
        // the next pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included one has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generated BR ids 4, 2 and 5 to the matching setters; the cast throws if the
        // object has the wrong type.
        if (4 == variableId) {
            setWorksModel((WorksViewModel) variable);
        }
        else if (2 == variableId) {
            setCourseModel((ClickListener) variable);
        }
        else if (5 == variableId) {
            setDataModel((LoadingInterface) variable);
        }
        else {
            // Any other id is not a variable of this layout, which tells the caller that nothing
            // was set.
            return false;
        }
        return true;
    }

    @Override
    public void setWorksModel(@Nullable WorksViewModel StateModel) {
        this.mWorksModel = StateModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData fields from the new model and hand
            // it to the included layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCourseModel(@Nullable ClickListener CourseModel) {
        // Only stores the listener; no dirty bit is set and no rebind is requested.
        this.mCourseModel = CourseModel;
    }

    @Override
    public void setDataModel(@Nullable LoadingInterface CourseListModel) {
        this.mDataModel = CourseListModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass forward the new model to the included binding's
            // setPageViewModel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes its LiveData with the same owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for refreshStatus
        // and 1 for pageState.
        switch (localFieldId) {
            case 0 :
                return onChangeWorksModelRefreshStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeWorksModelPageState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorksModelRefreshStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> WorksModelRefreshStatus, int fieldId) {
        // fieldId 0 means the LiveData value itself changed, so the refresh-status bit is set and
        // true tells the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorksModelPageState(androidx.lifecycle.MutableLiveData<java.lang.Integer> WorksModelPageState, int fieldId) {
        // Same as above for the page-state bit 0x2.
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
        // Taking the bits and zeroing them under the lock means that changes arriving during this
        // pass set fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stateModelGetValue = null;
        java.lang.Integer stateModelGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> stateModelRefreshStatus = null;
        int stateModelValue = 0;
        LoadingInterface courseListModel = mDataModel;
        WorksViewModel stateModel = mWorksModel;
        androidx.lifecycle.LiveData<java.lang.Integer> stateModelPageState = null;
        boolean stateValue = false;
        int stateValue1 = 0;

        // 0x27 covers the refresh status, the page state, the model itself and invalidateAll,
        // which are the only inputs to the LiveData reads below.
        if ((dirtyFlags & 0x27L) != 0) {


            // For example, a new works model (0x4) matches this mask, so refreshStatus is fetched
            // again and its observer is moved to the new LiveData.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read stateModel.refreshStatus
                    stateModelRefreshStatus = (stateModel != null) ? stateModel.getRefreshStatus() : null;
                    // Re-registering slot 0 drops the observer on any previous LiveData, so an old
                    // model no longer triggers rebinds.
                    updateLiveDataRegistration(0, stateModelRefreshStatus);


                    // read stateModel.refreshStatus.getValue()
                    stateModelGetValue1 = (stateModelRefreshStatus != null) ? stateModelRefreshStatus.getValue() : null;

                    // read safeUnbox(stateModel.refreshStatus.getValue())
                    stateModelValue = androidx.databinding.ViewDataBinding.safeUnbox(stateModelGetValue1);
            }
            // safeUnbox turns a null page state into 0, so a missing model or value leaves both
            // views VISIBLE; only a value of 1 hides them.
            if ((dirtyFlags & 0x26L) != 0) {

                    // read stateModel.pageState
                    stateModelPageState = (stateModel != null) ? stateModel.getPageState() : null;
                    updateLiveDataRegistration(1, stateModelPageState);


                    // read stateModel.pageState.getValue()
                    stateModelGetValue = (stateModelPageState != null) ? stateModelPageState.getValue() : null;

                    // read safeUnbox(stateModel.pageState.getValue()) == 1
                    stateValue = !(androidx.databinding.ViewDataBinding.safeUnbox(stateModelGetValue) != 1);
                if((dirtyFlags & 0x26L) != 0) {
                    if(stateValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(stateModel.pageState.getValue()) == 1 ? View.GONE : View.VISIBLE
                    stateValue1 = (stateValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }


        // The scroll view and the state layout's root always share one visibility value.
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView2.setVisibility(stateValue1);
            this.mboundView4.getRoot().setVisibility(stateValue1);
        }
        // Only a full invalidation sets this, because the colour resource does not change between
        // passes; the resolved colorWhite value is passed to setStateCode.
        if ((dirtyFlags & 0x20L) != 0) {

            int bindingUtilGetColorFromResourceContextColorWhite = getColorFromResource(getRoot(), R.color.colorWhite);
            this.mboundView4.setStateCode(Integer.valueOf(bindingUtilGetColorFromResourceContextColorWhite));
        }
        // Triggered by a new data model or by invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setPageViewModel(courseListModel);
        }
        // Triggered by a new works model or by invalidateAll.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setLoadingViewModel(stateModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // stateModelValue is 0 when the model or its value is null, because of safeUnbox.
            app.ui.binding.TextBindingKt.setRefreshState(this.refreshLayout, stateModelValue);
        }
        // Runs the included binding's pending work after its variables were set above, so it sees
        // this pass's values.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel.refreshStatus
        flag 1 (0x2L): stateModel.pageState
        flag 2 (0x4L): stateModel
        flag 4 (0x10L): courseListModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): stateModel.pageState == 1 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): stateModel.pageState == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
