/*
 * Concrete binding for a dialog layout made of an image, a button, two text views and a list. Its
 * id table feeds mapBindings, and the constructor passes the views it finds to the parent binding
 * in that parent's argument order. The dirty flags go from all ones to 0x2L during construction
 * and drop to zero once executeBindings runs. The click handler is the only variable that can be
 * set, and it is only stored, never pushed to any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ClickListener;

import com.pelvavex.mini.qida.R;

public class DialogBinding extends DialogGradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids come from two different R classes; each one still gets its own slot from 1 to 5,
        // and slot 0 is the root layout.
        sViewsWithIds.put(R.id.closeIV, 1);
        sViewsWithIds.put(R.id.okBTN, 2);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topTV, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secTV, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        // Stores the handler only; nothing marks the binding dirty.
        this.mClickHandler = ClickHandler;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are registered, so no field change triggers a rebind.
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, which makes hasPendingBindings return true until
                // executeBindings runs.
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
        // Id 2 is the only accepted variable. Other ids return false, and a value that is not a
        // ClickListener fails the cast.
        if (2 == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are not in slot order; they run 1, 2, 5, 4, 3. Swapping the two
        // TextView slots would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets the flags to zero without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
