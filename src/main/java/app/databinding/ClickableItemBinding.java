/*
 * Binds a clickable row whose root RelativeLayout reports taps to an item click listener, together
 * with the current item. Each setter stores its value, sets a dirty bit under the object lock and
 * schedules a rebind. executeBindings later drains those bits in one pass and, on the full
 * invalidation raised by the constructor, installs the single listener on the root. mCallback2 is
 * built with this object as its callback, and onViewClicked reads the presenter and the item only
 * when a tap arrives, so later setter calls take effect without reinstalling the listener.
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

public class ClickableItemBinding extends FreeLiveLoadingBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 presenter, 0x2 view model, 0x4 full invalidation. The initial -1 marks every bit
     * as pending, but the constructor's invalidateAll replaces it with 0x4 before the binding is
     * used.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ClickableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array with one view. With no includes and no id
        // map, slot 0 is the root itself, which the next constructor casts to RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    public ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
        );
        // Clearing the tag drops the marker the layout placed on the view, and setRootTag then
        // stores this binding on the root so it can be found again from the view.
        this.rootRL.setTag(null);

        setRootTag(root);

        // The listener must exist before invalidateAll, because the rebind that call schedules is
        // what attaches it to the root.
        this.mCallback2 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is checked in executeBindings(), so this is the only change that reaches a view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the constructor's 0x4 until the first
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 1 are this layout's presenter and view model variables. Any other id returns
        // false, telling the caller the variable is not part of this layout. A value of the wrong
        // type throws ClassCastException from the cast.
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
    public void setPresenter(@Nullable ItemClickListener presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified after the field is stored, so anything they read
        // already sees the new presenter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveDayItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets a fresh bit and gets its own rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
            this.rootRL.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
// callback impl
    @Override
    public final void onViewClicked(int index, View viewInstance) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ItemClickListener presenter = this.mPresenter;
        // viewModel
        LiveDayItem viewModel = this.mViewModel;


        // With no presenter the tap is ignored. A null view model is still passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(viewInstance, viewModel);
        }
    }
}
