/*
 * Binds one coupon row: four text views receive a CouponItem's title, type text, validity text and
 * money text. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings takes
 * and zeroes mDirtyFlags under the lock, and when the item bit or the full-invalidation bit 0x2 is
 * set it rewrites all four texts together. Nothing here is observed, so onFieldChange never asks
 * for a rebind.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.coupon.CouponItem;

import com.pelvavex.mini.R;

public class MoneyItemBinding2 extends CouponItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The money container is found by this id rather than by a binding tag, and is stored at
        // index 5 of the six mapped views.
        sViewsWithIds.put(R.id.moneyLL, 5);
    }

    public long mDirtyFlags = -1;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public MoneyItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // Index 0 is the root and 1 and 2 are the text views kept here. Indexes 3 to 5 go to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MoneyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero local fields, because the item is a plain value that is never observed.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        // mTitleView and mDescView are parent fields filled from the views passed to super, so
        // their tags can only be cleared after that call.
        this.mTitleView.setTag(null);
        this.mDescView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough, because executeBindings tests
                // the mask 0x3.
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
        // Only id 1 is recognised. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((CouponItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CouponItem item) {
        this.mItem = item;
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
        java.lang.String itemKName = null;
        java.lang.String itemEName = null;
        CouponItem item = mItem;
        java.lang.String itemTFCName = null;
        java.lang.String itemKCName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, which clears every text view on this
                // pass.
                if (item != null) {
                    itemEName = item.getTitle();
                    itemKName = item.getTypeText();
                    itemKCName = item.getValidityText();
                    itemTFCName = item.getMoneyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: titleView gets the money, subtitleView the threshold title, mTitleView the
            // coupon type and mDescView the validity.
            TextViewBindingAdapter.setText(this.titleView, itemTFCName);
            TextViewBindingAdapter.setText(this.subtitleView, itemEName);
            TextViewBindingAdapter.setText(this.mTitleView, itemKName);
            TextViewBindingAdapter.setText(this.mDescView, itemKCName);
        }
    }
}
