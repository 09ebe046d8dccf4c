/*
 * Binds one selectable city row. executeBindings copies the wrapper's index tag, name and selected
 * flag into a title, a status text and an icon, and a root click passes the view and wrapper to an
 * item click listener. The setters and the observed selected boolean each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes those bits, clears them, and updates only the
 * views whose bits are set. Bit 0x1 marks the observable, 0x2 the wrapper, 0x4 the listener and
 * 0x8 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvavex.mini.view.widget.address.model.AddressCityWrapper;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

public class AttentionItemBinding2 extends ItemAddressDialogBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray
            sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView iconView;
    @Nullable
    public final android.view.View.OnClickListener followClickListener;

    public AttentionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's tagged views; with sIncludes and
        // sViewsWithIds both null, only tagged views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AttentionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the wrapper's selected boolean;
        // bindings[0] is the root layout handed to the base class.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]);
        // Clears the binding tag that mapBindings used to find this view; each setTag(null) below
        // does the same for its view.
        this.layoutRoot.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.followClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 takes the city wrapper and id 2 the click listener; any other id returns
        // false so the caller knows this layout does not use it.
        if (1 == variableId) {
            setSelectedAddress((AddressCityWrapper) variable);
        } else if (2 == variableId) {
            setAddress((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedAddress(@Nullable AddressCityWrapper SelectedAddress) {
        this.mSelectedAddress = SelectedAddress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable ItemClickListener Address) {
        this.mAddress = Address;
        synchronized (this) {
            // Bit 0x4 lies outside both masks 0xb and 0xa, so a listener change alone updates no
            // view; the listener is read directly when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x8 sits inside both masks and alone forces
            // every view and the root click listener to be set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 means the whole boolean changed; setting bit 0x1 and returning true makes the
     * library schedule a rebind.
     */
    private boolean onChangeFollowing(ObservableBoolean Following, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, registered in executeBindings, is tracked, so every other slot
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeFollowing((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressCityWrapper selectedAddress = mSelectedAddress;
        java.lang.String cityName = null;
        int followingStringColor = 0;
        java.lang.String followingString = null;
        ObservableBoolean Following = null;
        boolean following = false;
        int followingTitleVisibility = 0;
        boolean followingTitle = false;
        int followingIconVisibility = 0;
        // Mask 0xb covers the observable, wrapper and invalidate bits, and 0xa covers only wrapper
        // and invalidate. If only the selected boolean flips, dirtyFlags is 0x1: colour and icon
        // update while the texts and title stay as they were.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if (selectedAddress != null) {
                    // read selectedAddress.city.firstLetter: the index letter shows on the first
                    // city of its group only
                    followingTitle = selectedAddress.getCity().isFirstLetter();
                    // read selectedAddress.city.baseIndexTag
                    cityName = selectedAddress.getCity().getBaseIndexTag();
                    // read selectedAddress.name
                    followingString = selectedAddress.getName();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (followingTitle) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // INVISIBLE keeps the title's space in the layout, unlike the icon, which uses
                // GONE below.
                followingTitleVisibility = (followingTitle) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if (selectedAddress != null) {
                // read selectedAddress.selected
                Following = selectedAddress.getSelected();
            }
            // Re-registers slot 0 on the current wrapper's boolean and drops the listener on any
            // earlier one; a null wrapper just unregisters, so an old boolean stops causing
            // rebinds.
            updateRegistration(0, Following);


            // A null wrapper or null boolean leaves following false, which gives black status text
            // and a hidden icon.
            if (Following != null) {
                // read selectedAddress.following.get()
                following = Following.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (following) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (following) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A selected row gets color_theme text and a visible icon; otherwise the text is black
            // and the icon is GONE and takes no space.
            followingStringColor = ViewDataBinding.getColorFromResource(this.statusView, (following) ? R.color.color_theme : R.color.black);
            followingIconVisibility = (following) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full invalidate, which the constructor
            // guarantees once. Later wrapper or listener changes don't need it, since
            // onViewClicked reads the fields at click time.
            this.layoutRoot.setOnClickListener(this.followClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, cityName);
            this.titleView.setVisibility(followingTitleVisibility);
            TextViewBindingAdapter.setText(this.statusView, followingString);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.statusView.setTextColor(followingStringColor);
            this.iconView.setVisibility(followingIconVisibility);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemClickListener Address = mAddress;
        boolean addressJavaLangObjectNull = false;
        AddressCityWrapper SelectedAddress = mSelectedAddress;

        // With no listener set the click is ignored; the wrapper is passed on even when null.
        addressJavaLangObjectNull = (Address) != (null);
        if (addressJavaLangObjectNull) {


            Address.onItemClick(callbackArg_0, SelectedAddress);
        }
    }
}
