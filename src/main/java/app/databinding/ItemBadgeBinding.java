/*
 * Keeps a badge row, made of a container, an icon view and a label, in step with one GradeStyle
 * model. Setting the model or calling invalidateAll sets dirty bits under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and, when either bit is
 * set, copies the model's icon and label into the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.rule.GradeStyle;

/**
 * Binds a GradeStyle to an icon background and a label. Dirty bit 1 means the model was set, and
 * bit 2 is the full rebind that invalidateAll() requests.
 */
public class ItemBadgeBinding extends GradeTitleDialogItemBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View iconView;

    @NonNull
    public final TextView labelView;
    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces it with 2 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Zero local fields means no observable is tracked, which is why onFieldChange returns false.
     * Index 0 is the container, 1 the icon and 2 the label, and their tags are cleared after
     * lookup.
     */
    public ItemBadgeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (View) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(view);
        // Runs last so that the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is overwritten; bit 2 alone still
            // makes executeBindings() rewrite both views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable this binding accepts. A value of the wrong type for it fails
        // the GradeStyle cast.
        if (1 != variableId) {
            return false;
        }
        setGradeTitleModel((GradeStyle) variable);
        return true;
    }

    @Override
    public void setGradeTitleModel(@Nullable GradeStyle gradeStyle) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mGradeTitleModel = gradeStyle;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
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
        Drawable drawable;
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a model set while the views are
        // being written sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GradeStyle gradeStyle = this.mGradeTitleModel;
        long modelChanged = dirtyFlags & 3;
        String label = null;
        // A null model with a dirty bit still reaches the writes below, which clears the
        // background and the text.
        if (modelChanged == 0 || gradeStyle == null) {
            drawable = null;
        } else {
            label = gradeStyle.getLabel();
            drawable = gradeStyle.getIcon();
        }
        if (modelChanged != 0) {
            ViewBindingAdapter.setBackground(this.iconView, drawable);
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
