/*
 * Binds a two-slot pager screen to a DownloadSelectViewModel and a LoadingInterface.
 * executeBindings() watches the view model's page-state LiveData and editing ObservableBoolean:
 * page state 1 hides the layout_state include, and the editing flag picks which of two literals
 * titleText shows. The LoadingInterface becomes the include's page view model, and a white color
 * is set as its state code on a full refresh. Changes are recorded as bits in mDirtyFlags under
 * the binding's lock and consumed in one snapshot per executeBindings() pass, which also runs the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.download.item.DownloadSelectViewModel;

/**
 * mDirtyFlags bits: 0x1 tabIndex, 0x2 editing, 0x4 tabViewModel, 0x8 itemViewModel, 0x10 full
 * refresh from invalidateAll().
 */
public class TabPagerBinding2 extends DownloadActivityBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 2 and slot 3 match the FrameLayout and StateLayoutBinding casts in the second
        // constructor. 6 is the slot count used by the first constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(2, new String[]{"layout_state"}, new int[]{3}, new int[]{R.layout.layout_state});
        // magic_indicator and viewPager get slots 4 and 5 only, to be handed to the superclass
        // constructor, because no expressions bind them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.magic_indicator, 4);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 5);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final FrameLayout pagerContainer;
    @androidx.annotation.Nullable
    public final StateLayoutBinding layoutState;

    /**
     * Id 4 sets the download model and id 5 the course-list model, cast to each setter's type. Any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setDownloadModel((DownloadSelectViewModel) variable);
        } else if (5 == variableId) {
            setCourseListModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the page-state LiveData and 1 is the editing flag, matching the 2 given to
        // the super constructor. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEditing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change id (BR._all), sets a bit. onChangeEditing follows the
     * same rule for bit 0x2.
     */
    private boolean onChangeTabIndex(androidx.lifecycle.MutableLiveData<Integer> TabIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditing(ObservableBoolean Editing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a change that arrives during the
        // pass sets new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleTextEditingGetTitleTextEditingGet1Qu = null;
        LoadingInterface itemViewModel = mCourseListModel;
        ObservableBoolean editing = null;
        boolean tabIndex1 = false;
        int tabIndex1Visible8Visible0 = 0;
        DownloadSelectViewModel tabViewModel = mDownloadModel;
        LiveData tabIndex = null;
        boolean tabViewModelIsEditing = false;

        // 0x17 is the union of the two read masks below.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is page state (0x1), a new download model (0x4) or a full refresh (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                if (tabViewModel != null) {
                    tabIndex = tabViewModel.getPageState();
                }
                updateLiveDataRegistration(0, tabIndex);


                // A missing LiveData or a null value unboxes to 0. Only a value of 1 hides
                // layout_state: 1 gives 8 (GONE), while 0 or 2 give 0 (VISIBLE).
                tabIndex1 = ViewDataBinding.safeUnbox(tabIndex != null ? (Integer) tabIndex.getValue() : null) == 1;
                if((dirtyFlags & 0x15L) != 0) {
                    if(tabIndex1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    tabIndex1Visible8Visible0 = tabIndex1 ? (8) : (0);
            }
            // 0x16 is the editing flag (0x2), a new download model (0x4) or a full refresh (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                if (tabViewModel != null) {
                    editing = tabViewModel.getEditing();
                }
                updateRegistration(1, editing);
                // A null ObservableBoolean leaves editing false, so titleText gets the second
                // literal.
                if (editing != null) {
                    tabViewModelIsEditing = editing.get();
                }

                if((dirtyFlags & 0x16L) != 0) {
                    if(tabViewModelIsEditing) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // editing.get() ? "取消" : "管理"
                titleTextEditingGetTitleTextEditingGet1Qu = ((tabViewModelIsEditing) ? ("取消") : ("管理"));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextEditingGetTitleTextEditingGet1Qu);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.layoutState.getRoot().setVisibility(tabIndex1Visible8Visible0);
        }
        // 0x18 is a new course-list model (0x8) or a full refresh. The LoadingInterface is passed
        // on unchanged, even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutState.setPageViewModel(itemViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The color resource is resolved against the root view's context. It is set only on a
            // full refresh, because nothing here changes it.
            this.layoutState.setStateCode(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The whole DownloadSelectViewModel becomes the child's loading view model whenever
            // that model is replaced.
            this.layoutState.setLoadingViewModel(tabViewModel);
        }
        // The included binding is flushed in this same pass, so its changes appear together with
        // the parent's.
        ViewDataBinding.executeBindingsOn(layoutState);
    }
    public TabPagerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings() fills a 6-slot array from root's tree, using INCLUDES for slot 3 and
        // sViewsWithIds for slots 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }
    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (MagicIndicator) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.pagerContainer = (FrameLayout) bindings[2];
        this.pagerContainer.setTag(null);
        this.layoutState = (StateLayoutBinding) bindings[3];
        // The child is linked to this binding as its containing binding, so its rebind requests go
        // through the parent.
        setContainedBinding(this.layoutState);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings(), so this alone forces all values to be
                // recomputed and the white background to be set.
                mDirtyFlags = 0x10L;
        }
        // The child is also marked for a full refresh, which runs when executeBindings() calls
        // executeBindingsOn() on it.
        layoutState.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner also reaches the child. Data binding observes the page-state LiveData only
        // once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work in the child also counts, because executeBindings() flushes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model, sets bit 0x4, notifies id 4 and requests a rebind. The next pass then
     * re-reads both the page state and the editing flag from the new model.
     */
    @Override
    public void setDownloadModel(@androidx.annotation.Nullable DownloadSelectViewModel TabViewModel) {
        this.mDownloadModel = TabViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCourseListModel(@androidx.annotation.Nullable LoadingInterface ItemViewModel) {
        // Sets bit 0x8, which feeds only the child's page view model.
        this.mCourseListModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
