/*
 * Binds a load-state layout whose only dynamic part is a retry button. executeBindings attaches
 * one click listener on a full rebind, and a click calls onRefresh on whatever LoadingInterface is
 * set at that moment. The model is stored by setLoadStateViewModel and read only in onViewClicked,
 * so swapping it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.helper.network.LoadingInterface;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class LoadingBinding2 extends LayoutLoadStateDarkBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // loadIV and loadTV take slots 2 and 3 of the 4-slot array built by mapBindings, after the
        // tagged root layout and retry button at 0 and 1.
        sViewsWithIds.put(R.id.loadIV, 2);
        sViewsWithIds.put(R.id.loadTV, 3);
    }
    @androidx.annotation.Nullable
    public final View.OnClickListener retryClickListener;

    public LoadingBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable slots are declared, which is why onFieldChange has nothing to handle
        // and always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // One listener is created per binding, with this object as its callback and source id 1;
        // executeBindings attaches it to the button.
        retryClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 is the only bit executeBindings() tests.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is taken, the same id sent by notifyPropertyChanged; other ids return
        // false.
        if (5 == variableId) {
            setLoadStateViewModel((LoadingInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadStateViewModel(@androidx.annotation.Nullable LoadingInterface LoadStateViewModel) {
        this.mLoadStateViewModel = LoadStateViewModel;
        synchronized(this) {
            // 0x1 is not tested in executeBindings(): a new model changes no view and is read only when retry is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind sets 0x2, so the listener is set once after the constructor and again
        // only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(retryClickListener);
        }
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View view) {
        // local copy for thread safety
        LoadingInterface loadStateViewModel = this.mLoadStateViewModel;

        // sourceId is not consulted, since only the retry button uses this callback. With no model
        // set, a click does nothing.
        if (loadStateViewModel != null) {
            loadStateViewModel.onRefresh();
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadStateViewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
