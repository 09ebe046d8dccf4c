/*
 * Binds one address row to an AddressSelectedWrapper held as topViewModel, and forwards row taps
 * to an ItemClickListener held as addressViewModel. The setters and the wrapper's three observable
 * fields (current, name, selected) only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose inputs changed. The wrapper's level is not observable, so it is reread only when the
 * selected group of views is refreshed. The click listener is attached once, on the full-rebind
 * pass that the constructor schedules through invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper;

import com.pelvavex.mini.R;

/**
 * Implements ClickCallback so that the single ViewClickListener built in the constructor routes
 * taps back to onViewClicked with id 1.
 */
public class AddressItemBinding extends AddressTopItemBinding implements app.view.click.ViewClickListener.ClickCallback {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id. Every bound view is located through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Flag bits: 0x1 current changed, 0x2 name changed, 0x4 selected changed, 0x8 topViewModel
     * replaced, 0x10 addressViewModel replaced, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final View leftView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView labelText;
    /**
     * Created once and shared by every bind. Its id 1 comes back as viewId in onViewClicked.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    public AddressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 tagged views in the root tree. The next constructor relies on these
        // indices: 0 is the row layout, 1 the icon, 2 the left view, 3 the divider and 4 the
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 current, 1 name, 2 selected. These match the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The tags only served to locate views during mapBindings, so each one is cleared once its
        // view is held in a field.
        this.addressIcon.setTag(null);
        this.leftView = (View) bindings[2];
        this.leftView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.addressLayout.setTag(null);
        // setRootTag links the root view to this binding, so binding lookups on the root return
        // this object.
        setRootTag(root);
        // listeners
        mCallback5 = new app.view.click.ViewClickListener(this, 1);
        // Runs last so every field above is set before the first rebind reads them. It replaces
        // the initial -1 flags with 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 by itself is enough because every view mask in
                // executeBindings includes it, so all views are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 1 and 2 return false, which tells the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setTopViewModel((com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper) variable);
        }
        else if (2 == variableId) {
            setAddressViewModel((app.ui.adapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopViewModel(@Nullable com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper topViewModel) {
        // Setting 0x8 makes every field read in executeBindings run again. A new wrapper therefore
        // re-registers all three observable slots and recomputes the whole row.
        this.mTopViewModel = topViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 1 changed. The view work itself waits
        // for the rebind that requestRebind asks for.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAddressViewModel(@Nullable app.ui.adapter.ItemClickListener addressViewModel) {
        // Only onViewClicked reads this value. The 0x10 bit set below is matched by no mask in
        // executeBindings, so replacing it changes no view.
        this.mAddressViewModel = addressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Ids outside 0 to 2 return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its whole value is set. Any other
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        // Same rule as the slot 0 handler, but a change to the name field is recorded as 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Same rule again, recording a change to the selected field as 0x4.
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
            // Reading and zeroing the flags in one locked step matters: a change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressSelectedWrapper topViewModel = mTopViewModel;
        ObservableBoolean topViewModelSelected = null;
        int topViewModelType = 0;
        String topViewModelLabelGet;
        boolean topViewModelSelectedGet;
        boolean isCustomMatch;
        int viewVisibleViewGone;
        int topViewModelLabelTextColor;
        Drawable rightIconDrawable;

        // 0x2f covers every input bit except 0x10. When none of them is set, all derived values
        // stay at their defaults and the view writes below are skipped by their own masks.
        if ((dirtyFlags & 0x2fL) != 0) {
            // label text color follows topViewModel.current
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean topViewModelVisible = null;
                if (topViewModel != null) {
                    topViewModelVisible = topViewModel.getCurrent();
                }
                // Moves slot 0 to the current flag field, so a replaced topViewModel stops
                // driving this row. Null clears the slot.
                updateRegistration(0, topViewModelVisible);
                boolean topViewModelVisibleGet = false;
                if (topViewModelVisible != null) {
                    topViewModelVisibleGet = topViewModelVisible.get();
                }
                // Bits 0x100 and above only record which branch was taken in this local copy. Of
                // these, only 0x4000 is read later, by the divider step.
                if (topViewModelVisibleGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // For example, current true picks R.color.color_theme, while false or a null
                // wrapper picks R.color.black.
                topViewModelLabelTextColor = getColorFromResource(this.labelText,
                        topViewModelVisibleGet ? R.color.color_theme : R.color.black);
            } else {
                topViewModelLabelTextColor = 0;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> topViewModelLabel = null;
                if (topViewModel != null) {
                    topViewModelLabel = topViewModel.getName();
                }
                // Slot 1 now watches the new name field. A null wrapper or a null name unregisters
                // the slot, and the label text is then set to null.
                updateRegistration(1, topViewModelLabel);
                if (topViewModelLabel != null) {
                    topViewModelLabelGet = topViewModelLabel.get();
                } else {
                    topViewModelLabelGet = null;
                }
            } else {
                topViewModelLabelGet = null;
            }
            // icon, divider and left view follow topViewModel.selected and topViewModel.level
            if ((dirtyFlags & 0x2cL) != 0) {
                // level is a plain int, not observable, so it is only reread here. The 0x2c mask
                // includes the topViewModel bit.
                if (topViewModel != null) {
                    topViewModelSelected = topViewModel.getSelected();
                    topViewModelType = topViewModel.getLevel();
                }
                // Registered even when the wrapper is null, so the old selected field no longer
                // drives this row.
                updateRegistration(2, topViewModelSelected);
                if (topViewModelSelected != null) {
                    topViewModelSelectedGet = topViewModelSelected.get();
                } else {
                    topViewModelSelectedGet = false;
                }
                if (topViewModelSelectedGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Level 3 sets isCustomMatch, which later forces the divider to GONE whatever the
                // selection is.
                isCustomMatch = (topViewModelType) == (3);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(isCustomMatch) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Selected picks dot_address_selected. Unselected, or a null wrapper, picks
                // dot_address_no_selected.
                rightIconDrawable = getDrawableFromResource(this.addressIcon,
                        topViewModelSelectedGet ? R.drawable.dot_address_selected : R.drawable.dot_address_no_selected);
                // 0x28 is a subset of 0x2c, so a change to selected alone (0x4) leaves the left
                // view untouched. Level 0, which includes a null wrapper, hides the left view; any
                // other level shows it.
                if ((dirtyFlags & 0x28L) != 0) {
                    boolean isTypeZero = topViewModelType == 0;
                    if (isTypeZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    viewVisibleViewGone = isTypeZero ? View.GONE : View.VISIBLE;
                } else {
                    viewVisibleViewGone = 0;
                }
            } else {
                rightIconDrawable = null;
                topViewModelSelectedGet = false;
                viewVisibleViewGone = 0;
                isCustomMatch = false;
            }
        } else {
            rightIconDrawable = null;
            topViewModelLabelGet = null;
            topViewModelSelectedGet = false;
            viewVisibleViewGone = 0;
            isCustomMatch = false;
            topViewModelLabelTextColor = 0;
        }
        // divider is hidden for type 3 or when not selected
        boolean dividerViewGone = false;
        // 0x4000 was set above only when the level is not 3, so here selection alone decides. For
        // example, level 1 unselected gives true here and GONE below.
        if ((dirtyFlags & 0x4000L) != 0) {
            dividerViewGone = !topViewModelSelectedGet;
        }
        int dividerViewViewVISIBLEViewGONE;
        if ((dirtyFlags & 0x2cL) != 0) {
            // For level 3 this overrides the selection, so a selected level-3 row still has its
            // divider GONE. Level 1 selected is the case that stays VISIBLE.
            if (isCustomMatch) {
                dividerViewGone = true;
            }
            if (dividerViewGone) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            dividerViewViewVISIBLEViewGONE = dividerViewGone ? View.GONE : View.VISIBLE;
        } else {
            dividerViewViewVISIBLEViewGONE = 0;
        }
        // Icon and divider are written together because both come from the 0x2c branch. Skipping
        // this block keeps their previous drawable and visibility.
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addressIcon, rightIconDrawable);
            this.dividerView.setVisibility(dividerViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // leftView is written only for a new wrapper or a full rebind, matching the 0x28
            // branch that computed its visibility.
            this.leftView.setVisibility(viewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null label clears the text, because the label value defaults to null whenever its
            // branch did not read a name.
            TextViewBindingAdapter.setText(this.labelText, topViewModelLabelGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The color is written only for a current change, a new wrapper or a full rebind,
            // matching the 0x29 branch that computed it.
            this.labelText.setTextColor(topViewModelLabelTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback5 never changes, so the listener is attached only on the full rebind.
            this.addressLayout.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int viewId,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addressViewModel
        app.ui.adapter.ItemClickListener addressViewModel = mAddressViewModel;
        // topViewModel
        com.pelvavex.mini.view.widget.address.model.AddressSelectedWrapper topViewModel = mTopViewModel;
        // addressViewModel != null
        boolean addressViewModelJavaLangObjectNull = false;

        // A null addressViewModel makes the tap do nothing, and viewId is not read. Both fields
        // are read at tap time, so the listener gets whatever wrapper was last set, even before a
        // rebind has run.
        addressViewModelJavaLangObjectNull = (addressViewModel) != (null);
        if (addressViewModelJavaLangObjectNull) {
            addressViewModel.onItemClick(callbackArg_0, topViewModel);
        }
    }
}
