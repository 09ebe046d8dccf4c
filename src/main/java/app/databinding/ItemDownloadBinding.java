/*
 * Binds one list row to an item model and a click presenter, turning the model's fields into
 * check-box state, view visibility, a name with its first letter, a phone string and an address
 * line joined from five parts. Setters and observable callbacks OR bits into dirtyFlags.
 * executeBindings later swaps the flags for zero and, for each mask that is set, re-reads the
 * model, re-registers the observables it touched and updates the views. Clicks on the row and the
 * image reach the presenter through onViewClicked, and check-box toggles flow back into the model
 * through checkedListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.viewmodel.AddressItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;

public class ItemDownloadBinding extends ItemAddressBinding implements ViewClickListener.ClickCallback{

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView infoText;

    /**
     * This row includes no other layouts and maps no views by id alone, so mapBindings fills the
     * bindings array from tagged views only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Attached to the image on a full rebind, while mCallback1 goes on the row root; each carries
     * the id that onViewClicked checks.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // Writes the check box state back to the view model's checked flag
    public InverseBindingListener checkedListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's new state first, so the model receives exactly what the check box
            // shows.
            boolean checkedValue = checkBox.isChecked();
            AddressItem addressItemModel = ItemDownloadBinding.this.mAddressModel;
            boolean addressItemModelJavaLangObjectNull = false;

            // A null model or a null checked field drops the change, and nothing is written back.
            addressItemModelJavaLangObjectNull = (addressItemModel) != (null);
            if (addressItemModelJavaLangObjectNull) {
                ObservableBoolean addressItemModelChecked = addressItemModel.getChecked();
                if (addressItemModelChecked != null) {
                    addressItemModelChecked.set(checkedValue);
                }
            }
        }
    };

    // 0x1-0x100: observable fields of the view model, 0x200: view model, 0x400: presenter, 0x800: rebind everything
    public long dirtyFlags = -1;

    public ItemDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: mapBindings fills indexes 0 to 7 with the row's views, and the other
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ItemDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine local observer slots, numbered 0 to 8, match the cases in onFieldChange and the
        // slots passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 9, (LinearLayout) bindings[0], (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]
        );
        // Tags are cleared once the views are mapped, so the views carry no binding markers from
        // inflation.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.phoneText.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.infoText = (TextView) bindings[6];
        this.infoText.setTag(null);
        this.detailText.setTag(null);
        this.defaultText.setTag(null);

        // Records this binding on the root view after all view fields are set.
        setRootTag(root);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // Sets the full-rebind bit 0x800, so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the setters and the observable callbacks change dirtyFlags under the same
        // lock, and the flags may be read while such a change is in progress.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 routes to the model setter and id 2 to the presenter setter; any other id
        // returns false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAddressModel((AddressItem) variable);
        }
        else if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressModel(@Nullable AddressItem ViewModel) {
        this.mAddressModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every mask executeBindings uses except the bare 0x800 listener mask,
            // so a new model refreshes all model-driven views and moves every registration to the
            // new model's observables.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ItemClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x400 lies outside every mask in executeBindings, so a new presenter redraws
            // nothing; onViewClicked reads mPresenter at click time instead.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 2048 is 0x800, and every mask in executeBindings includes
            // that bit, so it covers any smaller bits already pending.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler sets one bit from
        // 0x1 to 0x100 so only the views that read that observable are rebuilt. Example: slot 8
        // sets 0x100, which matches 0xb7a and 0xb00 but not 0xa00, so the address line and
        // nameText visibility update while the name texts stay as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTag((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, which tells the framework no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change an observable reports from set, marks the row
            // dirty; any other property id returns false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTag(ObservableField<String> ViewModelTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(int viewId, android.view.View sourceView) {
        // both the item root and the image forward the click to the presenter
        if (viewId == 1 || viewId == 2) {
            AddressItem viewModel = mAddressModel;
            ItemClickListener presenter = this.mPresenter;
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // A null presenter drops the click; the model passed along may itself be null.
                presenter.onItemClick(sourceView, viewModel);
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressItem viewModel = mAddressModel;
        int viewModelInitialVisible = 0;
        int viewModelCheckBoxVisible = 0;
        String viewModelAddress = null;
        int viewModelDefaultVisible = 0;
        String viewModelPhone = null;
        String viewModelName = null;
        boolean viewModelChecked = false;
        String viewModelNameInitial = null;
        int viewModelDefaultSpace = 0;

        // 0xbff is every bit up to 0x800 except the presenter bit 0x400, so a change of presenter
        // alone skips all model reads.
        if ((dirtyFlags & 0xbffL) != 0) {
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableBoolean viewModelEditMode = null;
                if (viewModel != null) {
                    viewModelEditMode = viewModel.getEditMode();
                }
                // Re-registering slot 0 on each pass moves the listener to the current model's
                // observable, or drops it when that observable is null.
                updateRegistration(0, viewModelEditMode);
                boolean viewModelEditMode1 = false;
                if (viewModelEditMode != null) {
                    viewModelEditMode1 = viewModelEditMode.get();
                }
                if(viewModelEditMode1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                // editMode ? View.GONE : View.VISIBLE
                viewModelInitialVisible = viewModelEditMode1 ? 8 : 0;
                // editMode ? View.VISIBLE : View.GONE
                viewModelCheckBoxVisible = viewModelEditMode1 ? 0 : 8;
            }

            // Mask 0xb7a holds the bits of the six observables read below plus 0x200 and 0x800, so
            // a change to any address part or to the default flag rebuilds the whole line.
            if ((dirtyFlags & 0xb7aL) != 0) {
                ObservableField<String> viewModelTown = null;
                ObservableField<String> viewModelProvince = null;
                ObservableField<String> viewModelArea = null;
                ObservableField<String> viewModelDetail = null;
                ObservableField<String> viewModelCity = null;
                ObservableBoolean viewModelIsDefault = null;
                if (viewModel != null) {
                    viewModelTown = viewModel.getTown();
                    viewModelProvince = viewModel.getProvince();
                    viewModelArea = viewModel.getArea();
                    viewModelDetail = viewModel.getDetail();
                    viewModelCity = viewModel.getCity();
                    viewModelIsDefault = viewModel.isDefault();
                }
                updateRegistration(1, viewModelTown);
                updateRegistration(3, viewModelProvince);
                updateRegistration(4, viewModelArea);
                updateRegistration(5, viewModelDetail);
                updateRegistration(6, viewModelCity);
                updateRegistration(8, viewModelIsDefault);

                String viewModelTown1 = viewModelTown != null ? viewModelTown.get() : null;
                String viewModelProvince1 = viewModelProvince != null ? viewModelProvince.get() : null;
                String viewModelArea1 = viewModelArea != null ? viewModelArea.get() : null;
                String viewModelDetail1 = viewModelDetail != null ? viewModelDetail.get() : null;
                String viewModelCity1 = viewModelCity != null ? viewModelCity.get() : null;
                boolean viewModelIsDefault1 = false;
                if (viewModelIsDefault != null) {
                    viewModelIsDefault1 = viewModelIsDefault.get();
                }

                if(viewModelIsDefault1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // 0xb00 narrows this to a new model, a full rebind or a default-flag change, the
                // only cases in which nameText visibility is recomputed.
                if((dirtyFlags & 0xb00L) != 0) {
                    if(viewModelIsDefault1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The default flag picks the number handed to TextBindingKt.setTextSpace together
                // with the address: 3 when it is set, 0 otherwise.
                viewModelDefaultSpace = viewModelIsDefault1 ? 3 : 0;
                // Parts are joined with single spaces in province, city, area, town, detail order;
                // parts A, B, C, D and E give "A B C D E".
                viewModelAddress = viewModelProvince1 + " " + viewModelCity1 + " " + viewModelArea1 + " " + viewModelTown1 + " " + viewModelDetail1;
                if((dirtyFlags & 0xb00L) != 0) {
                    // isDefault ? View.VISIBLE : View.GONE
                    viewModelDefaultVisible = viewModelIsDefault1 ? 0 : 8;
                }
            }
            // The phone observable is watched on slot 2, whose bit 0x4 brings back this block and
            // the defaultText update.
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<String> viewModelPhoneJavaLangObjectNull = null;
                if (viewModel != null) {
                    viewModelPhoneJavaLangObjectNull = viewModel.getPhone();
                }

                updateRegistration(2, viewModelPhoneJavaLangObjectNull);

                if (viewModelPhoneJavaLangObjectNull != null) {
                    viewModelPhone = viewModelPhoneJavaLangObjectNull.get();
                }
            }
            // The name is read without registering it, so it refreshes only on a new model or a
            // full rebind (0xa00). A null or empty name gives, as its initial, a one-character
            // string holding the NUL character.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName().get();
                }
                // first letter of the name
                viewModelNameInitial = "" + (viewModelName != null && !viewModelName.isEmpty() ? viewModelName.charAt(0) : '\0');
            }
            // The checked observable is watched on slot 7, whose bit 0x80 also reapplies the check
            // box state below.
            if ((dirtyFlags & 0xa80L) != 0) {
                ObservableBoolean viewModelChecked1 = null;
                if (viewModel != null) {
                    viewModelChecked1 = viewModel.getChecked();
                }

                updateRegistration(7, viewModelChecked1);

                if (viewModelChecked1 != null) {
                    viewModelChecked = viewModelChecked1.get();
                }
            }
        }
        // Listeners are attached only on a full rebind because none of them depends on model data;
        // checkedListener becomes the check box's write-back path.
        if ((dirtyFlags & 0x800L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.avatarImage.setOnClickListener(mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        // viewModelDefaultVisible keeps its initial 0 when 0xb00 was clear above, but in that case
        // this guard skips the call too.
        if ((dirtyFlags & 0xb00L) != 0) {
            this.nameText.setVisibility(viewModelDefaultVisible);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // phoneText receives the first letter of the name and detailText the full name, so the
            // two always change together under 0xa00.
            TextViewBindingAdapter.setText(this.phoneText, viewModelNameInitial);
            TextViewBindingAdapter.setText(this.detailText, viewModelName);
        }
        // Both values come from the same flag but point opposite ways, so exactly one of the
        // initial and the check box shows.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.phoneText.setVisibility(viewModelInitialVisible);
            this.checkBox.setVisibility(viewModelCheckBoxVisible);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, which keeps a write-back from checkedListener from bouncing between view
            // and model.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        if ((dirtyFlags & 0xb7aL) != 0) {
            TextBindingKt.setTextSpace(this.infoText, viewModelAddress, viewModelDefaultSpace);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // defaultText shows the phone string, and null is passed through when the model or its
            // phone field is null.
            TextViewBindingAdapter.setText(this.defaultText, viewModelPhone);
        }
    }
}
