/*
 * Binds one chat bubble row to a FeedbackSummary item. On each rebind it writes the item's content
 * into the message text and loads the item's avatar URL into the round image, using a default
 * portrait while loading and on error. setItem and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates the views only
 * when one of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.feedback.chat.FeedbackSummary;
import app.databinding2.DataBindingUtil;

public class BubbleItemBinding extends OutcomingMsgItemBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the bubble container under binding index 3, so mapBindings places it at
        // bindings[3] by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.bubble, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public BubbleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, matching the casts in the next constructor: 0 root layout,
        // 1 avatar, 2 message, 3 bubble.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BubbleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so a fresh row shows null text and the default portrait until
        // setItem runs.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the initial all-ones value becomes only 0x2, the
            // invalidate-all bit.
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setItem((FeedbackSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FeedbackSummary item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the views are updated later by the requested
            // rebind, not here.
            dirtyFlags |= 0x1l;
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
            dirtyFlags = this.dirtyFlags;
            // Snapshotting and zeroing under the lock lets a setter running during this pass set
            // fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        String itemContent = null;
        FeedbackSummary item = this.mItem;
        String itemAvatar = null;

        // Mask 0x3 covers both flags. For example, after the constructor dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 0x2, so the views are written even with a null item, leaving both strings
        // null.
        if ((dirtyFlags & 0x3l) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.message, itemContent);
            // The same default portrait is passed both as the placeholder and as the error image.
            DataBindingUtil.loadImage(this.avatar, itemAvatar, ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_portrait_default), ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.ic_portrait_default), null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L) item
        flag 1 (0x2L) invalidate all
    flag mapping end*/
}
