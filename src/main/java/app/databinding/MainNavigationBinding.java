/*
 * Concrete binding for a layout with a content FrameLayout and a BottomNavigationBar under a
 * RelativeLayout root. The public constructor has mapBindings collect three views into an array
 * indexed by the VIEWS table. It hands that array to the second constructor, which passes the
 * views to TabFragmentBinding and marks everything dirty. setVariable routes variable id 4 to
 * setNavViewModel. The view model is only stored, and executeBindings just clears the dirty flags,
 * so no view is updated from bound data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.BottomNavigationBar;

import app.main.viewmodel.StatusViewModel;

public class MainNavigationBinding extends TabFragmentBinding  {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS;
    static {
        INCLUDES = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.contentFL, 1);
        VIEWS.put(R.id.bottomNavigation, 2);
    }

    /**
     * Starts with every bit set; the constructor then replaces the value through invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * @method: 构造方法
     * @description: data binding构造方法
     * @param bindingComponent binding component
     * @param root view
     */
    public MainNavigationBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS));
    }

    /**
     * @method: setVariable
     * @description: data binding方法
     * @param variableId variable id
     * @param variable object
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNavViewModel((StatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public MainNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the navigation bar, slot 1 the content frame and slot 0 the root layout.
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,  (BottomNavigationBar) bindings[2], (FrameLayout) bindings[1],  (RelativeLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setNavViewModel( @androidx.annotation.Nullable StatusViewModel NavViewModel) {
        this.navViewModel = NavViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
