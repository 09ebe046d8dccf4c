/*
 * Binds a card that shows one item's head image and name, plus a follow button whose label and
 * colours track the item's observed attended boolean. Clicks on the card and on the button both go
 * to one item click listener, together with the item. Setters and the observable set bits in
 * mDirtyFlags and request a rebind: 0x1 for attended, 0x2 for the item, 0x4 for the listener and
 * 0x8 for a full invalidate. executeBindings snapshots the bits and applies them through masks 0xb
 * and 0xa.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.category.vm.ProjectItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;
import com.pelvavex.mini.view.widget.ButtonStyle;
import app.databinding2.DataBindingUtil;

public class CourseCardBinding2 extends ItemCategoryColumnBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray
            sViewsWithIds = null;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleView;
    @Nullable
    public final android.view.View.OnClickListener cardClickListener;
    @Nullable
    public final android.view.View.OnClickListener followClickListener;

    public CourseCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CourseCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, slot 1 the image and slot 3 the styled button, all kept by the
        // base class; slot 2, the title, stays here. A local field count of 1 reserves observable
        // slot 0 for attended.
        super(bindingComponent, root, 1
                , (CardView) bindings[0]
                , (ButtonStyle) bindings[3]
                , (ImageView) bindings[1]);
        // Clears the binding tags mapBindings used, for each view in turn.
        this.cardRoot.setTag(null);
        this.selectButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.cardClickListener = new ViewClickListener(this, 1);
        this.followClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 takes the item and id 2 the listener; unknown ids return false.
        if (1 == variableId) {
            setCategory((ProjectItem) variable);
        } else if (2 == variableId) {
            setAddress((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable ProjectItem Category) {
        this.mCategory = Category;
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
            // 0x4 is outside both masks, so swapping the listener rewrites no view; clicks read
            // mAddress directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, so this alone rebinds every view and attaches both click
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFollowing(ObservableBoolean Following, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the boolean's whole value changed; bit 0x1 and a true return make
            // the library schedule a rebind.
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
            // Copy and clear under the lock, so changes made while the views update land in the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectItem category = mCategory;
        java.lang.String iconViewCropImageViewLoadercourseViewImgloader = null;
        java.lang.String categoryName = null;
        int followingSelectedMiniColorWhite = 0;
        ObservableBoolean Following = null;
        boolean following = false;
        java.lang.String followingSelectedFollowingFollow2 = null;
        // Toggling attended alone gives dirtyFlags 0x1, which passes 0xb but not 0xa. So only the
        // button's label and colours change, and the image is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (category != null) {
                    // read category.headImg
                    iconViewCropImageViewLoadercourseViewImgloader = category.getHeadImg();
                    // read category.name
                    categoryName = category.getName();
                }
            }
            if (category != null) {
                // read category.attended
                Following = category.getAttended();

            }
            // Points slot 0 at the current item's boolean and drops any earlier registration; a
            // null item only unregisters.
            updateRegistration(0, Following);

            // A null item or boolean leaves following false, so the button shows its not-followed
            // label in color_theme.
            if (Following != null) {
                // read category.attended.get()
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
            // One colour serves both the button text and its stroke: text_cate_attend when
            // followed, color_theme otherwise.
            followingSelectedMiniColorWhite = ViewDataBinding.getColorFromResource(this.selectButton, following
                    ? R.color.text_cate_attend
                    : R.color.color_theme);
            // Picks one of two fixed labels, the first when followed.
            followingSelectedFollowingFollow2 = (following) ? "已关注" : "关  注";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are attached only on a full invalidate; each reads the current item
            // and listener at click time.
            this.cardRoot.setOnClickListener(this.cardClickListener);
            this.selectButton.setOnClickListener(this.followClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.selectButton, followingSelectedFollowingFollow2);
            this.selectButton.setTextColor(followingSelectedMiniColorWhite);
            this.selectButton.setStroke_color(followingSelectedMiniColorWhite);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only when the item changes or on a full invalidate; the three extra arguments
            // are passed as null.
            DataBindingUtil.loadImage(this.iconView, iconViewCropImageViewLoadercourseViewImgloader, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, categoryName);
        }
    }

    // callback impls
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {

        // Both ids make the same call with the clicked view and the item, so a listener that must
        // tell card from button has to look at the view it receives.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProjectItem category = mCategory;
                ItemClickListener Address = mAddress;
                boolean addressJavaLangObjectNull = false;

                addressJavaLangObjectNull = (Address) != (null);
                if (addressJavaLangObjectNull) {

                    Address.onItemClick(callbackArg_0, category);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ItemClickListener Address = mAddress;
                ProjectItem category = mCategory;
                boolean addressJavaLangObjectNull = false;

                addressJavaLangObjectNull = (Address) != (null);
                if (addressJavaLangObjectNull) {

                    Address.onItemClick(callbackArg_0, category);
                }
                break;
            }
        }
    }
}
