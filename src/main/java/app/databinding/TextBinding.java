/*
 * Binding for a layout with one TextView that shows the mark string. Two variables are accepted:
 * mark (id 1) triggers a rebind, while listener (id 2) is only stored. Bits 0x2 (new mark) and 0x4
 * (full invalidate) share the 0x6 mask in executeBindings, so either one writes the current mark
 * into the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;

public class TextBinding extends CourseMarkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = 
null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Stays -1 until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;

    public TextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the TextView at index 0, which is also the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 falls inside the 0x6 mask, so the first pass writes the text.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are distinct, so the order of checks does not matter. An unknown id returns
        // false.
        if (2 == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setMark((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        // No dirty bit and no rebind are needed, because executeBindings never reads listener.
        this.listener = Listener;
    }
    @Override
    public void setMark(@Nullable java.lang.String Mark) {
        // Example: setMark("A") sets 0x2. On the next pass, 0x2 & 0x6 is nonzero, so the TextView
        // gets "A".
        this.mark = Mark;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a mark set during the pass schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String textViewAndroidTextValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read textViewAndroidText = mark
                textViewAndroidTextValue = mark;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidTextValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observables, so no field change is ever reported.
        return false;
    }

}
