/*
 * Binds a title row whose clicks reach an ItemClickListener. The constructor creates one
 * ViewClickListener with id 1 that calls back into onViewClicked. executeBindings attaches that
 * listener to the title only on a full rebind (bit 2, set by invalidateAll). setCourse just stores
 * the listener and sets bit 1, which executeBindings does not act on. A click therefore reads
 * mCourse at click time, so swapping the listener needs no rebind. mapBindings fills 2 slots: the
 * root layout at 0 and the title at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class ClickableItemBinding2 extends UnavailableCourseItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback;

    public ClickableItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ClickableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll so the first executeBindings has a non-null
        // listener to attach.
        this.mCallback = new ViewClickListener(this, 1);
        invalidateAll();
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Here variable id 2 is the course listener; other ids return false.
        if (2 == variableId) {
            setCourse((ItemClickListener) variable);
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
    public void setCourse(@Nullable ItemClickListener course) {
        this.mCourse = course;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the full-rebind bit attaches the listener. A setCourse call (bit 1 alone) skips
        // this because onViewClicked reads mCourse itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onViewClicked(int _internal_callback_viewClickedId, View view) {
        ItemClickListener courseJavaLangObjectNull = this.mCourse;

        // With no listener set, the click is ignored; otherwise it is forwarded with the constant
        // 1 as the second argument.
        if (courseJavaLangObjectNull != null) {
            courseJavaLangObjectNull.onItemClick(view, 1);
        }
    }
}
