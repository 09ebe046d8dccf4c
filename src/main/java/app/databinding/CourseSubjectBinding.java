/*
 * Shows a CourseSubjectEntity's name in one text view and passes clicks on that view, with the
 * entity, to an ItemClickListener. The setters store a value, set a dirty bit (0x1 for the
 * handler, 0x2 for the item) and request a rebind. executeBindings takes and clears the bits under
 * the object's lock and updates only the views those bits cover. The full-pass bit 0x4, set by
 * invalidateAll, makes the first pass write both the listener and the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.model.data.CourseSubjectEntity;

public class CourseSubjectBinding extends ItemSubjectBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // variables
    public long mDirtyFlags = -1L;
    // OnClickListeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CourseSubjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough: there is no id map, and the constructor reads only slot 0, the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CourseSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.mTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // The first pass needs bit 0x4, both to attach mCallback1 and to write the initial text.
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
        // Ids 2 and 1 match the ids used in notifyPropertyChanged by setClickHandler and setItem;
        // any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickHandler((ItemClickListener) variable);
        } else if (1 == variableId) {
            setItem((CourseSubjectEntity) variable);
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
        // Bit 0x1 is in no mask below, so this rebind leaves the views as they are. The handler is
        // read at click time.
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CourseSubjectEntity Item) {
        this.mItem = Item;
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
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit, which leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        CourseSubjectEntity item = mItem;
        // Mask 0x6 matches a new item (0x2) or a full pass (0x4). For example, setItem(null) sets
        // 0x2, itemName stays null, and the title text is cleared.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            itemName = item.getName();
        }

        // Runs only on a full pass, so the listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mTitle.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, itemName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId, View view) {
        // localize variables for thread safety
        ItemClickListener clickHandler = mClickHandler;
        // item
        CourseSubjectEntity item = mItem;
        // With no handler the click is dropped. The item may be null and is passed on unchanged.
        if (clickHandler != null) {
            clickHandler.onItemClick(view, item);
        }
    }
}
