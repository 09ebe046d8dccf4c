/*
 * Shows a feedback chat bubble as an avatar image. setItem stores the bubble and sets dirty bit 1,
 * and invalidateAll sets bit 2 to ask for a full rebind. Then executeBindings clears the flags and
 * loads the image named by the bubble's reply into the avatar, falling back to the default
 * portrait drawable. Both bits fall under the same 0x3 mask, so either one reloads the image. The
 * two-argument constructor has mapBindings collect 3 view slots from the root. The second
 * constructor then hands slots 2 and 1 to the superclass and keeps slot 0 as the root layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.feedback.chat.FeedbackBubble;
import app.databinding2.DataBindingUtil;

public class AvatarItemBinding2 extends OutcomingImageItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is found by id into slot 2, which the constructor casts to
        // RoundCornerImageView.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AvatarItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AvatarItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundCornerImageView) bindings[2], (CircleImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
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
            // Assigning rather than OR-ing drops the single-field bits; bit 2 alone still passes
            // the 0x3 check in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the bubble; any other id is rejected with false so the caller can try
        // elsewhere.
        if (1 == variableId) {
            setItem((FeedbackBubble) variable);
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
    public void setItem(@Nullable FeedbackBubble item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setItem racing with this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String itemReply = null;
        FeedbackBubble item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the reply stays null, so loadImage gets a null source alongside the
            // default drawables.
            if ((dirtyFlags & 0x3L) != 0 && item != null) {
                itemReply = item.getReply();
            }
            // The same default portrait drawable is passed in both drawable arguments.
            DataBindingUtil.loadImage(this.avatar, itemReply, getDrawableFromResource(avatar, R.drawable.ic_portrait_default), getDrawableFromResource(avatar, R.drawable.ic_portrait_default), null);
        }
    }
}
