/*
 * Concrete binding for a layout with a title bar, a top line view and a FrameLayout container
 * under a LinearLayout root. mapBindings fills a four-slot array from the VIEWS table; slots 1 to
 * 3 go to RecommendColumnBinding and slot 0 becomes rootLayout. setVariable routes id 4 to a
 * ColumnViewModel2 and id 2 to a ClickListener. Both setters only store the value, and
 * executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import app.chapter.viewmodel.ColumnViewModel2;
import app.ui.base.ClickListener;

public class TitleContainerBinding extends RecommendColumnBinding  {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS;
    static {
        INCLUDES = null;
        // The slot numbers here must match the indices read in the constructor: 3 for the
        // container, 1 for the title bar and 2 for the line view.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.titleBar, 1);
        VIEWS.put(com.pelvavex.mini.R.id.topLine, 2);
        VIEWS.put(com.pelvavex.mini.R.id.container, 3);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * @method: 构造方法
     * @description: data binding构造方法
     * @param bindingComponent binding component
     * @param root view
     */
    public TitleContainerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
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
            setColumnViewModel((ColumnViewModel2) variable);
        } else if (2 == variableId) {
            setAssistanceViewModel((ClickListener) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any other id, so the caller knows this layout declares no such
        // variable.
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets it back
            // to 0.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public TitleContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed to the super constructor in the order container, title bar, line
        // view, which differs from their slot order.
        super(bindingComponent, root, 0,  (FrameLayout) bindings[3], (CommonTitleBar) bindings[1],  (View) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setColumnViewModel( @androidx.annotation.Nullable ColumnViewModel2 ColumnViewModel) {
        this.columnViewModel = ColumnViewModel;
    }

    @Override
    public void setAssistanceViewModel( @androidx.annotation.Nullable ClickListener AssistanceViewModel) {
        // The value is only stored; no dirty bit is set and no rebind is requested.
        this.assistanceViewModel = AssistanceViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
