/*
 * Binds a login prompt layout made of a constraint root, an image, a text and a button. It has no
 * variables or expressions, so a binding pass only clears the dirty flag. The two-argument
 * constructor collects the views through mapBindings and hands them to the three-argument one,
 * which passes them to the parent and queues a first rebind.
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

import com.pelvavex.mini.qida.R;

public class LoginPromptBinding2 extends LayoutDataStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    // 标记位 用来保存改变数据类型
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dataIV, 1);
        sViewsWithIds.put(R.id.dataTV, 2);
        sViewsWithIds.put(R.id.loginBTN, 3);
    }

    public LoginPromptBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LoginPromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        // Clears the root's layout tag so it is not read again as a binding marker, then attaches
        // this binding to the root view.
        this.constraintLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    /**
     * Every variable id is reported as handled and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;

    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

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
            // Bit 1 is the only flag this binding uses; hasPendingBindings stays true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int index) {
        return false;
    }


}
