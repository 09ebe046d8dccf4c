/*
 * Binds one follow row to an InteresetItemViewModelWrapper and an ItemClickListener. The avatar
 * and name come from the wrapper, and its observable attended flag switches the action button
 * between two looks. Setters set bits in dirtyFlags and request a rebind, and changes to the
 * observed flag reach onFieldChange and set bit 0x1. executeBindings snapshots and clears the bits
 * and redraws only the views whose mask matches. Three click listeners, made once in the
 * constructor, route clicks on the root, icon and button through onViewClicked to the current
 * listener with the current item.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.adapter.ItemClickListener;
import app.chapter.viewmodel.InteresetItemViewModelWrapper;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class FollowItemBinding extends InterestItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 followed flag changed, 0x2 item, 0x4 click listener, 0x8 invalidate all; the value
     * stays -1 only until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public final View.OnClickListener rootListener;

    @Nullable
    public final View.OnClickListener avatarListener;

    @Nullable
    public final View.OnClickListener followListener;

    public FollowItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: 0 root layout, 1 icon, 2 avatar, 3 title, 4
        // button. sViewsWithIds is null, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, is reserved for the followed flag.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (Button) bindings[4]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.interestIcon.setTag(null);
        this.actionButton.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.rootListener = new ViewClickListener(this, 1);
        this.avatarListener = new ViewClickListener(this, 2);
        this.followListener = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only 0x8, a bit that all three masks in executeBindings
            // include.
            dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setInterestItem((InteresetItemViewModelWrapper) variable);
        } else if (2 == variableId) {
            setClickListener((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInterestItem(@Nullable InteresetItemViewModelWrapper interestItem) {
        this.interestItem = interestItem;
        synchronized (this) {
            // Bit 0x2 is in both 0xa and 0xb, so a new item redraws the avatar, the title and the
            // button.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings; the listener is only read when a click
            // happens, so nothing is redrawn.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the followed ObservableBoolean registered in executeBindings.
                return onFollowedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFollowedChanged(ObservableBoolean followed, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableBoolean reports when its value is set; any other id
            // is ignored and returns false.
            case 0: {
                synchronized (this) {
                    // Bit 0x1 falls only in mask 0xb, so a flag change restyles the button and
                    // leaves the avatar and title alone.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String avatar = null;
        InteresetItemViewModelWrapper interestItem = this.interestItem;
        String title = null;
        ObservableBoolean followed = null;
        boolean followedGetBoolean = false;
        int actionButtonTextColor = 0;
        Drawable actionButtonBackground = null;
        String actionButtonText = null;

        // Mask 0xa means the item changed or everything was invalidated; with a null item, avatar
        // and title stay null.
        if ((dirtyFlags & 0xaL) != 0) {

            if (interestItem != null) {
                // read interestItem.avatar
                avatar = interestItem.getHeadImg();
                // read interestItem.title
                title = interestItem.getName();
            }
        }
        // Mask 0xb adds the flag bit. Example: with the flag true, the button gets the theme text
        // color, the disabled corner background and the first label; with false, it gets white
        // text, the normal corner background and the second label.
        if ((dirtyFlags & 0xbL) != 0) {
            // read interestItem.followed
            followed = interestItem != null ? interestItem.getAttended() : null;
            // Re-registers slot 0 on each pass, so a different wrapper's flag replaces the old
            // one, and null drops the old registration so a stale flag no longer marks this row
            // dirty.
            updateRegistration(0, followed);

            // A null wrapper or a null flag counts as not followed.
            if (followed != null) {
                // read interestItem.followed.get()
                followedGetBoolean = followed.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (followedGetBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (followedGetBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // followed ? @color/color_theme : @color/colorWhite
            actionButtonTextColor = followedGetBoolean ? ViewDataBinding.getColorFromResource(this.actionButton, R.color.color_theme) : ViewDataBinding.getColorFromResource(this.actionButton, R.color.colorWhite);
            // Chosen by the same flag as the color and background: true picks the first fixed
            // label, false the second.
            actionButtonText = followedGetBoolean ? "\u5df2\u5173\u6ce8" : "\u5173\u6ce8";
            // followed ? @drawable/btn_shape_corner_disable : @drawable/btn_shape_corner
            actionButtonBackground = followedGetBoolean ? ViewDataBinding.getDrawableFromResource(this.actionButton, R.drawable.btn_shape_corner_disable) : ViewDataBinding.getDrawableFromResource(this.actionButton, R.drawable.btn_shape_corner);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same default portrait serves as both the placeholder and the error image.
            DataBindingUtil.loadImage(this.avatarView, avatar, ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), ViewDataBinding.getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            // The text color is set directly on the button rather than through a binding adapter.
            this.actionButton.setTextColor(actionButtonTextColor);
        }
        // The listeners are final, so they are attached only on the invalidate-all bit that the
        // constructor sets, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The icon receives the listener created with id 2.
            this.interestIcon.setOnClickListener(avatarListener);
            this.actionButton.setOnClickListener(followListener);
            this.rootLayout.setOnClickListener(rootListener);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {

        // All three ids act the same way: they read the current listener and item at click time
        // and pass the clicked view and the item to onItemClick. With no listener the click does
        // nothing, and a null item is passed through as is.
        switch (sourceId) {
            case 1: {
                ItemClickListener listener = clickListener;
                InteresetItemViewModelWrapper item = interestItem;
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
                break;
            }
            case 2: {
                ItemClickListener listener = clickListener;
                InteresetItemViewModelWrapper item = interestItem;
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
                break;
            }
            case 3: {
                ItemClickListener listener = clickListener;
                InteresetItemViewModelWrapper item = interestItem;
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
                break;
            }
        }
    }
}
