/*
 * Holds an incoming-image chat row: a RelativeLayout root with a user avatar and a rounded image,
 * both found by id. A FeedbackRow can be set as the bound variable. No observable is registered,
 * and executeBindings only clears the dirty flags and writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.feedback.chat.FeedbackRow;

public class ItemMessageBinding extends IncomingImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar and image are found by id in slots 1 and 2; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.messageUserAvatar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[2]
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit a full invalidate sets; it keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            // Variable id 1 takes a FeedbackRow; any other id returns false.
            setImageViewModel((FeedbackRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageViewModel(@Nullable FeedbackRow ImageViewModel) {
        // Stores the row without setting a dirty bit or requesting a rebind.
        this.mImageViewModel = ImageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
