/*
 * Concrete binding for a layout with no variables and no observed data. It maps a root
 * RelativeLayout by tag and two views by id, finishedIv and myCourseTv, and hands those two to its
 * parent. Its binding pass writes no views. It only clears mDirtyFlags, so after the first pass
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class MyCourseItemBinding extends CourseHeader2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids put finishedIv at index 1 and myCourseTv at index 2 of the bindings array. The
        // constructor casts them to ImageView and TextView for the parent.
        sViewsWithIds.put(R.id.finishedIv, 1);
        sViewsWithIds.put(R.id.myCourseTv, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public MyCourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MyCourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits. This narrows them to 0x1, and the first
        // pass then clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable slots nothing is registered, so there is never a field to handle.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // The pass only resets the flags, which marks the binding as up to date.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
