/*
 * Binding for the help web screen. The first constructor gets the title bar, web view and progress
 * view from mapBindings, hands them to the HelpActivityBinding superclass, and calls invalidateAll
 * to mark a bind as pending. No variable feeds any view here, so executeBindings only clears the
 * dirty flags. A view model passed through setVariable or setViewModel is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.main.ui.live.viewmodel.LiveCourseViewModel;
import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;
import com.ycbjie.webviewlib.WebProgress;
import com.ycbjie.webviewlib.X5WebView;

public class HelpWebBinding extends HelpActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout,
        // so an array size of 4 covers the root plus these three views.
        sViewsWithIds.put(R.id.helpWebTitleBar, 1);
        sViewsWithIds.put(R.id.helpWebView, 2);
        sViewsWithIds.put(R.id.helpWebProgressView, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with the single
     * pending bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public HelpWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HelpWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebProgress) bindings[3]
            , (CommonTitleBar) bindings[1]
            , (X5WebView) bindings[2]
            );
        // The root layout comes from slot 0, which is not listed in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it to 0.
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
            // Id 4 is the only variable accepted. Any other id returns false and changes nothing.
            if (4 == variableId) {
                setViewModel((app.client.main.ui.live.viewmodel.LiveCourseViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveCourseViewModel ViewModel) {
        // Stores the view model without touching mDirtyFlags or requesting a rebind, because
        // executeBindings reads no variable.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no view takes a value from a variable.
            mDirtyFlags = 0;
        }
    }
}
