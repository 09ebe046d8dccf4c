/*
 * Binds a layout whose root is a single RecyclerView and holds an Integer position variable that
 * no expression reads. The two-argument constructor collects the one view through mapBindings. It
 * delegates to the three-argument constructor at the end of the class, which hands the list to the
 * parent, attaches the binding to the root and queues a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBinding2 extends ItemSearchHoriBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so the only slot filled is 0, the tagged root RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // 标记位 用来保存改变数据类型
    public long mDirtyFlags = -1L;

    public RecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is cast to Integer. A value of another type under this id throws
        // ClassCastException, while null passes through.
        if (1 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {

        // The position is only stored; no dirty bit or rebind follows.
        this.mPosition = position;

    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks everything stale, so hasPendingBindings stays true until executeBindings
            // runs.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int index) {
        return false;
    }



    public RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
