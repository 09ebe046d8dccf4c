/*
 * Binds a layout whose only mapped view is the root FrameLayout, which is handed to the superclass
 * as rootLayout. It has no variables and observes nothing. As a result, executeBindings only
 * clears the dirty flags, and hasPendingBindings reports whether invalidateAll has run since the
 * last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FeedbackActivityBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public FrameLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // With no includes and no id-mapped views, mapBindings fills a one-slot array with the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // invalidateAll() sets bit 1 and executeBindings() clears it, so hasPendingBindings() is true only between the two calls.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. this.rootLayout is the field the superclass
        // sets from slot 0.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
