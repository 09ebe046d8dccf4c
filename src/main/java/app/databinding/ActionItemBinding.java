/*
 * Binds one course-resource row: the item's data name and data type fill two text views, and a
 * click on the root row passes the clicked view and the current item to an ItemClickListener. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * and zeroes them under the lock, and redraws only the views whose bits were set. The click
 * listener is installed on the full-invalidation pass and reads mHandler and mItem at click time,
 * so a new handler needs no redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.click.ViewClickListener;
import app.ui.adapter.ItemClickListener;
import app.course.resource.CourseResource;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class ActionItemBinding extends StudyMaterielItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the handler, 0x2 the item and 0x4 a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @Nullable
    public final View.OnClickListener callback;

    public ActionItemBinding(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // mapBindings returns three views: index 0 is the root layout handed to the parent, 1 the
        // title and 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
        , (QMUILinearLayout) bindings[0]
        );
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.mRoot.setTag(null);
        setRootTag(root);
        // One listener object serves the whole lifetime of the binding. The source id 1 it carries
        // is ignored by onViewClicked.
        callback = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 lies in both masks that executeBindings tests,
                // so every view is still redrawn.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 1 go to the typed setters. Any other id leaves the binding untouched and
        // returns false.
        if (2 == variableId) {
            setHandler((ItemClickListener) variable);
        }
        else if (1 == variableId) {
            setItem((CourseResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ItemClickListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CourseResource item) {
        this.mItem = item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataType = null;
        java.lang.String itemDataName = null;
        CourseResource item = mItem;

        // 0x6 means the item changed or everything is invalid, so a change to the handler alone
        // (0x1) skips the text work. A null item leaves both strings null, which clears both
        // views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.dataName
                    itemDataName = item.getDataName();
                    // read item.dataType
                    itemDataType = item.getDataType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemDataName);
            TextViewBindingAdapter.setText(this.subtitleView, itemDataType);
        }
        // Only a full invalidation sets the listener, because it is the same object every time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRoot.setOnClickListener(callback);
        }
    }
    @Override
    public final void onViewClicked(int sourceId ,  View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ItemClickListener handler = mHandler;
        // item
        CourseResource item = mItem;



        // With no handler the click is dropped. The item may still be null and is passed on as it
        // is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onItemClick(callbackArg_0, item);
        }
    }
}
