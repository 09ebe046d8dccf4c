/*
 * Binds one followable row: an avatar, a name subtitle, a follower count and a follow button
 * inside a RelativeLayout, fed by an InteresetItemViewModelWrapper and an ItemClickListener.
 * Setters, and observed changes to the wrapper's attended flag and follow count, set bits in
 * mDirtyFlags and request a rebind. executeBindings then rewrites only the views whose inputs
 * changed. The attended flag picks the button's background, label and text color, and the count is
 * shown through TextBindingKt.setNum. The button and the whole row each carry a ViewClickListener;
 * either click reaches onViewClicked and then the item listener with the current wrapper.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;

import app.chapter.viewmodel.InteresetItemViewModelWrapper;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;

import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class ItemFollowBinding extends ColumnItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // followTv is found by its id rather than a binding tag and goes in slot 5, after the
        // tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.followTv, 5);
    }
    @NonNull
    public final TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ItemFollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus followTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the attended flag and id 1 the follow count, matching
        // onFieldChange. The array entries are passed in the order of the base constructor's
        // parameters, not in slot order.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Source ids 2 (the button) and 1 (the row) come back in onViewClicked.
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, including the one that attaches the click listeners. The
                // other bits are 0x1 attended changed, 0x2 count changed, 0x4 wrapper replaced and
                // 0x8 listener replaced.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a known id with the wrong object type fails the cast.
        if (1 == variableId) {
            setListViewModel((InteresetItemViewModelWrapper) variable);
        }
        else if (2 == variableId) {
            setItemViewModel((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable InteresetItemViewModelWrapper ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // 0x4 is in the avatar/name, button and count masks, so a new wrapper refreshes every
            // view except the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable ItemClickListener ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x8 appears in no mask, so a new listener changes no view; onViewClicked reads the
            // field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFollowedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onItemCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onItemFollowedChanged(ObservableBoolean ItemFollowed, int fieldId) {
        // Only field id 0, the event an observable field sends when its value is set, sets bit 0x1
        // and schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemCountChanged(ObservableInt ItemCount, int fieldId) {
        // Follows the same rule for the count; bit 0x2 reaches only the count mask 0x16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteresetItemViewModelWrapper listViewModel = this.mListViewModel;
        String listViewModelAvatarUrl;
        String listViewModelSubtitle;
        String followText;
        int followTextColor;
        Drawable followBackground;
        int itemCountInt;

        if (((dirtyFlags & 0x17L) != 0)) {
            // The avatar URL and name are read together under 0x14, so they change only on a full
            // rebind or a new wrapper.
            if ((dirtyFlags & 0x14L) != 0 && listViewModel != null) {
                listViewModelAvatarUrl = listViewModel.getHeadImg();
                listViewModelSubtitle = listViewModel.getName();
            }
            else {
                listViewModelAvatarUrl = null;
                listViewModelSubtitle = null;
            }
            // 0x15 means the attended flag changed, the wrapper was replaced, or a full rebind is
            // due.
            long followDirtyFlags = dirtyFlags & 0x15L;
            if (followDirtyFlags != 0) {
                ObservableBoolean itemFollowed;
                if (listViewModel != null) {
                    itemFollowed = listViewModel.getAttended();
                }
                else {
                    itemFollowed = null;
                }
                // Moves the local id 0 observer to this wrapper's attended flag so later changes
                // reach onFieldChange; null leaves the slot unobserved and reads as not followed.
                updateRegistration(0, itemFollowed);
                boolean itemFollowedBooleanGet;
                if (itemFollowed != null) {
                    itemFollowedBooleanGet = itemFollowed.get();
                }
                else {
                    itemFollowedBooleanGet = false;
                }
                if (followDirtyFlags != 0) {
                    if (itemFollowedBooleanGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: attended true gives the btn_shape_corner_disable background and
                // color_theme text; false gives btn_shape_corner and colorWhite text.
                followBackground = ((itemFollowedBooleanGet) ? (getDrawableFromResource(actionButton, R.drawable.btn_shape_corner_disable)) : (getDrawableFromResource(actionButton, R.drawable.btn_shape_corner)));
                // "已关注" when followed, otherwise "关注"
                followText = ((itemFollowedBooleanGet) ? ("\u5df2\u5173\u6ce8") : ("\u5173\u6ce8"));
                followTextColor = getColorFromResource(actionButton, itemFollowedBooleanGet ? R.color.color_theme : R.color.colorWhite);
            }
            else {
                followText = null;
                followTextColor = 0;
                followBackground = null;
            }
            // 0x16 means the count changed, the wrapper was replaced, or a full rebind is due; a
            // null wrapper or count shows 0.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableInt itemCount;
                if (listViewModel != null) {
                    itemCount = listViewModel.getFollowNum();
                }
                else {
                    itemCount = null;
                }
                // Registers local id 1 on the follow count, so a set call on it triggers a rebind
                // of the count text.
                updateRegistration(1, itemCount);
                if (itemCount != null) {
                    itemCountInt = itemCount.get();
                }
                else {
                    itemCountInt = 0;
                }
            }
            else {
                itemCountInt = 0;
            }
        }
        else {
            itemCountInt = 0;
            listViewModelAvatarUrl = null;
            listViewModelSubtitle = null;
            followText = null;
            followTextColor = 0;
            followBackground = null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, followBackground);
            TextViewBindingAdapter.setText(this.actionButton, followText);
            this.actionButton.setTextColor(followTextColor);
        }
        // The listeners are attached only on a full rebind. They stay valid because the callbacks
        // read the current fields when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The default portrait drawable is passed for both drawable arguments. The URL is null
            // when no wrapper is bound.
            DataBindingUtil.loadImage(this.avatarView, listViewModelAvatarUrl, getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), getDrawableFromResource(this.avatarView, R.drawable.ic_portrait_default), null);
            TextViewBindingAdapter.setText(this.subtitleView, listViewModelSubtitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The count view is filled from the int through setNum, not as raw text.
            TextBindingKt.setNum(this.mboundView4, itemCountInt);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Both branches pass the clicked view and the current wrapper, so the listener tells the
        // button from the row by the view it receives; with no listener nothing happens.
        if (sourceId == 2) {
            ItemClickListener itemViewModel = this.mItemViewModel;
            InteresetItemViewModelWrapper listViewModel = this.mListViewModel;
            if (itemViewModel != null) {
                itemViewModel.onItemClick(view, listViewModel);
            }
        }
        else if (sourceId == 1) {
            ItemClickListener itemViewModel = this.mItemViewModel;
            InteresetItemViewModelWrapper listViewModel = this.mListViewModel;
            if (itemViewModel != null) {
                itemViewModel.onItemClick(view, listViewModel);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
