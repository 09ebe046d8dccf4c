/*
 * Drives a list screen's title, action button and included state layout from an
 * AddressListViewModel and a LoadingInterface presenter. Each setter, observable change and
 * invalidateAll sets one bit in mDirtyFlags. executeBindings snapshots the bits, re-registers the
 * model's ObservableBoolean and page-state LiveData as local fields 0 and 1, and turns their
 * values into visibilities. It then passes both variables to the included StateLayoutBinding and
 * runs that child's pending bindings in the same pass. The child also shares this binding's
 * invalidation, pending check and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.address.viewmodel.AddressListViewModel;

import com.pelvavex.mini.R;

public class RecyclerStateBinding2 extends AddressActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the layout_state include sits inside slot 2 (stateLayout) and takes
        // slot 4, and the RecyclerView found by id takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2
            , new String[] {"layout_state"}
            , new int[] {4}
            , new int[] {R.layout.layout_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RelativeLayout stateLayout;
    @Nullable
    public final StateLayoutBinding includedLayout;
    @NonNull
    public final Button actionBtn;

    /**
     * The bits are 0x1 allSelected changed, 0x2 page state changed, 0x4 model set, 0x8 presenter
     * set and 0x10 invalidateAll. Higher bits are only set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RecyclerStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the model and id 5 the presenter; a value of the wrong type throws
        // ClassCastException.
        if(4 == variableId) {
            setAddressModel((AddressListViewModel) variable);
        }
        else if(5 == variableId) {
            setAddressPresenter((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts as this binding's, because it only runs
        // through executeBindingsOn at the end of each pass.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        // 16 is 0x10, which lies inside every mask executeBindings tests (0x17, 0x15, 0x16, 0x18,
        // 0x14), so the next pass refreshes every view here.
        includedLayout.invalidateAll();
        requestRebind();
    }

    public RecyclerStateBinding2(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Local field count 2: slot 0 holds the allSelected ObservableBoolean and slot 1 the
        // page-state LiveData.
        super(bindingComponent, root, 2
            , (RecyclerView)bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.stateLayout = (RelativeLayout) bindings[2];
        this.stateLayout.setTag(null);
        this.includedLayout = (StateLayoutBinding) bindings[4];
        // Marking the include as contained forwards its own rebind requests to this binding.
        setContainedBinding(this.includedLayout);
        this.actionBtn = (Button) bindings[3];
        this.actionBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAddressModel(@Nullable AddressListViewModel AddressModel) {
        this.mAddressModel = AddressModel;
        synchronized(this) {
            // 0x4 lies in masks 0x15, 0x16 and 0x14, so a new model refreshes the title, the state
            // views and the include's loading variable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAddressPresenter(@Nullable LoadingInterface AddressPresenter) {
        this.mAddressPresenter = AddressPresenter;
        synchronized(this) {
            // 0x8 lies only in mask 0x18, so a new presenter just reaches the include's page
            // variable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is only observed while a lifecycle owner is set, so the include gets the same
        // owner.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingObservable(ObservableBoolean LoadingObservable, int fieldId) {
        // Id 0 is sent when the value itself changes. The bit is set and true is returned so a
        // rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CountLiveData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressListViewModel addressModel = this.mAddressModel;
        LoadingInterface addressPresenter = this.mAddressPresenter;
        int titleViewVisibility = 0;
        int countLiveDataSafeUnboxGetValue = 0;
        boolean countLiveDataIsOne = false;
        int includedLayoutVisibility = 0;

        // 0x17 is the union of the title mask 0x15 and the page-state mask 0x16.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean loadingObservable = null;
                boolean loadingObservableGet = false;
                if (addressModel != null) {
                    // read addressModel.allSelected
                    loadingObservable = addressModel.getAllSelected();
                }
                // Registering on each pass moves the listener to the current model's observable.
                // With no model, null is registered and the title becomes GONE.
                updateRegistration(0, loadingObservable);

                if (loadingObservable != null) {
                    loadingObservableGet = loadingObservable.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(loadingObservableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                titleViewVisibility = loadingObservableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<java.lang.Integer> countLiveData = null;
                java.lang.Integer countLiveDataGetValue = null;
                if (addressModel != null) {
                    countLiveData = addressModel.getPageState();
                }
                // A null LiveData or a null value unboxes to 0 through safeUnbox.
                updateLiveDataRegistration(1, countLiveData);

                if (countLiveData != null) {
                    countLiveDataGetValue = countLiveData.getValue();
                }
                countLiveDataSafeUnboxGetValue = ViewDataBinding.safeUnbox(countLiveDataGetValue);
                countLiveDataIsOne = countLiveDataSafeUnboxGetValue == 1;
                if((dirtyFlags & 0x16L) != 0) {
                    if(countLiveDataIsOne) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 marks the not-one branch, and the -2 test below runs only
                            // under it.
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // the state layout is hidden once the state is 1
                includedLayoutVisibility = countLiveDataIsOne ? View.GONE : View.VISIBLE;
            }
        }
        boolean countLiveDataIsNegativeTwo = false;
        if ((dirtyFlags & 0x800L) != 0) {
            countLiveDataIsNegativeTwo = countLiveDataSafeUnboxGetValue == -2;
        }
        int actionBtnVisibility = 0;
        if ((dirtyFlags & 0x16L) != 0) {
            // the action button shows for state 1 or -2
            boolean actionBtnShown = countLiveDataIsOne ? true : countLiveDataIsNegativeTwo;
            if((dirtyFlags & 0x16L) != 0) {
                if(actionBtnShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Traces: state 1 hides the state layout and shows the button; -2 shows both; 0 or a
            // null value shows the state layout and hides the button.
            actionBtnVisibility = actionBtnShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.titleTv.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.includedLayout.getRoot().setVisibility(includedLayoutVisibility);
            this.actionBtn.setVisibility(actionBtnVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both variables must reach the include before executeBindingsOn, so the child binds
            // them in this same pass.
            this.includedLayout.setPageViewModel(addressPresenter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includedLayout.setLoadingViewModel(addressModel);
        }
        executeBindingsOn(includedLayout);
    }
}
