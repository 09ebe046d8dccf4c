/*
 * Binds a list screen with a refresh layout, a bottom bar whose totalText doubles as a select-all
 * or cancel label, and an included state layout to a VideoDownloadViewModel and a
 * LoadingInterface. Setters and observable callbacks OR bits into dirtyFlags under the instance
 * lock. executeBindings takes and clears the mask, re-reads only the affected view-model values,
 * re-registers their listeners and updates the views and the included footerState. Bits 0x1 to 0x8
 * are the four observed values, 0x10 and 0x20 the two variables and 0x40 a full refresh, so a mask
 * like 0x52 reads as list, view model, or everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.download.item.VideoDownloadItemWrapper;
import app.download.item.VideoDownloadViewModel;
import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;

public class CartFooterBinding extends CourseDownloadListActivityBinding {

    /**
     * Eight binding slots; the layout_state include sits inside slot 2, the bottom bar, and is
     * placed at slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Views with ids but no binding tags: bottomRL, shadow and recyclerView go to slots 5, 6 and
     * 7.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(2
                , new String[]{"layout_state"}
                , new int[]{4}
                , new int[]{R.layout.layout_state});
        viewIds = new SparseIntArray();
        viewIds.put(com.pelvavex.mini.qida.R.id.bottomRL, 5);
        viewIds.put(R.id.shadow, 6);
        viewIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 7);
    }

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final RelativeLayout bottomBar;
    @Nullable
    public final StateLayoutBinding footerState;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x40.
     */
    public long dirtyFlags = -1L;

    public CartFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    /**
     * The 4 passed to the parent is the number of observable slots, matching onFieldChange cases 0
     * to 3. The parent receives bottomRL, recyclerView, the SmartRefreshLayout from slot 3, and
     * shadow.
     */
    public CartFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[3]
                , (View) bindings[6]
        );
        // Slot 0 is the root LinearLayout, slot 1 is totalText, and slot 2 is the bottom bar that
        // hosts the include.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.totalText = (TextView) bindings[1];
        this.totalText.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[2];
        this.bottomBar.setTag(null);
        this.footerState = (StateLayoutBinding) bindings[4];
        // Links the include as a child binding so its rebind requests go through this binding.
        setContainedBinding(this.footerState);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute and apply every value.
        invalidateAll();
    }

    /**
     * Only 0x40 is set; it is part of every mask checked in executeBindings, so the next pass
     * recomputes all values, and the include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        footerState.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any dirty bit remains here or the include still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable ids 4 and 5 map to the two setters; any other id returns false and leaves state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapterViewModel((VideoDownloadViewModel) variable);
        } else if (5 == variableId) {
            setViewModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is in every mask for values read from this view model, so replacing it re-reads all
     * four values and moves their listeners to the new object.
     */
    @Override
    public void setAdapterViewModel(@Nullable VideoDownloadViewModel AdapterViewModel) {
        this.adapterViewModel = AdapterViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * 0x20 appears only in mask 0x60, so a new loading interface triggers no re-reads and only
     * reaches footerState.
     */
    @Override
    public void setViewModel(@Nullable LoadingInterface ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * refreshStatus and pageState are LiveData and are observed only once an owner is set; the
     * owner is forwarded to the include for its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots follow the registration calls in executeBindings: 0 hasSelected, 1 the list, 2
     * refreshStatus, 3 pageState. A true return schedules a rebind, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectAll((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeProducts((ObservableArrayList<VideoDownloadItemWrapper>) object, fieldId);
            case 2:
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets 0x1. The other handlers set 0x2, 0x4 and 0x8 the
     * same way and ignore any other field id.
     */
    private boolean onChangeSelectAll(ObservableBoolean SelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProducts(ObservableArrayList<VideoDownloadItemWrapper> Products, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(androidx.lifecycle.MutableLiveData<Integer> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so changes that arrive during this
        // pass set new bits for a following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VideoDownloadViewModel adapterViewModel = this.adapterViewModel;
        boolean productsEmpty = false;
        String productsEmptySelectAllSelectedAllCanceltotalTextAndroidStringAll = null;
        boolean selectAllGetValue = false;
        ObservableBoolean adapterViewModelHasSelectedGet = null;
        ObservableArrayList<VideoDownloadItemWrapper> adapterViewModelList = null;
        int adapterViewModelListGetSize = 0;
        LoadingInterface viewModel = this.viewModel;
        LiveData<Integer> adapterViewModelGetRefreshStatusGetValue = null;
        int adapterViewModelGetRefreshStatusGetValueInt = 0;
        int productsEmptyViewGONEViewVISIBLE = 0;
        LiveData<Integer> adapterViewModelGetPageStateGetValue = null;
        boolean adapterViewModelGetPageStateValueInt1 = false;
        int adapterViewModelGetPageStateValueInt1ViewGONEViewVISIBLE = 0;


        // 0x5f leaves out only 0x20, so a pass caused only by a new loading interface reads
        // nothing from the view model.
        if ((dirtyFlags & 0x5fL) != 0) {


            // hasSelected picks the totalText label: the first string when true, the second when
            // false or when the view model or observable is null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (adapterViewModel != null) {
                        // read adapterViewModel.hasSelected
                        adapterViewModelHasSelectedGet = adapterViewModel.getHasSelected();
                    }
                    updateRegistration(0, adapterViewModelHasSelectedGet);


                    if (adapterViewModelHasSelectedGet != null) {
                        // read adapterViewModel.hasSelected.get()
                        selectAllGetValue = adapterViewModelHasSelectedGet.get();
                    }
                    // The branch bits 0x80 to 0x1000 set in this method go only into the local
                    // copy and match none of the masks tested below.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(selectAllGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read adapterViewModel.hasSelected.get() ? "取消" : "全选"
                    productsEmptySelectAllSelectedAllCanceltotalTextAndroidStringAll = ((selectAllGetValue) ? ("取消") : ("全选"));
            }

            // List size drives totalText visibility. For example, 2 items give VISIBLE, while an
            // empty or missing list gives size 0 and GONE.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (adapterViewModel != null) {
                        // read adapterViewModel.list
                        adapterViewModelList = adapterViewModel.getList();
                    }
                    updateRegistration(1, adapterViewModelList);


                    if (adapterViewModelList != null) {
                        // read adapterViewModel.list.size()
                        adapterViewModelListGetSize = adapterViewModelList.size();
                    }


                    // read adapterViewModel.list.size() == 0
                    productsEmpty = (adapterViewModelListGetSize) == (0);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(productsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read adapterViewModel.list.size() == 0 ? View.GONE : View.VISIBLE
                    productsEmptyViewGONEViewVISIBLE = ((productsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // refreshStatus is unboxed to an int, 0 when the LiveData or its value is null, and
            // that int is handed to setRefreshState for the refresh layout.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (adapterViewModel != null) {
                        // read adapterViewModel.refreshStatus
                        adapterViewModelGetRefreshStatusGetValue = adapterViewModel.getRefreshStatus();
                    }
                    updateLiveDataRegistration(2, adapterViewModelGetRefreshStatusGetValue);


                    // read ViewDataBinding.safeUnbox(adapterViewModel.refreshStatus.getValue())
                    adapterViewModelGetRefreshStatusGetValueInt = ViewDataBinding.safeUnbox(adapterViewModelGetRefreshStatusGetValue != null ? adapterViewModelGetRefreshStatusGetValue.getValue() : null);
            }
            // Only a pageState of 1 hides the included state layout; 0, any other value or no
            // value leaves it VISIBLE.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (adapterViewModel != null) {
                        // read adapterViewModel.pageState
                        adapterViewModelGetPageStateGetValue = adapterViewModel.getPageState();
                    }
                    updateLiveDataRegistration(3, adapterViewModelGetPageStateGetValue);


                    // read ViewDataBinding.safeUnbox(adapterViewModel.pageState.getValue()) == 1
                    adapterViewModelGetPageStateValueInt1 = ViewDataBinding.safeUnbox(adapterViewModelGetPageStateGetValue != null ? adapterViewModelGetPageStateGetValue.getValue() : null) == 1;
                    if ((dirtyFlags & 0x58L) != 0) {
                        if(adapterViewModelGetPageStateValueInt1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read adapterViewModel.pageState.getValue() == 1 ? View.GONE : View.VISIBLE
                    adapterViewModelGetPageStateValueInt1ViewGONEViewVISIBLE = ((adapterViewModelGetPageStateValueInt1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // totalText takes its visibility from the list and its text from hasSelected, and each is
        // applied only when its own inputs are dirty.
        if ((dirtyFlags & 0x52L) != 0) {

            this.totalText.setVisibility(productsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, productsEmptySelectAllSelectedAllCanceltotalTextAndroidStringAll);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.footerState.getRoot().setVisibility(adapterViewModelGetPageStateValueInt1ViewGONEViewVISIBLE);
        }
        // A new loading interface or a full refresh reaches the include here.
        if ((dirtyFlags & 0x60L) != 0) {

            this.footerState.setPageViewModel(viewModel);
        }
        // 0x50 is a new adapter view model or a full refresh; either way the include receives the
        // current object.
        if ((dirtyFlags & 0x50L) != 0) {

            this.footerState.setLoadingViewModel(adapterViewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextBindingKt.setRefreshState(this.refreshLayout, adapterViewModelGetRefreshStatusGetValueInt);
        }
        // Executes the include last, so the variables set above are bound in the same pass.
        executeBindingsOn(footerState);
    }
}
