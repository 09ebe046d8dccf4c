/*
 * Binds a collect screen layout whose title bar and container are found by id and whose root is a
 * linear layout. It accepts one variable, a collect list view model, which it only stores. No view
 * here reads that model, so executeBindings has nothing to push and just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collect.viewmodel.CollectListViewModel;
import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

public class TitleBarLayoutBinding extends CollectActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x2 is ever set. It remains set from construction until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    
    public TitleBarLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills three slots: the root at 0 and, from the id table, the title bar at 1
        // and the container at 2. There are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, TitleBarLayoutBinding.sIncludes, TitleBarLayoutBinding.sViewsWithIds));
    }
    
    public TitleBarLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (CommonTitleBar)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id leaves variableSet false and is reported as
        // not handled.
        if (4 == variableId) {
            this.setViewModel((CollectListViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final CollectListViewModel viewModel) {
        // Nothing is marked dirty and no rebind is requested here. The value simply sits in the
        // field.
        this.viewModel = viewModel;
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        TitleBarLayoutBinding.sViewsWithIds.put(R.id.titleBar, 1);
        TitleBarLayoutBinding.sViewsWithIds.put(com.pelvavex.mini.R.id.container, 2);
    }
}
