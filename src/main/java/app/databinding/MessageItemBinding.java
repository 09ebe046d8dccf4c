/*
 * Binds a chat message row: it fills the message text from a FeedbackCard and leaves the avatar
 * and bubble views to other code. The model setter and invalidateAll set dirty bits under the
 * object lock and request a rebind. executeBindings clears the bits and, if either was set, writes
 * the card's information string into the text view.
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

import app.feedback.chat.FeedbackCard;
import de.hdodenhof.circleimageview.CircleImageView;

public class MessageItemBinding extends IncomingMsgItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the avatar id to slot 2 and the bubble id to slot 3, so mapBindings finds those two
     * views by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout container;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.messageUserAvatar, 2);
        sViewsWithIds.put(R.id.bubble, 3);
    }

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 3, 1 and 2 go to the parent constructor as bubble, text and avatar, and slot 0 is the
     * container. Only the tag-located views, the container and messageText, have their tags
     * cleared.
     */
    public MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (TextView) bindings[1], (CircleImageView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // Runs after every view field is set, so the first pass can write into messageText.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains; after construction the value is 2 until the first
        // binding pass.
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
            // Assigning 2 instead of OR-ing still triggers the text write, because executeBindings
            // tests both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is handled; other ids return false so the caller knows the variable
        // was not used here.
        if (1 != variableId) {
            return false;
        }
        setMessageModel((FeedbackCard) variable);
        return true;
    }

    @Override
    public void setMessageModel(@Nullable FeedbackCard feedbackCard) {
        // The model is stored before the bit is set so the scheduled pass reads the new card.
        this.mMessageModel = feedbackCard;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedbackCard feedbackCard = this.mMessageModel;
        long modelChanged = dirtyFlags & 3;
        String information = null;
        // With a dirty bit but a null card, the text is set to null and the view is cleared.
        if (modelChanged != 0 && feedbackCard != null) {
            information = feedbackCard.getInformation();
        }
        if (modelChanged != 0) {
            TextViewBindingAdapter.setText(this.messageText, information);
        }
    }
}
