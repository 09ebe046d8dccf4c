/*
 * Drives a bottom selection bar, a select-all toggle text, an action button and an included state
 * layout from a DownloadingViewModel and a LoadingInterface. Setters and observable callbacks only
 * OR bits into dirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears that mask, re-reads only the view-model values whose bits are set, re-registers
 * listeners on them and writes the results to the views. Bits 0x1 to 0x10 stand for the five
 * observed values, 0x20 and 0x40 for the two variables and 0x80 for a full refresh, so a mask such
 * as 0xa1 means this value, its owning variable, or everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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

import app.download.item.CourseItem;
import app.download.item.DownloadingViewModel;
import com.pelvavex.mini.helper.network.LoadingInterface;

public class CartBottomBinding extends DownloadFragmentBinding {

    /**
     * Sized for seven bound slots; the static block records that slot 0 contains the layout_state
     * include, which mapBindings places at slot 4 as a StateLayoutBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Views that have ids but no binding tags, mapped to slot 5 (shadow) and slot 6 (recyclerView)
     * of the bindings array.
     */
    @Nullable
    public static final SparseIntArray includes2;

    static {
        includes.setIncludes(0
                , new String[]{"layout_state"}
                , new int[]{4}
                , new int[]{R.layout.layout_state});
        includes2 = new SparseIntArray();
        includes2.put(R.id.shadow, 5);
        includes2.put(com.pelvavex.mini.qida.R.id.recyclerView, 6);
    }

    @NonNull
    public final RelativeLayout bottomBar;
    @Nullable
    public final StateLayoutBinding footerState;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80, the
     * full-refresh bit.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and collects the views and the include into an
     * array indexed as the two tables above describe.
     */
    public CartBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, includes2));
    }

    /**
     * The 5 passed to the parent is the number of observable slots, matching cases 0 to 4 of
     * onFieldChange; slots 1, 3, 6, 2 and 5 become rootLayout, button, recyclerView, emptyText and
     * shadow.
     */
    public CartBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (RelativeLayout) bindings[1]
                , (Button) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
                , (View) bindings[5]
        );
        // Tags that mapBindings used to locate views are cleared once the views are held in
        // fields, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[0];
        this.bottomBar.setTag(null);
        this.footerState = (StateLayoutBinding) bindings[4];
        // Registers the include as a child binding so its own rebind requests are routed through
        // this binding.
        setContainedBinding(this.footerState);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute and apply every value.
        invalidateAll();
    }

    /**
     * Sets only 0x80, which every mask tested in executeBindings contains, and invalidates the
     * include too, so the next pass rewrites all views, including the state code that is applied
     * only on a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        footerState.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included footerState still has work of its
     * own.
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
     * Accepts only variable ids 4 and 5; any other id returns false and changes nothing. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setDownloadViewModel((DownloadingViewModel) variable);
        } else if (5 == variableId) {
            setViewModel((LoadingInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then marks 0x20. That bit is in every mask for the values read
     * from it, so all five values are re-read and their listeners move to the new object.
     */
    @Override
    public void setDownloadViewModel(@Nullable DownloadingViewModel DownloadViewModel) {
        this.downloadViewModel = DownloadViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * 0x40 appears only in mask 0xc0, so a new loading interface triggers no view-model reads and
     * is only passed on to footerState.
     */
    @Override
    public void setViewModel(@Nullable LoadingInterface ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * pageState is LiveData and is observed only once an owner is set. The owner is forwarded so
     * LiveData inside the included layout is observed as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration in executeBindings: 0 selectEnable, 1
     * isSelectedAll, 2 the list, 3 hasSelected, 4 pageState. A true return schedules a rebind, and
     * an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEditing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeProducts((ObservableArrayList<CourseItem>) object, fieldId);
            case 3:
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole object, sets bit 0x1; other ids are ignored. The four
     * handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditing(ObservableBoolean Editing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProducts(ObservableArrayList<CourseItem> Products, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(androidx.lifecycle.MutableLiveData<Integer> Total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask in one locked step means a change that arrives while views
        // are being written sets a fresh bit and causes another pass, rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadingViewModel downloadViewModel = this.downloadViewModel;
        String downloadViewModelHasDataGetEditCancelAll = null;
        boolean downloadViewModelHasDataGet = false;
        ObservableBoolean downloadViewModelGetSelectEnable = null;
        boolean downloadViewModelHasSelectedGet = false;
        boolean downloadViewModelHasSelectedGet2 = false;
        LoadingInterface viewModel = this.viewModel;
        ObservableArrayList<CourseItem> downloadViewModelList = null;
        LiveData<Integer> downloadViewModelGetPageStateGetValue = null;
        boolean downloadViewModelGetPageStateValueInt1 = false;
        int viewModelGetPageStateGetValueInt1ViewGONEViewVISIBLE = 0;
        ObservableBoolean downloadViewModelHasSelectedGet3 = null;
        int downloadViewModelListGetSize = 0;
        boolean productsNotEmpty = false;
        int downloadViewModelGetSelectEnableGetViewGONEViewVISIBLE = 0;
        ObservableBoolean downloadViewModelHasData = null;


        // 0xbf is every bit except 0x40, so a pass caused only by a new loading interface reads
        // nothing from the view model.
        if ((dirtyFlags & 0xbfL) != 0) {


            // selectEnable is read when it changed (0x1), the view model was replaced (0x20) or
            // everything was invalidated (0x80). A null view model or observable leaves false,
            // which makes rootLayout GONE.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (downloadViewModel != null) {
                        // read downloadViewModel.selectEnable
                        downloadViewModelGetSelectEnable = downloadViewModel.getSelectEnable();
                    }
                    // Points slot 0's listener at the object just read, null included, so
                    // onFieldChange follows the observable now in use.
                    updateRegistration(0, downloadViewModelGetSelectEnable);


                    if (downloadViewModelGetSelectEnable != null) {
                        // read downloadViewModel.selectEnable.get()
                        downloadViewModelHasSelectedGet = downloadViewModelGetSelectEnable.get();
                    }
                    // The branch bits 0x1000 and 0x2000 here, like 0x100 to 0x800 below, go only
                    // into the local copy and overlap none of the masks tested afterwards, so they
                    // do not change which views are written.
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(downloadViewModelHasSelectedGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read downloadViewModel.selectEnable.get() ? View.VISIBLE : View.GONE
                    downloadViewModelGetSelectEnableGetViewGONEViewVISIBLE = ((downloadViewModelHasSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The value returned by isSelectedAll() picks the emptyText label: the first string
            // when true, the second when false or when nothing could be read.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (downloadViewModel != null) {
                        // read downloadViewModel.hasData
                        downloadViewModelHasData = downloadViewModel.isSelectedAll();
                    }
                    updateRegistration(1, downloadViewModelHasData);


                    if (downloadViewModelHasData != null) {
                        // read downloadViewModel.hasData.get()
                        downloadViewModelHasDataGet = downloadViewModelHasData.get();
                    }
                    if((dirtyFlags & 0xa2L) != 0) {
                        if(downloadViewModelHasDataGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read downloadViewModel.hasData.get() ? "取消全选" : "全选"
                    downloadViewModelHasDataGetEditCancelAll = ((downloadViewModelHasDataGet) ? ("取消全选") : ("全选"));
            }

            // List size decides whether emptyText is enabled. For example, 3 items give true,
            // while an empty or missing list gives size 0 and disables it.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (downloadViewModel != null) {
                        // read downloadViewModel.list
                        downloadViewModelList = downloadViewModel.getList();
                    }
                    updateRegistration(2, downloadViewModelList);


                    if (downloadViewModelList != null) {
                        // read downloadViewModel.list.size()
                        downloadViewModelListGetSize = downloadViewModelList.size();
                    }


                    // read downloadViewModel.list.size() > 0
                    productsNotEmpty = (downloadViewModelListGetSize) > (0);
            }

            // hasSelected enables the button; it stays false when the view model or the observable
            // is null.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (downloadViewModel != null) {
                        // read downloadViewModel.hasSelected
                        downloadViewModelHasSelectedGet3 = downloadViewModel.getHasSelected();
                    }
                    updateRegistration(3, downloadViewModelHasSelectedGet3);


                    if (downloadViewModelHasSelectedGet3 != null) {
                        // read downloadViewModel.hasSelected.get()
                        downloadViewModelHasSelectedGet2 = downloadViewModelHasSelectedGet3.get();
                    }
            }

            // pageState is registered through updateLiveDataRegistration, and safeUnbox turns a
            // missing value into 0. Only a value of 1 hides the state layout: 1 gives GONE, while
            // 0, 2 or no value gives VISIBLE.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (downloadViewModel != null) {
                        // read downloadViewModel.pageState
                        downloadViewModelGetPageStateGetValue = downloadViewModel.getPageState();
                    }
                    updateLiveDataRegistration(4, downloadViewModelGetPageStateGetValue);


                    // read ViewDataBinding.safeUnbox(downloadViewModel.pageState.getValue()) == 1
                    downloadViewModelGetPageStateValueInt1 = ViewDataBinding.safeUnbox(downloadViewModelGetPageStateGetValue != null ? downloadViewModelGetPageStateGetValue.getValue() : null) == 1;
                    if ((dirtyFlags & 0xb0L) != 0) {
                        if(downloadViewModelGetPageStateValueInt1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read downloadViewModel.pageState.getValue() == 1 ? View.GONE : View.VISIBLE
                    viewModelGetPageStateGetValueInt1ViewGONEViewVISIBLE = ((downloadViewModelGetPageStateValueInt1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // All writes come after all reads, each guarded by the same mask that produced its value,
        // so a view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.rootLayout.setVisibility(downloadViewModelGetSelectEnableGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.button.setEnabled(downloadViewModelHasSelectedGet2);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.footerState.getRoot().setVisibility(viewModelGetPageStateGetValueInt1ViewGONEViewVISIBLE);
        }
        // 0xc0 covers a new loading interface or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.footerState.setPageViewModel(viewModel);
        }
        // The include receives the download view model whenever it is replaced or everything is
        // invalidated, even if none of its observables changed.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.footerState.setLoadingViewModel(downloadViewModel);
        }
        // The state code comes from the colorWhite resource and depends on no variable, so it is
        // applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.footerState.setStateCode(ViewDataBinding.getColorFromResource(getRoot(), R.color.colorWhite));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, downloadViewModelHasDataGetEditCancelAll);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.emptyText.setEnabled(productsNotEmpty);
        }
        // The include is executed after its variables are set above, so it binds the new values in
        // this same pass.
        executeBindingsOn(footerState);
    }
}
