/*
 * Binds a course row layout to two variables, a click handler and a row item, and tracks what
 * changed in a bit mask of dirty flags. Each setter stores its value, sets a flag and asks for a
 * rebind. executeBindings later takes and clears the flags under the instance lock and does only
 * the work those flags select, which here is attaching two click listeners on the pass after
 * invalidateAll. Clicks come back through ViewClickListener into onViewClicked, which reads the
 * variables at click time, so new values take effect without a rebind.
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

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;

import app.ui.adapter.DummyItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

/**
 * Course row. Two clickable text views both forward to itemViewModel.onItemClick, with
 * headerViewModel as the item.
 */
public class CourseItemBinding2 extends ArrangeHeaderBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.courseTv, 4);
        sViewsWithIds.put(R.id.teacherTv, 5);
        sViewsWithIds.put(R.id.arrangeTv, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 alone,
     * so the first pass attaches the listeners.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variable ids this row uses. Any other id stores nothing
        // and returns false, so the caller can tell the variable does not belong to this layout.
        switch (variableId) {
            case 2:
                setItemViewModel((ItemClickListener) variable);
                break;
            case 1:
                setHeaderViewModel((DummyItem) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public CourseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root, the tagged views and the id-listed views into a seven-slot array and
        // hands it to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }

    public CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched; onFieldChange matches this by
        // always returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (AspectImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Clears the tags the layout used to mark these views for mapping.
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this,1);
        // Each listener carries the index that onViewClicked switches on: 1 for mCallback1 and 2
        // for mCallback2.
        mCallback2 = new ViewClickListener(this,2);
        // Must come after both listeners exist, because it schedules the pass that attaches them.
        invalidateAll();
    }

    /**
     * Sets the variable value to {@code itemViewModel}.
     *
     * @param itemViewModel the new value
     */
    @Override
    public void setItemViewModel(@Nullable ItemClickListener itemViewModel) {
        this.itemViewModel = itemViewModel;
        // The flag is set under the same lock executeBindings uses to take the flags, so a value
        // set during a pass is either in that snapshot or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets the variable value to {@code headerViewModel}.
     *
     * @param headerViewModel the new value
     */
    @Override
    public void setHeaderViewModel(@Nullable DummyItem headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings reacts only to 0x4. A new item changes no view and
            // is seen only when a click reads it.
            mDirtyFlags |= 0x2L;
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

        // Only bit 0x4, set by invalidateAll, attaches the listeners. For example, flags 0x3 left
        // by both setters skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.countText.setOnClickListener(mCallback2);
            this.priceText.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int index, View _view) {
        // The fields are read into locals so the call below uses the values current at click time.
        // Any index other than 1 or 2 does nothing.
        ItemClickListener itemViewModelObj = itemViewModel;
        DummyItem headerViewModelObj = headerViewModel;
        boolean itemViewModelJavaLangObjectNull = false;

        switch (index) {
            case 1:
                // itemViewModel != null
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                // A null click handler drops the click, while a null item is passed on unchanged.
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModelObj.onItemClick(_view, headerViewModelObj);
                }
                break;
            case 2:
                // itemViewModel != null
                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModelObj.onItemClick(_view, headerViewModelObj);
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because invalidateAll leaves bit 0x4
            // set, and true again after any setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, so pending variable bits are dropped in
            // favour of the listener bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
