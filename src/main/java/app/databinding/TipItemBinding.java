/*
 * Shows a time label from a feedback item in a single text view that is also the layout root, and
 * hides the view when there is no text. The setter stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits and, for a new item or the first pass,
 * sets both the text and the visibility from the same string. No observable is registered, so
 * later changes inside the item show only after the item is set again or invalidateAll runs.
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

import app.feedback.chat.FeedbackTimeLabel;

public class TipItemBinding extends DateFeedbackItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable; any other id returns false and stores nothing.
        switch (variableId) {
            case 1:
                setFeedbackViewModel((FeedbackTimeLabel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public TipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root, which is dateTv itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    public TipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // The text view is the root, so its plain tag is cleared here and setRootTag then links
        // the same view to this binding.
        this.dateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the variable value to {@code feedbackViewModel}.
     *
     * @param feedbackViewModel the new value
     */
    @Override
    public void setFeedbackViewModel(@Nullable FeedbackTimeLabel feedbackViewModel) {
        this.mFeedbackViewModel = feedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackViewModelGetTimeText = null;
        boolean feedbackViewModelGetTimeTextIsEmpty = false;
        FeedbackTimeLabel feedbackViewModelObj = mFeedbackViewModel;
        int feedbackViewModelGetTimeTextIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3 means a new item or the first pass; a new item alone is enough to reread the text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (feedbackViewModelObj != null) {
                    // read feedbackViewModel.getTimeText
                    feedbackViewModelGetTimeText = feedbackViewModelObj.getTimeText();
                }

            // a null text counts as empty
            feedbackViewModelGetTimeTextIsEmpty = (feedbackViewModelGetTimeText != null ? feedbackViewModelGetTimeText.length() : 0) <= 0;

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= feedbackViewModelGetTimeTextIsEmpty ? 0x8L : 0x4L;
            }


                // hide the label when there is no time text
                feedbackViewModelGetTimeTextIsEmptyViewGONEViewVISIBLE = feedbackViewModelGetTimeTextIsEmpty ? View.GONE :  View.VISIBLE;
        }
        // Text and visibility are written together, so a label that gains text becomes visible in
        // the same pass. For example, a text of length 3 gives VISIBLE and a text of length 0
        // gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateTv, feedbackViewModelGetTimeText);
            this.dateTv.setVisibility(feedbackViewModelGetTimeTextIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the first-pass bit alone, so the next pass reads the stored item again and sets
            // the visibility afresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): feedbackViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
