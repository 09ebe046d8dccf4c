/*
 * Binds an avatar row to a display name. When the name changes, executeBindings picks a fallback
 * drawable based on whether the name is empty, sets it on avatarImage, and passes the name and
 * that drawable to the app's loadImage helper. Setters mark bits in dirtyFlags and request a
 * rebind; there are no observable fields, so onFieldChange never asks for one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;
import app.databinding2.DataBindingUtil;

public class OwnerAvatarBinding extends AvatarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ownerIv has an id but no expression, so it is found by id and lands in slot 2, the
        // TextView handed to the base class.
        sViewsWithIds.put(com.pelvavex.mini.R.id.ownerIv, 2);
    }

    /**
     * Bit 0x1 marks a new displayName and 0x4 a full invalidation; -1 keeps bindings pending until
     * invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1L;

    public OwnerAvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OwnerAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, matching onFieldChange, which returns false for every slot.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match notifyPropertyChanged in setDisplayName; any other id returns false and
        // the value is ignored.
        if (1 == variableId) {
            setDisplayName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setItemModel((ItemClickListener) variable);
        }
        else {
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
        // Takes and clears the bits under the lock, so a name set during this pass triggers
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null name leaves displayNameIsEmpty false, so null and any non-empty name get
        // ic_portrait_default, and only an empty string gets ic_group_add.
        boolean displayNameIsEmpty = false;
        java.lang.String displayName = this.displayName;
        Drawable avatarDrawable;

        // 0x5 means a new displayName or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
                if (displayName != null) {

                    // read displayName.isEmpty()
                    displayNameIsEmpty = displayName.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(displayNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read displayName.isEmpty() ? @drawable/ic_group_add : @drawable/ic_portrait_default
                avatarDrawable = ((displayNameIsEmpty) ? (getDrawableFromResource(avatarImage, com.pelvavex.mini.R.drawable.ic_group_add)) : (getDrawableFromResource(avatarImage, com.pelvavex.mini.R.drawable.ic_portrait_default)));
        }
        else {
                avatarDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The chosen drawable is set directly on avatarImage and then also passed, together
            // with displayName, to loadImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarDrawable);
            DataBindingUtil.loadImage(this.avatarImage, displayName, avatarDrawable, avatarDrawable, null);
        }
    }
    // Listeners
    @Override
    public void setDisplayName(@Nullable java.lang.String displayName) {
        this.displayName = displayName;
        synchronized(this) {
            // Marks 0x1 so the next executeBindings recomputes the drawable and reloads the image.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemModel(@Nullable ItemClickListener ItemModel) {
        this.itemModel = ItemModel;
    }

}
