/*
 * Binds a money row. The item supplies four strings and an observable selection flag, and a click
 * handler receives the row's item when the row root is clicked. Setters store a variable, set a
 * dirty bit and request a rebind. The selection flag is watched as local field 0, so flipping it
 * sets bit 0x1 through onFieldChange without any setter. executeBindings snapshots and clears the
 * bits, reads only what the set bits need, registers the current selection observable again, and
 * then updates the texts, the radio button and, on the first pass, the root click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.ui.coupon.MoneyItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class MoneyItemBinding extends CourseCouponItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only moneyLL has an id without a binding expression; it fills slot 6 of the seven slots.
        sViewsWithIds.put(R.id.moneyLL, 6);
    }

    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final QMUIRelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final RadioButton radioButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1:
                setCouponViewModel((MoneyItem) variable);
                break;
            case 2:
                setCourseViewModel((ItemClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public MoneyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public MoneyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, reserving the slot that updateRegistration uses for
        // the selection flag.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (QMUIRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton = (RadioButton) bindings[5];
        this.radioButton.setTag(null);
        this.titleTv.setTag(null);
        this.expireTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this,1);
        // Sets the flags to 0x8 and schedules the first pass, which attaches the root click
        // listener.
        invalidateAll();
    }

    /**
     * Sets the variable value to {@code couponViewModel}.
     *
     * @param couponViewModel the new value
     */
    @Override
    public void setCouponViewModel(@Nullable MoneyItem couponViewModel) {
        this.mCouponViewModel = couponViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read all four texts and the selection flag again from
            // the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets the variable value to {@code courseViewModel}.
     *
     * @param courseViewModel the new value
     */
    @Override
    public void setCourseViewModel(@Nullable ItemClickListener courseViewModel) {
        this.mCourseViewModel = courseViewModel;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so no view changes; the handler is
            // read only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selection flag; a change on any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedState(ObservableBoolean CheckedState, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean reports when its value is
        // set. Returning true tells the library the binding is dirty and should be rebound.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponViewModelIntroduce = null;
        ObservableBoolean couponViewModelCheckedState = null;
        boolean couponViewModelCheckedStateGet = false;
        java.lang.String couponViewModelIsValid = null;
        MoneyItem couponViewModelObj = mCouponViewModel;
        java.lang.String couponViewModelPrice = null;
        java.lang.String couponViewModelValidPeriod = null;

        // 0xb is bits 0x1, 0x2 and 0x8: a flipped flag, a new item or the first pass. For example,
        // flags 0x1 alone enter here, skip the text reads and only refresh the radio button.
        if ((dirtyFlags & 0xbL) != 0) {
                // 0xa limits the text reads to a new item or the first pass. With a null item, all
                // four strings stay null.
                if ((dirtyFlags & 0xaL) != 0 && couponViewModelObj != null) {
                    // read couponViewModel.moneyText
                    couponViewModelPrice = couponViewModelObj.getMoneyText();
                    // read couponViewModel.title
                    couponViewModelValidPeriod = couponViewModelObj.getTitle();
                    // read couponViewModel.validityText
                    couponViewModelIsValid = couponViewModelObj.getValidityText();
                    // read couponViewModel.typeText
                    couponViewModelIntroduce = couponViewModelObj.getTypeText();
                }
                if (couponViewModelObj != null) {
                    // read couponViewModel.selected
                    couponViewModelCheckedState = couponViewModelObj.getSelected();
                }
                // Registers this binding on the current selection observable under slot 0 and
                // replaces any earlier one. A null value removes the registration, so an item
                // without a flag leaves nothing observed.
                updateRegistration(0, couponViewModelCheckedState);

            // A missing flag reads as unchecked.
            if (couponViewModelCheckedState != null) {
                // read couponViewModel.selected.get()
                couponViewModelCheckedStateGet = couponViewModelCheckedState.get();
            }
        }
        // Only the pass after invalidateAll attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The type text goes to mboundView1, the money text to mboundView2, the title to titleTv
        // and the validity text to expireTv.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, couponViewModelIntroduce);
            TextViewBindingAdapter.setText(this.mboundView2, couponViewModelPrice);
            TextViewBindingAdapter.setText(this.titleTv, couponViewModelValidPeriod);
            TextViewBindingAdapter.setText(this.expireTv, couponViewModelIsValid);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, couponViewModelCheckedStateGet);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int index, View _view) {
        // There is only one callback, with index 1, so the index is not checked. The handler and
        // item are read at click time, and a null handler drops the click.
        ItemClickListener courseViewModelObj = mCourseViewModel;
        MoneyItem couponViewModelObj = mCouponViewModel;
        boolean courseViewModelJavaLangObjectNull = false;

        // courseViewModel != null
        courseViewModelJavaLangObjectNull = (mCourseViewModel) != (null);
        if (courseViewModelJavaLangObjectNull) {


            courseViewModelObj.onItemClick(_view, couponViewModelObj);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass runs, and again after any setter or flag change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags, so the next pass does the first-pass work: it rereads the item
            // and attaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): couponViewModel.isChecked
        flag 1 (0x2L): couponViewModel
        flag 2 (0x4L): courseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
