/*
 * Binds a LinearLayout root for a HotSearchViewModel item but evaluates no expressions. No
 * observer slots are reserved, and executeBindings only clears the pending bits. setItem stores
 * the item and raises no dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class SimpleLinearBinding extends SearchColumnFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public SimpleLinearBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleLinearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, so onFieldChange never gets a change and always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; it keeps hasPendingBindings true until the next
                // executeBindings.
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
        // Id 4 is the item variable; any other id returns false.
        if (4 == variableId) {
            setItem((app.search.HotSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.search.HotSearchViewModel Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
