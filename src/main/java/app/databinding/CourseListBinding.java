/*
 * Binds a category list screen whose header hosts an included state layout, plus a top view and a
 * recycler view. The item supplies a page-state LiveData, observed as local field 0. A value of 1
 * hides the included layout, and any other value shows it. The item and the loading view model are
 * also forwarded into the included StateLayoutBinding, and every executeBindings pass ends by
 * running that child's bindings. hasPendingBindings, invalidateAll and setLifecycleOwner each also
 * act on the child, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;

import app.base.viewmodel.StatefulViewModel;
import app.category.vm.CategoryViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public class CourseListBinding extends CategoryFragmentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: slot 1 is the header, which includes layout_state into slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_state"}, new int[]{2}, new int[]{R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        // The recycler view id comes from a different R class than the top view id.
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @Nullable
    public final StateLayoutBinding layoutState;
    public long mDirtyFlags = -1L;

    public CourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (View) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[2];
        // Registering the include as a contained binding ties it to this binding's lifecycle.
        setContainedBinding(this.layoutState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as pending here too, even when this binding's own flags are
        // clear.
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full rebind, which passes every mask in executeBindings.
            this.mDirtyFlags = 8L;
        }
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the item and 5 the loading view model; any other id returns false.
        if (4 == variableId) {
            setItem((CategoryViewModel) variable);
        } else if (5 == variableId) {
            setViewModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the page-state LiveData registered in executeBindings; other local ids
        // are not tracked.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<Integer> itemStatus, int fieldId) {
        // Field id 0 means the whole value changed. It sets bit 1 so the next pass re-reads the
        // status.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CategoryViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoadingInterface viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without the owner the included binding could not observe its own LiveData.
        this.layoutState.setLifecycleOwner(lifecycleOwner);
    }

    // Dirty bits: 1 status, 2 item, 4 view model, 8 full rebind
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryViewModel item = this.mItem;
        LiveData itemStatus = null;
        LoadingInterface viewModel = this.mViewModel;

        int itemStatusInt1 = 0;
        int itemStatusBooleanTrueAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean itemStatusInt1Int1 = false;
        // The mask 0xb covers bits 1, 2 and 8, that is status, item or full rebind.
        if ((((0xbL & dirtyFlags) != 0))) {
            if (item != null) {
                itemStatus = item.getPageState();
            }
            // Re-registering swaps the observer to the current item's LiveData. A null item passes
            // null, which stops observing the old one.
            updateLiveDataRegistration(0, itemStatus);
            // safeUnbox turns a null value into 0. A missing item or unset state therefore shows
            // the layout, while 1 gives GONE and 0 or 2 give VISIBLE.
            itemStatusInt1 = ViewDataBinding.safeUnbox(itemStatus != null ? (Integer) itemStatus.getValue() : null);
            itemStatusInt1Int1 = (itemStatusInt1) == (1);

            if (((dirtyFlags & 0xbL) != 0)) {
                if (itemStatusInt1Int1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            itemStatusBooleanTrueAndroidViewViewGONEAndroidViewViewVISIBLE = itemStatusInt1Int1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.layoutState.getRoot().setVisibility(itemStatusBooleanTrueAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // The mask 0xc (view model or full rebind) pushes the loading view model into the include.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutState.setPageViewModel(viewModel);
        }
        // The mask 0xa (item or full rebind) hands the item to the include as its loading view
        // model.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutState.setLoadingViewModel(item);
        }
        // Runs the child's pending bindings now, so the include updates in the same pass as its
        // parent.
        ViewDataBinding.executeBindingsOn(this.layoutState);
    }
}
