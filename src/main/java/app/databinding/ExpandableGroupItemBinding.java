/*
 * Binds an ExpandableGroupEntity and the CoursewareGroupEntity it holds onto the seven views of a
 * course row, and forwards taps to an ItemClickListener. The two setters only OR bits into
 * mDirtyFlags and request a rebind. Nothing is observed, so changes inside the entity appear only
 * after it is set again or the binding is invalidated. executeBindings snapshots and clears the
 * flags, builds every text from the entity and its group, and writes all the text views in one
 * block. The click listener is attached only on the full-rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.ViewBindingUtil;
import app.ui.binding.TextBindingKt;

import com.pelvavex.mini.model.data.CoursewareGroupEntity;

public class ExpandableGroupItemBinding extends ChildCourseItemBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is groupEntity set, 0x2 is courseViewModel set, 0x4 is a full rebind. The value
     * starts at -1, so every bit is pending until invalidateAll resets it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView labelText;
    @Nullable
    public final View.OnClickListener mCallback14;

    public ExpandableGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views are mapped by tag. Index 4 is kept here as labelText; the other six go to the
        // parent constructor in the order shown below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExpandableGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.courseLayout.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new app.view.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to enter both the text block (mask 0x5) and the listener
                // block.
                mDirtyFlags = 0x4L;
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
        // Ids other than 1 and 2 return false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (1 == variableId) {
            setGroupEntity((com.pelvavex.mini.model.data.ExpandableGroupEntity) variable);
        }
        else if (2 == variableId) {
            setCourseViewModel((app.ui.adapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGroupEntity(@Nullable com.pelvavex.mini.model.data.ExpandableGroupEntity groupEntity) {
        this.mGroupEntity = groupEntity;
        synchronized(this) {
            // Setting 0x1 alone reruns every text computation, since all of them share the 0x5
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCourseViewModel(@Nullable app.ui.adapter.ItemClickListener courseViewModel) {
        this.mCourseViewModel = courseViewModel;
        synchronized(this) {
            // Only onViewClicked reads courseViewModel. No mask in executeBindings includes 0x2,
            // so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvavex.mini.model.data.ExpandableGroupEntity mGroupEntity = this.mGroupEntity;
        int titleTextVisibility = 0;
        String groupTeacherNameText = null;
        String groupEntitySalePrice;
        String groupCourseName;
        String groupOriginalPriceText;
        String groupEntityCourseHour;
        String groupSubject;

        // 0x5 means a new entity or a full rebind. Otherwise all texts stay null, but none of them
        // is written because the write block uses the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            CoursewareGroupEntity mGroupEntityGroup;
            // A null entity or a null group leaves the texts null and both prices at 0.0.
            if (mGroupEntity != null) {
                groupEntitySalePrice = mGroupEntity.getSalePrice();
                mGroupEntityGroup = mGroupEntity.getGroup();
                groupEntityCourseHour = mGroupEntity.getCourseHour();
            } else {
                groupEntityCourseHour = null;
                groupEntitySalePrice = null;
                mGroupEntityGroup = null;
            }
            double groupSalePrice;
            double groupOriginalPrice;
            if (mGroupEntityGroup != null) {
                groupCourseName = mGroupEntityGroup.getCourseName();
                groupSalePrice = mGroupEntityGroup.getSalePrice();
                groupTeacherNameText = mGroupEntityGroup.getTeacherName();
                groupSubject = mGroupEntityGroup.getSubject();
                groupOriginalPrice = mGroupEntityGroup.getOriginalPrice();
            } else {
                groupCourseName = null;
                groupSubject = null;
                groupOriginalPrice = 0.0;
                groupSalePrice = 0.0;
            }
            // the original price is only shown when the group has a sale price
            boolean hasGroupSalePrice = groupSalePrice > 0.0;
            // Concatenation always produces a non-null label: the fixed prefix followed by the
            // teacher name, which appears as the word null when the group has none.
            groupTeacherNameText = "\u6559\u5e08\uff1a" + groupTeacherNameText;
            // The original price uses Java's default double formatting after a fixed prefix. For
            // example, 199 becomes the prefix followed by 199.0.
            groupOriginalPriceText = "\u00a5" + groupOriginalPrice;
            if (hasGroupSalePrice) {
                    // 0x10 and 0x8 only record the branch taken in the local copy and are not read
                    // again.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if (!hasGroupSalePrice) {
                // titleTextVisibility starts at 0, which is View.VISIBLE. It becomes GONE for a
                // sale price of 0.0 or below, which includes the 0.0 used for a null group.
                titleTextVisibility = android.view.View.GONE;
            }
        } else {
            groupSubject = null;
            groupOriginalPriceText = null;
            groupEntityCourseHour = null;
            groupEntitySalePrice = null;
            groupCourseName = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // labelText gets the teacher text, titleText the original price, subtitleText the
            // entity's sale price, priceText the subject, tagText the course hour and timeText the
            // course name.
            TextViewBindingAdapter.setText(this.labelText, groupTeacherNameText);
            TextViewBindingAdapter.setText(this.titleText, groupOriginalPriceText);
            this.titleText.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, groupEntitySalePrice);
            ViewBindingUtil.setSubject(this.priceText, groupSubject);
            TextViewBindingAdapter.setText(this.tagText, groupEntityCourseHour);
            TextBindingKt.setTextSpace(this.timeText, groupCourseName, 3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback14 never changes, so it is attached only on the full rebind.
            this.courseLayout.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void onViewClicked(int viewId,android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvavex.mini.model.data.ExpandableGroupEntity groupEntity = this.mGroupEntity;
        // courseViewModel != null
        boolean courseViewModelJavaLangObjectNull = false;
        // courseViewModel
        app.ui.adapter.ItemClickListener courseViewModel = this.mCourseViewModel;

        // A null courseViewModel makes the tap do nothing, and viewId is ignored. The entity is
        // read at tap time, so the latest value set is passed even before a rebind.
        courseViewModelJavaLangObjectNull = (courseViewModel) != (null);
        if (courseViewModelJavaLangObjectNull) {
            courseViewModel.onItemClick(callbackArg_0, groupEntity);
        }
    }
}
