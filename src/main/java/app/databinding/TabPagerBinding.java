/*
 * Concrete binding for a layout with a title bar, a tab indicator and a ViewPager under a
 * LinearLayout root. The public constructor lets mapBindings gather the four views into an array
 * using the VIEWS id table. The second constructor passes slots 1 to 3 to MyOrderBinding and keeps
 * slot 0 as rootLayout. Variable id 4 goes to setTabViewModel, which only stores the
 * OrderCountViewModel. executeBindings just clears the flags, so no view reads bound data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.order.detail.OrderCountViewModel;

public class TabPagerBinding extends MyOrderBinding  {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS;
    static {
        INCLUDES = null;
        // Each listed id points at its slot in the bindings array; the root in slot 0 is found
        // without an entry.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.titleBar, 1);
        VIEWS.put(R.id.magic_indicator, 2);
        VIEWS.put(R.id.viewPager, 3);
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
    public TabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 4 sizes the bindings array, so it must be one more than the highest slot, 3.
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
            setTabViewModel((OrderCountViewModel) variable);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (MagicIndicator) bindings[2], (CommonTitleBar) bindings[1],  (ViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the root, leaving the tag
        // free for other uses.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTabViewModel( @androidx.annotation.Nullable OrderCountViewModel TabViewModel) {
        // No dirty bit is set, so assigning a new view model schedules no rebind.
        this.tabViewModel = TabViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
