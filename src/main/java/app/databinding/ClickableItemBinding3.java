/*
 * Binds a clickable list row whose root RelativeLayout sends clicks to a presenter along with a
 * LiveDayItem. Setting the presenter or the view model only stores it and sets a dirty bit.
 * executeBindings acts only on the bit that invalidateAll sets, so the click listener is attached
 * once. When a click arrives, onViewClicked reads the current presenter and view model fields, so
 * replacing either takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.model2.LiveDayItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class ClickableItemBinding3 extends LoadingItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 1 means presenter set, 2 means view model set, 4 means full invalidation; it
     * starts with all bits on until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback0;

    public ClickableItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ClickableItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Built with this binding as its ClickCallback and id 1; it must exist before
        // invalidateAll schedules the pass that attaches it.
        mCallback0 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveDayItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        } else if (1 == variableId) {
            setViewModel((LiveDayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 4 attaches the listener: after invalidateAll the flags are 4, a later
        // setPresenter makes them 5, and 5 & 4 is non-zero; a lone setViewModel leaves 2, and 2 &
        // 4 is 0, so nothing is rebound.
        if ((dirtyFlags & 4) != 0) {
            rootLayout.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        ItemClickListener mPresenter = this.mPresenter;
        LiveDayItem viewModel = this.mViewModel;
        // A null presenter makes the click do nothing; a null view model is still passed on.
        boolean tmpPresenterBoolean1 = mPresenter != null;
        if (tmpPresenterBoolean1) {
            mPresenter.onItemClick(view, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
