/*
 * Binds a lesson item layout whose fourteen views are found by mapBindings and passed to the
 * parent binding, with the root LinearLayout kept here. It binds no data: there are no variables
 * and no watched observables, and executeBindings only clears the dirty bits, so nothing shown in
 * these views is set by this class. The dirty bits only decide what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;

public class LessonItemBinding extends CourseArrangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot of the fourteen-slot array; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.lessonRL, 1);
        sViewsWithIds.put(R.id.left_rl, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.hot_tv, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.weekTime, 6);
        sViewsWithIds.put(R.id.livePercentTV, 7);
        sViewsWithIds.put(R.id.videoLL, 8);
        sViewsWithIds.put(R.id.livingTv, 9);
        sViewsWithIds.put(R.id.progressTv, 10);
        sViewsWithIds.put(R.id.recordLL, 11);
        sViewsWithIds.put(R.id.playIv, 12);
        sViewsWithIds.put(R.id.watchProgressTv, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // Dirty bits of the binding; -1 marks everything as dirty
    public long mDirtyFlags = -1L;

    public LessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. Views go to the parent in its parameter order, not slot order: for
        // example hot_tv sits in slot 4 yet is the parent's first view argument, so changing a
        // slot number above needs the matching index here changed as well.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to draw, clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
