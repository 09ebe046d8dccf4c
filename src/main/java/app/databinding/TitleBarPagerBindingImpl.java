/*
 * Concrete CouponActivityBinding for a layout whose root LinearLayout contains a title bar, a
 * magic indicator and a view pager, each found by id. setVariable accepts only id 4 and forwards
 * it to setViewModel, which stores the model in the inherited mViewModel field. No field is
 * observed and executeBindings writes nothing to the views. Its cycle only sets mDirtyFlags in
 * invalidateAll and clears them in executeBindings, with hasPendingBindings reporting whether any
 * bit is left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.coupon.TitleBarViewModel;
import com.pelvavex.mini.qida.R;
import com.pelvavex.mini.view.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 标题栏与 viewpager 绑定
 */
public class TitleBarPagerBindingImpl extends CouponActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: slot 0 is the root, then titleBar at 1, magic_indicator at
        // 2 and viewPager at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // all bits set: every binding starts out dirty
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public TitleBarPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleBarPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the slot order: slot 2 (the indicator) comes
        // first, then slot 1 (the title bar), then slot 3 (the pager).
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (CommonTitleBar) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 0x2, which hasPendingBindings still
                // treats as pending.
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
        // Only id 4 is handled. Its value is cast to TitleBarViewModel, so an object of another
        // type throws ClassCastException, while null passes through. Any other id returns false.
        if (4 == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleBarViewModel ViewModel) {
        // Only assigns the field; it neither marks a dirty bit nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
