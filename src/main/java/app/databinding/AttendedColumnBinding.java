/*
 * Binds a row layout whose title view passes clicks, together with the row's DummyItem, to an
 * ItemClickListener. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings takes those bits under the object's lock. Only the full-pass bit 0x4 changes a
 * view, by attaching the click listener to the title. The model and the handler are read when a
 * click arrives rather than during binding, so replacing them later needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.DummyItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class AttendedColumnBinding extends AttendedColumnListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go to slots 2 and 3 of the bindings array. The constructor also reads
        // slots 0 and 1, so the count of 4 given to mapBindings must cover all four slots.
        sViewsWithIds.put(R.id.columnTv, 2);
        sViewsWithIds.put(R.id.attendedRV, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public AttendedColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AttendedColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that was used to find this view during mapping, now that a field holds
        // the view.
        this.mTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings attaches the title's listener.
        // mCallback1 must already exist at this point, because that pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 2 and 1 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken.
        if (2 == variableId) {
            setClickHandler((ItemClickListener) variable);
        } else if (1 == variableId) {
            setModel((DummyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ItemClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // executeBindings never tests bits 0x1 or 0x2, so this rebind changes no view. The new
        // value is used at the next click.
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable DummyItem Model) {
        this.mModel = Model;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only after invalidateAll; bits set by the setters alone skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTitle.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View view) {
        // localize variables for thread safety
        ItemClickListener clickHandler = mClickHandler;
        // model
        DummyItem model = mModel;

        // With no handler the click is dropped. The model may be null and is passed on as it is.
        if (clickHandler != null) {
            clickHandler.onItemClick(view, model);
        }
    }
}
