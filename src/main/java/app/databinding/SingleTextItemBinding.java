/*
 * Shows one label from a day item in a title text view inside a linear layout root. The setter
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * and, for a new item or the first pass, writes the item's play label into titleTv. Nothing inside
 * the item is observed, so a changed label appears only after the item is set again or
 * invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.live.model2.DayInfo;

public class SingleTextItemBinding extends FreeliveTitleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable here; any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case 1:
                setFreeliveViewModel((DayInfo) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public SingleTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and titleTv at 1; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    public SingleTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the label is written even if no item is ever set.
        invalidateAll();
    }

    /**
     * Sets the variable value to {@code freeliveViewModel}.
     *
     * @param freeliveViewModel the new value
     */
    @Override
    public void setFreeliveViewModel(@Nullable DayInfo freeliveViewModel) {
        this.mFreeliveViewModel = freeliveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freeliveViewModelGetPlayLabel = null;
        DayInfo freeliveViewModelObj = mFreeliveViewModel;

        // 0x3 is a new item (0x1) or the first pass (0x2). With a null item the label stays null,
        // so the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                if (freeliveViewModelObj != null) {
                    // read freeliveViewModel.getPlayLabel
                    freeliveViewModelGetPlayLabel = freeliveViewModelObj.getPlayLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, freeliveViewModelGetPlayLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the first-pass bit alone, so the next pass reads whatever item is stored now,
            // including null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): freeliveViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
