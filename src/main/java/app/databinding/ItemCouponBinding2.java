/*
 * Binds one coupon row from a CouponItem and passes clicks on couponLayout to an ItemClickListener
 * along with the current item. It copies the item's texts into five TextViews and picks the scope
 * line from the entity's application type. Each setter stores its variable, sets a dirty bit under
 * the object lock and requests a rebind. executeBindings then takes and clears the bits and
 * refreshes only the views whose mask matches. The click listener is attached only in a pass that
 * follows invalidateAll(), which the constructor calls last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CouponEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.ui.coupon.CouponItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class ItemCouponBinding2 extends UnavailableCouponBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag take slots 6 and 7, after the tagged views
        // in slots 0 to 5, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moneyLL, 6);
        sViewsWithIds.put(R.id.selectRB, 7);
    }
    // views
    @androidx.annotation.NonNull
    public final QMUIRelativeLayout couponLayout;
    @androidx.annotation.NonNull
    public final TextView amountText;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener;
    // dirty bits: 0x1 viewModel, 0x2 parentModel, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public ItemCouponBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the row root, slots 1 and 2 stay in this class and slots 3 to 7 go to the
     * superclass; a slot holding another view type fails here with ClassCastException.
     */
    public ItemCouponBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 0 observed fields, which is why onFieldChange(int, Object, int) always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.couponLayout = (QMUIRelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been taken from the array, and
        // setRootTag then ties the root view to this binding.
        this.couponLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Runs last so that the first pass, with every view assigned, fills all texts and attaches
        // clickListener; it also replaces the -1 start value with the single bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 1 and 2 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CouponItem) variable);
        } else if (2 == variableId) {
            setParentModel((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CouponItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setParentModel(@androidx.annotation.Nullable ItemClickListener parentModel) {
        this.parentModel = parentModel;
        synchronized (this) {
            // Bit 0x2 lies outside every mask in executeBindings, so this rebind updates no view;
            // the listener is read only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock the setters use, so a setter running
            // during binding sets its bit again and requests a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponItem viewModel = this.viewModel;
        String scopeText = null;
        long viewModelDirty = dirtyFlags & 0x5L;
        String viewModelGetName;
        String viewModelGetPrice;
        int limitedScope;
        String viewModelGetDate;
        String viewModelGetAmount;
        if (viewModelDirty != 0L) {
            CouponEntity viewModelEntity;
            if (viewModel != null) {
                // read viewModel.name
                viewModelGetName = viewModel.getTypeText();
                // read viewModel.price
                viewModelGetPrice = viewModel.getMoneyText();
                // read viewModel.entity
                viewModelEntity = viewModel.getEntity();
                // read viewModel.date
                viewModelGetDate = viewModel.getValidityText();
                // read viewModel.amount
                viewModelGetAmount = viewModel.getTitle();
            } else {
                viewModelGetName = null;
                viewModelGetPrice = null;
                viewModelEntity = null;
                viewModelGetDate = null;
                viewModelGetAmount = null;
            }
            // A null view model or a null entity yields type 0, which takes the unrestricted
            // branch.
            int applicationType = viewModelEntity != null ? viewModelEntity.getApplicationType() : 0;
            // application type 1 limits the coupon to the scope given by the view model
            limitedScope = 1;
            if (applicationType != 1) {
                limitedScope = 0;
            }
            // Bits 0x10 and 0x8 go only into the local copy and record the branch; 0x10 lets the
            // restricted text be built below. Example: type 1 sets 0x10, so the title becomes the
            // fixed prefix followed by the course name, while type 2 sets 0x8 and the title is the
            // other fixed string.
            if (viewModelDirty != 0L) {
                if (limitedScope != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            viewModelGetName = null;
            viewModelGetPrice = null;
            viewModelGetDate = null;
            viewModelGetAmount = null;
            limitedScope = 0;
        }
        // getCourseName() is read only in the restricted case; if it returns null, Java string
        // concatenation appends the text null after the prefix.
        String limitedScopeText = (dirtyFlags & 0x10L) != 0L ? "\u9002\u7528\u8303\u56f4\uff1a" + (viewModel != null ? viewModel.getCourseName() : null) : null;
        long textDirty = dirtyFlags & 0x5L;
        if (textDirty != 0L) {
            scopeText = limitedScope == 0 ? "\u9002\u7528\u8303\u56f4\uff1a\u5168\u90e8\u8bfe\u7a0b" : limitedScopeText;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Set only after invalidateAll(), which is the only place 0x4 is set.
            this.couponLayout.setOnClickListener(clickListener);
        }
        if (textDirty != 0L) {
            // All five texts are written together whenever the view model changes or everything is
            // invalidated; with a null view model each view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelGetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelGetDate);
        }
    }

    /**
     * Both fields are read once at click time, so the item passed is whatever is bound then and
     * may be null. The index is ignored because the only listener was built with index 1, and
     * nothing happens while parentModel is null.
     */
    @Override
    public final void onViewClicked(int index, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickListener parentModel = this.parentModel;
        CouponItem viewModel = this.viewModel;
        // parentModel != null
        boolean parentModelJavaLangObjectNull = false;

        parentModelJavaLangObjectNull = (parentModel) != (null);
        if (parentModelJavaLangObjectNull) {
            parentModel.onItemClick(callbackArg_0, viewModel);
        }
    }
}
