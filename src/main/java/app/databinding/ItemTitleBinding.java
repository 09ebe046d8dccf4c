/*
 * Concrete binding for a row whose root view is a single TextView showing a title string. Two
 * variables are accepted: a mark ItemClickListener and a title String. The title uses dirty bit
 * 0x2, and the initial full bind uses 0x4. setTitle marks the title dirty and requests a rebind;
 * setMark only stores the listener. executeBindings reads and clears the flags under a lock and
 * writes the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;

public class ItemTitleBinding extends MarkItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Declared here, not in MarkItemBinding, and taken from slot 0 of the bindings array, which is
     * the root view.
     */
    @NonNull
    public final TextView titleView;
    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no view arguments, so this class resolves titleView itself.
        super(bindingComponent, root, 0
            );
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the first executeBindings to write the title even if setTitle was
                // never called.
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
            // Id 2 selects the mark listener and id 1 the title. Other ids return false.
            if (2 == variableId) {
                setMark((app.ui.adapter.ItemClickListener) variable);
            }
            else if (1 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMark(@Nullable ItemClickListener mark) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads the
        // mark.
        this.mark = mark;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Example: setTitle("Week 1") after the first bind leaves flags at 0x2; 0x2 & 0x6 is
            // nonzero, so the text is written on the next pass.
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
            // The flags are read and cleared in one locked step, so a setTitle that runs during
            // the bind sets 0x2 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // rebind the text on the initial bind or when the title changed
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
