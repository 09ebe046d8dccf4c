/*
 * Concrete binding for a layout whose root forwards clicks to an ItemClickListener and which also
 * holds an image view found by id. It observes no data. setCommentModel stores the presenter,
 * marks a bit and requests a rebind, and executeBindings only attaches the click listener during
 * the initial pass. A click always reports the fixed item 0 to the current presenter, if one is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class FreeBadgeBinding extends IndexFreeItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // free_iv is found by id and placed at index 1 of the bindings array. The constructor
        // passes that entry to the parent as the image view.
        sViewsWithIds.put(R.id.free_iv, 1);
    }

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback;


    public FreeBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root layout at index 0 and the image view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FreeBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is ever registered and onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so this marks the listener for attaching.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted. Every other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setCommentModel((ItemClickListener) variable);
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
    public void setCommentModel(@Nullable ItemClickListener presenter) {
        this.mCommentModel = presenter;
        synchronized (this) {
            // executeBindings never tests 0x1, so a new presenter causes no view writes.
            // onViewClicked reads the presenter when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here is what makes hasPendingBindings report false after the
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View view) {
        // presenter
        app.ui.adapter.ItemClickListener presenter = mCommentModel;
        // presenter != null
        boolean presenterJavaLangObjectNull;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The item argument is always 0 here, whichever view raised the click.
            presenter.onItemClick(view, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
