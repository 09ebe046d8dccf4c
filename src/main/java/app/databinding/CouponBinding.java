/*
 * Concrete binding for the coupon list layout. A static id table tells mapBindings which views to
 * collect, the constructor hands them to the parent binding and keeps the root scroll view, and a
 * dirty-flag word drives the rebind cycle. Only one variable, the coupon view model, can be set.
 * executeBindings pushes nothing to the views; it just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.coupon.CouponViewModel;

import com.pelvavex.mini.qida.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * 优惠券列表
 */
public class CouponBinding extends CouponsAvailableFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids
     * fill slots 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.noCouponRL, 2);
        sViewsWithIds.put(R.id.noCounponRB, 3);
    }
    // views
    @NonNull
    public final NestedScrollView rootView;

    @Override
    public void setCouponsViewModel(@Nullable CouponViewModel CouponsViewModel) {
        // The value is only stored; no dirty flag is set and no rebind is requested here.
        this.mCouponsViewModel = CouponsViewModel;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The constructor passes 0 observable fields, so every field change is reported as
            // unhandled.
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, so hasPendingBindings returns true until
                // executeBindings clears the flags. requestRebind runs outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        if (4 == variableId) {
            setCouponsViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public CouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[3]
            , (QMUIRelativeLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // By this point the field initializer has already set the flags to all ones. invalidateAll
        // below replaces that with 0x2L and schedules a rebind.
        this.rootView = (NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
