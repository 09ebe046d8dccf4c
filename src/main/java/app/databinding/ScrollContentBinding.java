/*
 * Holds the views of a scrolling text screen (title bar, NestedScrollView and content TextView)
 * and accepts a ContentViewModel, but binds no expressions to them. The model is only stored, no
 * observable fields are registered, and each pass just clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.qida.R;

import app.ui.textedit.ContentViewModel;

public class ScrollContentBinding extends RichTextActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views fill slots 1 to 3 of the 4-slot array, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(com.sdk.cp.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.contentTV, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    // state
    public long dirtyFlags = -1L;

    public ScrollContentBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public ScrollContentBinding(DataBindingComponent component, View view,
                                 Object[] bindings) {
        // The 0 means this binding watches no observable fields.
        super(component, view, 0
              , (android.widget.TextView) bindings[3]
              , (androidx.core.widget.NestedScrollView) bindings[2]
              , (com.pelvavex.mini.view.widget.CommonTitleBar) bindings[1]
              );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only resets the flags that hasPendingBindings reports.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void setViewModel(@Nullable ContentViewModel viewModel) {
        // Stores the model without marking anything dirty or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.viewModel = viewModel;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts, and any other id returns false.
        if (4 == variableId) {
            setViewModel((ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the requested pass
                // clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
