/*
 * Drives the refresh state of a SmartRefreshLayout from the refresh-status LiveData of a
 * CalendarLiveBaseViewModel, filling the views declared by FreeLiveActivityBinding from a
 * seven-slot array of the inflated tree. Setting the view model, or a new value in that LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * re-reads getRefreshStatus(), re-registers it as observed field 0 and passes its unboxed value to
 * TextBindingKt.setRefreshState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.viewmodel.StatefulViewModel;
import app.client.main.ui.calendar.viewmodel.CalendarLiveBaseViewModel;
import com.pelvavex.mini.R;
import app.ui.binding.TextBindingKt;

public class HomeBinding extends FreeLiveActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup that mapBindings uses to place the views with these ids into slots 2 to 6; slot 0 is
     * the root layout and slot 1 the refresh layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.top_iv, 4);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.magic_indicator, 5);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the refresh layout at 1 and the five id-only views at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the refresh-status LiveData registered
        // at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The refresh layout carries a binding expression, so its tag is cleared like the root's;
        // setRootTag then ties this binding to the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings sets the refresh state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x4, which lies inside the 0x7 mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the 0x4 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setViewModel((CalendarLiveBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalendarLiveBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch the LiveData from the new view model and
            // register it in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Tells listeners registered on this binding that variable id 4 changed.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; index 0 is the LiveData registered by
                // updateLiveDataRegistration(0, ...).
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is the whole-value change; returning true asks for a rebind,
                        // and bit 0x1 makes executeBindings re-read the value.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears under the lock, so a value posted during this pass sets a fresh bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        CalendarLiveBaseViewModel viewModel = mViewModel;
        Integer liveDataState = null;
        LiveData<Integer> liveData = null;

        // The mask 0x7 covers all three bits, so any change re-reads the LiveData and reapplies
        // the state.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null ? viewModel.getRefreshStatus() : null
                liveData = viewModel != null ? viewModel.getRefreshStatus() : null;
                // Re-registering moves observation to the new view model's LiveData; data binding
                // observes LiveData only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, liveData);


                // read liveData.getValue()
                liveDataState = liveData != null ? liveData.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing view model or an unset value
            // passes state 0 to setRefreshState.
            TextBindingKt.setRefreshState(this.refreshLayout, ViewDataBinding.safeUnbox(liveDataState));
        }
    }
    // dirty flag
    // bit 0 (0x1L): refresh status, bit 1 (0x2L): view model, bit 2 (0x4L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
