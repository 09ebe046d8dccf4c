/*
 * Binds one coupon row. A CouponItem fills five text views and a radio button, and a click on the
 * root layout is passed to an ItemClickListener together with that coupon. The setters and the
 * observable change hook only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * coupon's selected ObservableBoolean is registered as local field 0, so toggling it re-runs only
 * the checkbox part. The listener is read when the click happens, not during binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CouponEntity;

import app.view.click.ViewClickListener;
import app.ui.coupon.CouponItem;
import app.ui.adapter.ItemClickListener;

public class CouponItemBinding3 extends CouponsAvailableBinding implements ViewClickListener.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = 
null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Only the money row gets an id entry, mapped to binding slot 7. The other views are found
        // through their binding tags.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.moneyLL, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit meanings: 0x1 is a change of the selected flag, 0x2 a new coupon, 0x4 a new listener and
     * 0x8 a full invalidate. 0x10 and 0x20 are added only to the local copy inside
     * executeBindings, to pick the scope text. The value is -1 (all bits set) until the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public CouponItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the highest index that the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. It matches the single observable registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared once mapping has used them.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[2];
        this.priceText.setTag(null);
        this.titleView.setTag(null);
        this.selectBox.setTag(null);
        this.priceView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the dirty bits to 8 and requests the first pass, so every view is filled on the
        // first execute.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Stays true while any bit remains, including the initial -1.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 8 is enough because every mask in executeBindings (0xb, 0xa and
                // 0x8) includes it.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that the variable does not belong to this layout.
        if (1 == variableId) {
            setCoupon((CouponItem) variable);
        }
        else if (2 == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable CouponItem Coupon) {
        // The field is assigned before the bit is set, so a rebind that is already scheduled reads
        // the new coupon.
        this.coupon = Coupon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings. A new listener touches no view,
            // because onViewClicked reads the field directly.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the selected flag, is observed. Any other local id reports
                // no change.
                return onChangeBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoolean(androidx.databinding.ObservableBoolean Boolean, int fieldId) {
        // Only a notice with field id 0 sets 0x1. Returning true lets the base class schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        java.lang.String stringValue1 = null;
        boolean isTypeIn = false;
        CouponItem coupon = this.coupon;
        java.lang.String commonCouponApplicationDescriptor = null;
        java.lang.String commonCouponValue = null;
        androidx.databinding.ObservableBoolean Boolean = null;
        java.lang.String commonCouponName = null;
        CouponEntity commonCouponEntity = null;
        int typeCoupon = 0;
        boolean Boolean1 = false;
        boolean couponTypeBoolean = false;

        // 0xb covers a selected-flag change, a new coupon or an invalidate. A listener change
        // alone (0x4) skips all of this work.
        if ((dirtyFlags & 0xbL) != 0) {

            // The text values depend only on the coupon, so they need 0x2 or 0x8.
            if ((dirtyFlags & 0xaL) != 0) {

                if (coupon != null) {
                    // read coupon.getMoneyText()
                    commonCouponValue = coupon.getMoneyText();
                    // read coupon.getTypeText()
                    commonCouponName = coupon.getTypeText();
                    // read coupon.getTitle()
                    stringValue1 = coupon.getTitle();
                    // read coupon.getEntity()
                    commonCouponEntity = coupon.getEntity();
                    // read coupon.getValidityText()
                    commonCouponApplicationDescriptor = coupon.getValidityText();
                }


                // With no entity, typeCoupon stays 0. That is not 1, so the fixed scope text is
                // chosen.
                if (commonCouponEntity != null) {
                    // read coupon.getEntity().applicationType
                    typeCoupon = commonCouponEntity.getApplicationType();
                }


                // read coupon.getEntity().applicationType == 1
                couponTypeBoolean = (typeCoupon) == (1);
            // Example: applicationType 1 adds 0x20, and the title view then gets the prefix plus
            // the course name. Any other value, such as 2, or 0 from a missing entity, adds 0x10
            // instead.
            if((dirtyFlags & 0xaL) != 0) {
                if(couponTypeBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            }
                // This part also runs when only 0x1 is set. It re-reads the flag without touching
                // the text views.
                if (coupon != null) {
                    // read coupon.getSelected()
                    Boolean = coupon.getSelected();
                }
                // Registering on every pass moves observation to the current coupon's flag.
                // Passing null drops the old registration.
                updateRegistration(0, Boolean);


                if (Boolean != null) {
                    // read coupon.getSelected().get()
                    Boolean1 = Boolean.get();
                }


                // A null coupon or a null flag leaves the radio button unchecked.
                isTypeIn = (Boolean1) ? (true) : (false);
        }

        // 0x20 is only ever set when the entity exists with type 1, so the coupon is non-null
        // whenever this runs.
        if ((dirtyFlags & 0x20L) != 0) {
                // read ("适用范围：") + (coupon.getCourseName())
                stringValue = ("适用范围：") + ((coupon != null) ? coupon.getCourseName() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Covers the 0x10 case: a fixed text with no course name.
                if (!couponTypeBoolean) {
                    stringValue = "适用范围：全部课程";
                }
        }
        // The callback object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commonCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, commonCouponValue);
            // By code, titleView shows the scope text and priceView shows the coupon title, while
            // nameText, priceText and descView show the type, money and validity texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, commonCouponApplicationDescriptor);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The radio button also refreshes on 0x1 alone, hence the wider 0xb mask.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, isTypeIn);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Local copies keep a setter call from changing the values between the null check and the
        // call. The coupon may be null and is passed on as is, and sourceId is not consulted.
        final ItemClickListener listener = this.listener;
        // listener != null
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        final CouponItem coupon = this.coupon;



        if(listenerJavaLangObjectNull) {


            listener.onItemClick(callbackArg_0, coupon);
        }
    }

}
