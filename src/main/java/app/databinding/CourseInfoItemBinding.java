/*
 * Fills one course entry from a CourseItem: course name, gift, subject, stage, hours, total, study
 * period, and a price chosen by whether the course is recorded. It also sets whether a title and
 * the gift row are visible. Only setOrder (bit 0x1) and invalidateAll (bit 0x4) mark work;
 * executeBindings tests mask 0x5 and rewrites every bound view in one pass. No observable is
 * tracked. Bits above 0x4 exist only in executeBindings's local copy, where 0x200 and 0x400 pick
 * the price.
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

import app.order.detail.CourseItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class CourseInfoItemBinding extends ItemConfirmOrderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray
            sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.priceRL, 12);
        sViewsWithIds.put(R.id.discountRL, 13);
        sViewsWithIds.put(R.id.lineTwo, 14);
    }

    /**
     * All bits set at first; the constructor's invalidateAll turns this into 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView courseNameView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView countView;

    public CourseInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 10 come from binding tags and 11 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CourseInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots 3, 7, 8 and 9 are kept in this
        // class and the rest go to the base class.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[6]
                , (View) bindings[14]
                , (TextView) bindings[1]
                , (QMUIRelativeLayout) bindings[0]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[11]);
        // Clears the binding tag on each tagged view after mapping.
        this.productLayout.setTag(null);
        this.titleText.setTag(null);
        this.courseNameView = (TextView) bindings[3];
        this.courseNameView.setTag(null);
        this.nameView = (TextView) bindings[7];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[8];
        this.descriptionView.setTag(null);
        this.countView = (TextView) bindings[9];
        this.countView.setTag(null);
        this.addressLayout.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 takes the course item and id 2 the listener; other ids return false.
        if (1 == variableId) {
            setOrder((CourseItem) variable);
        } else if (2 == variableId) {
            setAddress((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable CourseItem order) {
        this.mOrder = order;
        synchronized (this) {
            // 0x1 is within mask 0x5, so any new order rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable ItemClickListener Address) {
        // Only stores the listener; no flag is set and no rebind is requested.
        this.mAddress = Address;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is within mask 0x5, so a full invalidate rewrites all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseItem order = mOrder;
        // Nonzero when the order was set or everything was invalidated; a zero here leaves every
        // view untouched.
        long orderChanged = dirtyFlags & 0x5L;
        java.lang.String countValue;
        boolean notRecorded;
        int titleVisibility;
        java.lang.String noteValue;
        java.lang.String totalValue;
        java.lang.String courseName;
        java.lang.String productCount;
        java.lang.String productDescription;
        java.lang.String productName;
        int productLayoutVisibility;
        int courseNameSpace;
        if (orderChanged != 0) {
            int type;
            CourseInfoEntity courseInfo;
            // A null order falls into the else branch: all texts become null and type 0, so the
            // title is gone and spacing is 3.
            if (order != null) {
                countValue = order.getHourText();
                type = order.getSaleType();
                noteValue = order.getStudyPeriod();
                totalValue = order.getTotalText();
                courseName = order.getCourseName();
                productCount = order.getStage();
                courseInfo = order.getCourseInfo();
                productDescription = order.getSubjectText();
                productName = order.getCourseGift();
            } else {
                countValue = null;
                type = 0;
                noteValue = null;
                totalValue = null;
                courseName = null;
                productCount = null;
                courseInfo = null;
                productDescription = null;
                productName = null;
            }
            // Defaults to not recorded; it is cleared below only when the course info reports a
            // nonzero recorded value.
            notRecorded = true;
            // Sale type 1 shows the title and uses spacing 6; any other type uses GONE and 3.
            boolean typeOne = type == 1;
            if (orderChanged != 0) {
                if (typeOne) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // A missing course info counts as not recorded.
            int recorded = courseInfo != null ? courseInfo.isRecorded() : 0;
            boolean productNameEmpty;
            // A null gift counts as non-empty, so the gift row stays visible with null text; only
            // an empty string hides it.
            if (productName != null) {
                productNameEmpty = productName.isEmpty();
            } else {
                productNameEmpty = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productNameEmpty ? 0x100L : 0x80L;
            }
            courseNameSpace = typeOne ? 6 : 3;
            titleVisibility = typeOne ? android.view.View.VISIBLE : android.view.View.GONE;
            if (recorded != 0) {
                notRecorded = false;
            }
            productLayoutVisibility = productNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (notRecorded) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            // Every local needs a value on both paths; none of these reach a view, because
            // bindChanged is 0 on this path.
            countValue = null;
            titleVisibility = 0;
            notRecorded = false;
            productLayoutVisibility = 0;
            noteValue = null;
            totalValue = null;
            courseName = null;
            productCount = null;
            productDescription = null;
            productName = null;
            courseNameSpace = 0;
        }
        // recorded courses show one price, the others another
        java.lang.String recordedPrice = (dirtyFlags & 0x200L) != 0 && order != null ? order.getFinalPriceText() : null;
        // Trace: when isRecorded() is 1, notRecorded is false and 0x200 is set, so recordedPrice
        // is getFinalPriceText() and price starts null, then is replaced below. When it is 0,
        // 0x400 is set and price is getPriceText(). A null order gives null either way.
        java.lang.String price = (dirtyFlags & 0x400L) != 0 && order != null ? order.getPriceText() : null;
        long bindChanged = dirtyFlags & 0x5L;
        if (bindChanged != 0) {
            if (!notRecorded) {
                price = recordedPrice;
            }
        } else {
            // No relevant change, so no price is computed and nothing is written.
            price = null;
        }
        if (bindChanged != 0) {
            this.productLayout.setVisibility(productLayoutVisibility);
            this.titleText.setVisibility(titleVisibility);
            // Course name is written with spacing 6 for sale type 1 and 3 otherwise.
            TextBindingKt.setTextSpace(this.courseNameView, courseName, courseNameSpace);
            TextViewBindingAdapter.setText(this.nameView, productName);
            TextViewBindingAdapter.setText(this.descriptionView, productDescription);
            TextViewBindingAdapter.setText(this.countView, productCount);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.countText, countValue);
            TextViewBindingAdapter.setText(this.totalText, totalValue);
            TextViewBindingAdapter.setText(this.noteText, noteValue);
        }
    }
}
