/*
 * Binds the history page. A HistoryViewModel supplies two LiveData values: a refresh status that
 * drives the refresh layout, and a page state that shows or hides the scroll container and the
 * included binding's root. The list handler and the view model are passed into that included
 * binding. Setters and LiveData callbacks OR bits into mDirtyFlags. executeBindings takes and
 * zeroes those bits under the lock, re-reads and re-registers only the affected LiveData, updates
 * the views, and then runs the included binding's own pending work. The included binding is
 * invalidated, queried for pending work and given the lifecycle owner along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBindingKt;
import com.pelvavex.mini.helper.network.LoadingInterface;
import app.ui.base.ClickListener;
import app.collect.viewmodel.HistoryViewModel;
import app.base.viewmodel.StatefulViewModel;

import com.pelvavex.mini.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryPageBinding extends HistoryFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six views in all. The view at index 3 (dataLayout) includes layout_state, and that
        // included binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3,new String[] {"layout_state"},new int[] {4},new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and is stored at index
        // 5.
        sViewsWithIds.put(R.id.historyRV, 5);
    }

    /**
     * Bits: 0x1 included binding changed, 0x2 refresh-status value, 0x4 page-state value, 0x8 view
     * model, 0x20 list handler, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final LinearLayout dataLayout;

    public HistoryPageBinding(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HistoryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Three local fields are observed: 0 the included binding, 1 the refresh-status LiveData
        // and 2 the page-state LiveData. This numbering matches the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
        , (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[1], (StateLayoutBinding)bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[2];
        this.scrollContainer.setTag(null);
        this.dataLayout = (LinearLayout) bindings[3];
        this.dataLayout.setTag(null);
        // refreshLayout is bindings[1], already passed to the parent constructor, so its tag is
        // cleared through the inherited field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so the next pass redraws
                // every view and re-registers both LiveData observers.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only inside the included binding still counts as pending for this
        // page.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setHistoryViewModel((HistoryViewModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else if (5 == variableId) {
            setListHandler((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryViewModel(@Nullable HistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ClickListener clickHandler) {
        // This only stores the value. No dirty bit or rebind follows, because executeBindings
        // never reads mClickHandler.
        this.mClickHandler = clickHandler;
    }

    @Override
    public void setListHandler(@Nullable LoadingInterface listHandler) {
        this.mListHandler = listHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding can observe LiveData too, so it needs the same owner to follow the
        // page's lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshState((StateLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDataLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshState(StateLayoutBinding RefreshState, int fieldId) {
        // fieldId 0 is the whole-object change id. Any other property id from the included binding
        // returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLiveData(androidx.lifecycle.MutableLiveData<Integer> DataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowList = false;
        HistoryViewModel historyViewModel = mHistoryViewModel;
        LoadingInterface listHandler = mListHandler;
        java.lang.Integer historyViewModelGetRefreshStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> historyViewModelGetRefreshStatus = null;
        int historyViewModelGetPageStateLifecycleRegistryCurrentStateValueViewVISIBLEViewGONE = 0;
        java.lang.Integer historyViewModelGetPageStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> historyViewModelGetPageState = null;

        // 0x4e covers a full invalidation, a new view model, or a change in either LiveData value.
        // A change to the list handler alone (0x20) skips this block.
        if ((dirtyFlags & 0x4eL) != 0) {


            if ((dirtyFlags & 0x4aL) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.getRefreshStatus()
                        historyViewModelGetRefreshStatus = historyViewModel.getRefreshStatus();
                    }
                    // Registering under local field 1 moves the observer to the current LiveData,
                    // or drops it when that LiveData is null. Later value changes then reach
                    // onChangeDataLiveData and set 0x2.
                    updateLiveDataRegistration(1, historyViewModelGetRefreshStatus);


                    if (historyViewModelGetRefreshStatus != null) {
                        // read historyViewModel.getRefreshStatus().getValue()
                        historyViewModelGetRefreshStatusGetValue = historyViewModelGetRefreshStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    if (historyViewModel != null) {
                        // read historyViewModel.getPageState()
                        historyViewModelGetPageState = historyViewModel.getPageState();
                    }
                    // Same pattern as above, using local field 2: page-state changes reach
                    // onChangeCountLiveData and set 0x4.
                    updateLiveDataRegistration(2, historyViewModelGetPageState);


                    if (historyViewModelGetPageState != null) {
                        // read historyViewModel.getPageState().getValue()
                        historyViewModelGetPageStateGetValue = historyViewModelGetPageState.getValue();
                    }


                    // safeUnbox turns null into 0. Example: page state 1 gives true and View.GONE;
                    // page state null or 0 gives false and View.VISIBLE.
                    viewModelShowList = safeUnbox(historyViewModelGetPageStateGetValue) == 1;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelShowList) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // page state 1 hides the scroll container and the state layout
                    historyViewModelGetPageStateLifecycleRegistryCurrentStateValueViewVISIBLEViewGONE = ((viewModelShowList) ? (View.GONE) : (View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.scrollContainer.setVisibility(historyViewModelGetPageStateLifecycleRegistryCurrentStateValueViewVISIBLEViewGONE);
            this.includedToolbar.getRoot().setVisibility(historyViewModelGetPageStateLifecycleRegistryCurrentStateValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // A null refresh status reaches setRefreshState as 0.
            TextBindingKt.setRefreshState(this.refreshLayout, safeUnbox(historyViewModelGetRefreshStatusGetValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Runs when 0x60 is set, meaning the list handler changed or everything is
                // invalid.
                this.includedToolbar.setPageViewModel(listHandler);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                this.includedToolbar.setLoadingViewModel(historyViewModel);
        }
        // This comes after the new variables are set on the included binding, so that its pass
        // sees them.
        executeBindingsOn(includedToolbar);
    }
}
