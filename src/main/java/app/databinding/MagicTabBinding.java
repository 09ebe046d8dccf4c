/*
 * Binds a layout holding a tab indicator and a pager under a linear root, and stores a
 * CoursePresenter variable that no expression reads. Views come from mapBindings in the
 * two-argument constructor. The three-argument constructor passes the indicator and pager to the
 * parent, keeps the root itself and queues a first rebind. Binding passes only reset the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CustomViewPager;

import app.chapter.viewmodel.CoursePresenter;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicTabBinding extends VideoCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the magic_indicator view and slot 2 the viewPager. Slot 0 is the tagged root,
     * which is why mapBindings is asked for 3 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    // 标记位 用来保存改变数据类型
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public MagicTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MagicTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent means no observable fields are tracked, so onFieldChange
        // never has a slot to report.
        super(bindingComponent, root, 0, (MagicIndicator) bindings[1], (CustomViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted; any other id returns false and leaves the
        // presenter unchanged.
        if (4 == variableId) {
            this.setCoursePresenter((CoursePresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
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
            // Bit 2 is the all-invalid state, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }


    /**
     * Only stores the presenter: no dirty bit is set and no rebind is requested, so a new value
     * alone does not start a binding pass.
     */
    @Override
    public void setCoursePresenter(@Nullable CoursePresenter coursePresenter) {

        this.mCoursePresenter = coursePresenter;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }



    @Override
    public boolean onFieldChange(int variableId, Object variable, int index) {
        return false;
    }

}
