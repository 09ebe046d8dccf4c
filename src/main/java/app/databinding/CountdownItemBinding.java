/*
 * Binds a two-part list item: the view tree is scanned into fifteen slots, handed as typed views
 * to the MakeGroupItemBinding constructor, and each binding pass puts the ic_portrait_default
 * drawable into the two CircleImageView avatars. The presenter is only stored, no observable is
 * registered, and the only work done depends on the 0x2 bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.ItemClickListener;

import com.pelvavex.mini.view.widget.CustomCountdownView;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class CountdownItemBinding extends MakeGroupItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 3 to 14. Slots 0, 1 and 2 (mainLayout and the two avatars)
        // come from view tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.nameTv, 3);
        sViewsWithIds.put(com.pelvavex.mini.R.id.successTv, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.joinTv, 5);
        sViewsWithIds.put(com.pelvavex.mini.R.id.remainTimeLL, 6);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.remainCountTv, 7);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.remainTimeView, 8);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondNameTv, 9);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondSuccessTv, 10);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondJoinTv, 11);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondRemainTimeLL, 12);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondRemainCountTv, 13);
        sViewsWithIds.put(com.pelvavex.mini.R.id.secondRemainTimeView, 14);
    }

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     * invalidateAll then narrows it to 0x2, the only bit executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    public CountdownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, one slot for each index 0 to 14 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a value that is not an ItemClickListener throws
        // ClassCastException on the cast. Any other id is left unset and returns false.
        if(2 == variableId) {
            setPresenter((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public CountdownItemBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // The local field count is 0, so nothing is observed and onFieldChange returns false. Each
        // index here must match that view's slot from sViewsWithIds or its tag; swapping two would
        // hand the wrong view to a superclass field or fail the cast.
        super(bindingComponent, root, 0
            , (CircleImageView)bindings[1]
            , (TextView)bindings[5]
            , (TextView)bindings[3]
            , (TextView)bindings[7]
            , (LinearLayout)bindings[6]
            , (CustomCountdownView)bindings[8]
            , (CircleImageView)bindings[2]
            , (TextView)bindings[11]
            , (TextView)bindings[9]
            , (TextView)bindings[13]
            , (LinearLayout)bindings[12]
            , (CustomCountdownView)bindings[14]
            , (TextView)bindings[10]
            , (TextView)bindings[4]
            );
        this.avatarImage.setTag(null);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.shopAvatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener presenter) {
        // Stores the listener without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads mPresenter.
        this.mPresenter = presenter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a change made during this pass
            // waits for the next one. Example: after the constructor mDirtyFlags is 2, so 2 & 0x2
            // is nonzero and both images load; a later pass with nothing set sees 0 and does
            // nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // both avatars fall back to the default portrait
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtil.loadImage(this.avatarImage, null, getDrawableFromResource(this.avatarImage, com.pelvavex.mini.R.drawable.ic_portrait_default), getDrawableFromResource(this.avatarImage, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
            DataBindingUtil.loadImage(this.shopAvatarImage, null, getDrawableFromResource(this.shopAvatarImage, com.pelvavex.mini.R.drawable.ic_portrait_default), getDrawableFromResource(this.shopAvatarImage, com.pelvavex.mini.R.drawable.ic_portrait_default), null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
