/*
 * Concrete binding for a video layout whose root RelativeLayout holds a full-screen video view and
 * a control image. The constructor maps the root into a three-slot array using sViewsWithIds,
 * hands slots 1 and 2 up to VideoActivityBinding and keeps slot 0 as rootLayout. It binds no
 * expressions. Its one variable, a view model set through id 4, is only stored, and
 * executeBindings simply clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.course.viewmodel.EmptyViewModel;

public class FullScreenVideoBinding extends VideoActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1: mapBindings puts videoView at slot 1 and
        // controlImage at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.videoView, 1);
        sViewsWithIds.put(com.pelvavex.mini.R.id.controlImage, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;
    public FullScreenVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, covering the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FullScreenVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.pelvavex.mini.widget.FullScreenVideoView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, 0x2, and requests a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (4 == variableId) {
            setViewModel((EmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
