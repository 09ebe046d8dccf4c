/*
 * Binds one checkable download row: a check box, an image, the lesson name and a status text
 * inside a QMUILinearLayout, all driven by a VideoDownloadItemWrapper and an ItemClickListener.
 * Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, reads the wrapper's selected and enable observables, and
 * writes only the views whose inputs changed. The enable flag switches the row between two states:
 * enabled shows the check box, the size text and a clickable row; disabled shows the image, a
 * fixed status string and an unclickable row. Clicks go through mCallback5 to onViewClicked, which
 * hands the row's wrapper to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvavex.mini.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import app.download.item.VideoDownloadItemWrapper;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;

public class ItemCheckableBinding extends CourseDownloadItemBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; mapBindings finds all five bound views by their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final CheckBox mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @Nullable
    public final View.OnClickListener mCallback5;

    public ItemCheckableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of bound views; mapBindings returns them in an array indexed 0 to 4,
        // with index 0 the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCheckableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the wrapper's selected flag and id 1 its enable flag,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (QMUILinearLayout) bindings[0]
            );
        this.mboundView1 = (CheckBox) bindings[1];
        // Clearing each tag drops the marker mapBindings used to find that view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in onViewClicked; the same callback is reattached on every
        // visibility pass.
        mCallback5 = new ViewClickListener(this, 1);
        // A full rebind at the end of construction puts every view into its state for the current,
        // initially null, wrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means everything and is in every mask executeBindings tests. The other
                // bits are 0x1 selected changed, 0x2 enable changed, 0x4 wrapper replaced and 0x8
                // listener replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A known id with an object of the wrong type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setDownloadViewModel((VideoDownloadItemWrapper) variable);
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
    public void setDownloadViewModel(@Nullable VideoDownloadItemWrapper DownloadViewModel) {
        this.mDownloadViewModel = DownloadViewModel;
        synchronized(this) {
            // 0x4 is in the selected, name and visibility masks, so a new wrapper recomputes all
            // three.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(@Nullable ItemClickListener ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings, so a new listener changes no view;
            // onViewClicked reads the field when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onItemVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onItemSelectedChanged(ObservableBoolean ItemSelected, int fieldId) {
        // Field id 0 is what an observable field reports when its value is set, so only that event
        // sets bit 0x1 and returns true to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemVisibleChanged(ObservableBoolean ItemVisible, int fieldId) {
        // Follows the same rule as the selected flag, but bit 0x2 reaches only the visibility mask
        // 0x16.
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
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoDownloadItemWrapper downloadViewModel = this.mDownloadViewModel;
        boolean itemSelectedBooleanGet;
        boolean itemVisibleBooleanGet;
        int imageVisibility;
        int checkBoxVisibility;
        int lessonNameColor;
        String downloadViewModelLessonName;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10. If only 0x8 is set, defaults are used and every
        // guarded write below is skipped.
        if (((dirtyFlags & 0x17L) != 0)) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean itemSelected;
                if (downloadViewModel != null) {
                    itemSelected = downloadViewModel.getSelected();
                }
                else {
                    itemSelected = null;
                }
                // Moves the local id 0 observer to the current selected flag, so later set calls
                // reach onFieldChange; a null wrapper gives null and leaves nothing observed in
                // that slot.
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    // A missing wrapper or flag reads as false, so the check box shows unchecked.
                    itemSelectedBooleanGet = itemSelected.get();
                }
                else {
                    itemSelectedBooleanGet = false;
                }
            }
            else {
                itemSelectedBooleanGet = false;
            }
            // The lesson name is read only on a new wrapper or a full rebind; a change to the
            // enable or selected flag alone leaves the name text untouched.
            if ((dirtyFlags & 0x14L) != 0 && downloadViewModel != null) {
                downloadViewModelLessonName = downloadViewModel.getLessonName();
            }
            else {
                downloadViewModelLessonName = null;
            }
            // 0x16 covers enable changes, a replaced wrapper and full rebinds.
            long visibleDirtyFlags = dirtyFlags & 0x16L;
            if (visibleDirtyFlags != 0) {
                ObservableBoolean itemVisible;
                if (downloadViewModel != null) {
                    itemVisible = downloadViewModel.getEnable();
                }
                else {
                    itemVisible = null;
                }
                updateRegistration(1, itemVisible);
                if (itemVisible != null) {
                    itemVisibleBooleanGet = itemVisible.get();
                }
                else {
                    itemVisibleBooleanGet = false;
                }
                if (visibleDirtyFlags != 0) {
                    if (itemVisibleBooleanGet) {
                            // Bit 0x40 records the enabled case for the size-text read below.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: enable true gives image GONE, check box VISIBLE and colorBlack; enable
                // false gives image VISIBLE, check box GONE and text_disable.
                imageVisibility = ((itemVisibleBooleanGet) ? (View.GONE) : (View.VISIBLE));
                checkBoxVisibility = ((itemVisibleBooleanGet) ? (View.VISIBLE) : (View.GONE));
                lessonNameColor = getColorFromResource(mboundView3, itemVisibleBooleanGet ? R.color.colorBlack : R.color.text_disable);
            }
            else {
                checkBoxVisibility = 0;
                lessonNameColor = 0;
                imageVisibility = 0;
                itemVisibleBooleanGet = false;
            }
        }
        else {
            downloadViewModelLessonName = null;
            itemSelectedBooleanGet = false;
            checkBoxVisibility = 0;
            lessonNameColor = 0;
            imageVisibility = 0;
            itemVisibleBooleanGet = false;
        }
        // The size text is fetched only when 0x40 was set in this pass, that is when the enable
        // flag read true. Otherwise it stays null, since the disabled row shows the fixed string
        // instead.
        String downloadViewModelSizeText = (dirtyFlags & 0x40L) != 0 && downloadViewModel != null ? downloadViewModel.getSizeText() : null;
        long visibleDirtyFlags = dirtyFlags & 0x16L;
        // "已添加" when the item is not visible, otherwise the size text
        String statusText = visibleDirtyFlags != 0 ? (!itemVisibleBooleanGet ? "\u5df2\u6dfb\u52a0" : downloadViewModelSizeText) : null;
        // Uses the same mask as the selected read, so the check box is written only when its value
        // was computed.
        if ((dirtyFlags & 0x15L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemSelectedBooleanGet);
        }
        if (visibleDirtyFlags != 0) {
            this.mboundView1.setVisibility(checkBoxVisibility);
            this.mboundView2.setVisibility(imageVisibility);
            this.mboundView3.setTextColor(lessonNameColor);
            TextViewBindingAdapter.setText(this.mboundView4, statusText);
            // The third argument sets clickability, so a disabled row keeps the callback attached
            // but ignores taps.
            ViewBindingAdapter.setOnClick(this.rootLayout, mCallback5, itemVisibleBooleanGet);
        }
        // Uses the same mask as the name read; a null wrapper here clears the text.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, downloadViewModelLessonName);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Both fields are read at click time, so the listener gets whatever wrapper is bound now;
        // sourceId is not checked because there is only one callback, and with no listener a click
        // does nothing.
        ItemClickListener itemViewModel = this.mItemViewModel;
        VideoDownloadItemWrapper downloadViewModel = this.mDownloadViewModel;
        if (itemViewModel != null) {
            itemViewModel.onItemClick(view, downloadViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
