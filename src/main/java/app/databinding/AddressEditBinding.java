/*
 * Binds an address-editing screen to an AddressEditViewModel. executeBindings copies the entity
 * held in the model's LiveData into the phone, region, detail, default-switch and name views, and
 * four InverseBindingListeners copy user edits back into that same entity. The model's
 * selected-index ObservableInt and its LiveData are observed through local slots 0 and 1. Their
 * change callbacks, the model setter and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock to decide which
 * views to update. The edit listeners are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.address.viewmodel.AddressEditViewModel;
import app.databinding2.DataBindingUtil;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.AddressShopEntity;

public class AddressEditBinding extends AddressEditActivityBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two views that have no binding expression are found by id and placed at indices 7
        // and 8 of the bindings array, after the seven tagged views at 0–6. The two R classes come
        // from different packages.
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.commonTB, 7);
        sViewsWithIds.put(R.id.lineView, 8);
    }
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final EditText phoneEdit;
    @androidx.annotation.NonNull
    public final TextView provinceText;
    @androidx.annotation.NonNull
    public final EditText detailEdit;
    @androidx.annotation.NonNull
    public final Switch defaultSwitch;
    @androidx.annotation.NonNull
    public final Button saveButton;
    // writes the edited phone number back into the address entity
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings has attached the watcher. Every link
            // of the chain model → LiveData → entity is null-checked, so an edit made before a
            // model or entity exists is dropped rather than stored.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            AddressEditViewModel addressViewModel = AddressEditBinding.this.mAddressViewModel;
            if (addressViewModel != null) {
                LiveData addressViewModelAddressData = addressViewModel.getMData();
                if (addressViewModelAddressData != null) {
                    AddressShopEntity addressViewModelAddressDataA = ((AddressShopEntity) addressViewModelAddressData.getValue());
                    if (addressViewModelAddressDataA != null) {
                        addressViewModelAddressDataA.setPhoneNum(textString);
                    }
                }
            }
        }
    };
    // writes the edited detail address back into the address entity
    public androidx.databinding.InverseBindingListener detailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-checked chain as the phone listener, ending in setDetailAddress; an edit
            // with no entity present is lost.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailEdit);
            AddressEditViewModel addressViewModel = AddressEditBinding.this.mAddressViewModel;
            if (addressViewModel != null) {
                LiveData addressViewModelAddressData = addressViewModel.getMData();
                if (addressViewModelAddressData != null) {
                    AddressShopEntity addressViewModelAddressDataA = ((AddressShopEntity) addressViewModelAddressData.getValue());
                    if (addressViewModelAddressDataA != null) {
                        addressViewModelAddressDataA.setDetailAddress(textString);
                    }
                }
            }
        }
    };
    // writes the switch state back into the address entity
    public androidx.databinding.InverseBindingListener defaultListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called through the switch listener set on full rebind; the checked state is read
            // before the lookup, and a missing model or entity drops it.
            boolean defaultChecked = defaultSwitch.isChecked();
            AddressEditViewModel addressViewModel = AddressEditBinding.this.mAddressViewModel;
            if (addressViewModel != null) {
                LiveData addressViewModelAddressData = addressViewModel.getMData();
                if (addressViewModelAddressData != null) {
                    AddressShopEntity addressViewModelAddressDataA = ((AddressShopEntity) addressViewModelAddressData.getValue());
                    if (addressViewModelAddressDataA != null) {
                        addressViewModelAddressDataA.setDefaultSetting(defaultChecked);
                    }
                }
            }
        }
    };
    // writes the edited user name back into the address entity
    public androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads addressEdit, the inherited EditText at bindings index 1, which carries the
            // user name and is written back through setUserName.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressEdit);
            AddressEditViewModel addressViewModel = AddressEditBinding.this.mAddressViewModel;
            if (addressViewModel != null) {
                LiveData addressViewModelAddressData = addressViewModel.getMData();
                if (addressViewModelAddressData != null) {
                    AddressShopEntity addressViewModelAddressDataA = ((AddressShopEntity) addressViewModelAddressData.getValue());
                    if (addressViewModelAddressDataA != null) {
                        addressViewModelAddressDataA.setUserName(textString);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array, putting tagged views at their
     * tag index and the views listed in sViewsWithIds at their mapped index. sIncludes is null, so
     * no included layouts are expected.
     */
    public AddressEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching ids 0 and 1 handled in
        // onFieldChange. Bindings 7, 8 and 1 are handed to the parent, which owns the title bar,
        // line view and addressEdit fields.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free again.
        this.addressEdit.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.provinceText = (android.widget.TextView) bindings[3];
        this.provinceText.setTag(null);
        this.detailEdit = (android.widget.EditText) bindings[4];
        this.detailEdit.setTag(null);
        this.defaultSwitch = (android.widget.Switch) bindings[5];
        this.defaultSwitch.setTag(null);
        this.saveButton = (android.widget.Button) bindings[6];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push the initial model state and attach the four edit
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 is part of every mask tested in executeBindings(), so it covers any
                // pending bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed. Once executeBindings clears them, this
            // returns false until a setter or observer sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled, the same id passed to notifyPropertyChanged in
        // setAddressViewModel. Any other id returns false, telling the caller this layout does not
        // take that variable.
        if (4 == variableId) {
            setAddressViewModel((AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressViewModel(@androidx.annotation.Nullable AddressEditViewModel AddressViewModel) {
        // The field is written outside the lock and only the dirty bit inside it; executeBindings
        // reads the field once into a local. Bit 0x4 falls in both masks 0xd and 0xe, so a new
        // model refreshes the button visibility and every address view.
        this.mAddressViewModel = AddressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, the selected index) or
        // updateLiveDataRegistration (1, the address LiveData) in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        // Only fieldId 0 is acted on. 0x1 lies in mask 0xd but not 0xe, so only the save button's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.lifecycle.MutableLiveData<AddressShopEntity> Address, int fieldId) {
        // 0x2 lies in mask 0xe but not 0xd, so a new LiveData value resets all address views from
        // the entity and leaves the save button alone.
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
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being set marks new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEditViewModel addressViewModel = this.mAddressViewModel;
        boolean addressViewModelAddressDataAGetProvinceNotEmpty = false;
        AddressShopEntity addressViewModelAddressDataA = null;
        int addressViewModelSelectedIndexVisibility = 0;
        String addressViewModelAddressDataAGetPhoneNum = null;
        boolean addressViewModelAddressDataAGetDefaultSetting = false;
        String addressViewModelAddressDataAGetUserName = null;
        String addressViewModelAddressDataAGetDetailAddress = null;
        String addressViewModelAddressDataAGetProvince = null;
        int addressViewModelAddressDataAGetUserNameLength = 0;

        // 0xf covers the selected index, the LiveData, the model and full rebind. 0xd leaves out
        // the LiveData bit and 0xe leaves out the selected-index bit, so each source recomputes
        // only its own values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt addressViewModelSelectedIndex = null;
                if (addressViewModel != null) {
                    addressViewModelSelectedIndex = addressViewModel.getSelectedIndex();
                }
                // Re-registering slot 0 on each pass keeps the observer on whatever ObservableInt
                // the current model returns; a null one leaves the slot unobserved.
                updateRegistration(0, addressViewModelSelectedIndex);

                // A null model or null ObservableInt counts as index 0, so the save button stays
                // GONE until a model with a nonzero index is set.
                boolean addressViewModelSelectedIndexGet0 = (addressViewModelSelectedIndex != null ? addressViewModelSelectedIndex.get() : 0) == 0;
                if(addressViewModelSelectedIndexGet0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // the save button is hidden while the selected index is 0
                addressViewModelSelectedIndexVisibility = ((addressViewModelSelectedIndexGet0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData addressViewModelAddressData = null;
                if (addressViewModel != null) {
                    addressViewModelAddressData = addressViewModel.getMData();
                }
                // Observing the LiveData through slot 1 is what makes a newly posted entity reach
                // onChangeAddress.
                updateLiveDataRegistration(1, addressViewModelAddressData);

                if (addressViewModelAddressData != null) {
                    addressViewModelAddressDataA = (AddressShopEntity) addressViewModelAddressData.getValue();
                }

                if (addressViewModelAddressDataA != null) {
                    addressViewModelAddressDataAGetPhoneNum = addressViewModelAddressDataA.getPhoneNum();
                    addressViewModelAddressDataAGetDefaultSetting = addressViewModelAddressDataA.getDefaultSetting();
                    addressViewModelAddressDataAGetUserName = addressViewModelAddressDataA.getUserName();
                    addressViewModelAddressDataAGetDetailAddress = addressViewModelAddressDataA.getDetailAddress();
                    addressViewModelAddressDataAGetProvince = addressViewModelAddressDataA.getProvince();
                }

                // The name length, 0 for a null name, is passed later to
                // DataBindingUtil.setSelection; for the name "Lee" it is 3.
                addressViewModelAddressDataAGetUserNameLength = addressViewModelAddressDataAGetUserName != null ? addressViewModelAddressDataAGetUserName.length() : 0;
                // A null or "" province counts as empty. The 0x10/0x20 bit set here exists only in
                // this local copy and decides below whether the region string is built.
                addressViewModelAddressDataAGetProvinceNotEmpty = (addressViewModelAddressDataAGetProvince != null ? addressViewModelAddressDataAGetProvince.length() : 0) > 0;
                if (addressViewModelAddressDataAGetProvinceNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        String addressViewModelRegion = null;
        if ((dirtyFlags & 0x20L) != 0) {
            String addressViewModelAddressDataAGetArea = null;
            String addressViewModelAddressDataAGetCity = null;
            String addressViewModelAddressDataAGetTown = null;
            if (addressViewModelAddressDataA != null) {
                addressViewModelAddressDataAGetArea = addressViewModelAddressDataA.getArea();
                addressViewModelAddressDataAGetCity = addressViewModelAddressDataA.getCity();
                addressViewModelAddressDataAGetTown = addressViewModelAddressDataA.getTown();
            }

            // Joins the four parts with single spaces and trims the ends. With province "P", city
            // "C", area "A" and town "", the text is "P C A " and the region is "P C A".
            String addressViewModelRegionText = addressViewModelAddressDataAGetProvince + " " + addressViewModelAddressDataAGetCity + " " + addressViewModelAddressDataAGetArea + " " + addressViewModelAddressDataAGetTown;
            if (addressViewModelRegionText != null) {
                addressViewModelRegion = addressViewModelRegionText.trim();
            }
        }

        // When 0xe is not dirty the region stays null, but it is then also not written, since
        // provinceText is only set under the same mask.
        if ((dirtyFlags & 0xeL) != 0) {
            // no province yet: show an empty region
            if (!addressViewModelAddressDataAGetProvinceNotEmpty) {
                addressViewModelRegion = "";
            }
        }
        else {
            addressViewModelRegion = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches.
            // Pushing the entity back into fields whose watchers write that same entity therefore
            // does not keep rewriting them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, addressViewModelAddressDataAGetPhoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, addressViewModelRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEdit, addressViewModelAddressDataAGetDetailAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultSwitch, addressViewModelAddressDataAGetDefaultSetting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, addressViewModelAddressDataAGetUserName);
            DataBindingUtil.setSelection(this.addressEdit, addressViewModelAddressDataAGetUserNameLength);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is only touched when 0xd is dirty, so a LiveData-only change leaves the
            // button as it is.
            this.saveButton.setVisibility(addressViewModelSelectedIndexVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only under full rebind: once after the constructor's invalidateAll, and
            // again only if invalidateAll is called later. The four listener fields are the same
            // objects each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, detailListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.defaultSwitch, null, defaultListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, nameListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressViewModel.getSelectedIndex()
        flag 1 (0x2L): addressViewModel.getMData()
        flag 2 (0x4L): addressViewModel
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): province is empty
        flag 5 (0x20L): province is not empty
        flag 6 (0x40L): addressViewModel.getSelectedIndex().get() != 0
        flag 7 (0x80L): addressViewModel.getSelectedIndex().get() == 0
    flag mapping end*/
}
