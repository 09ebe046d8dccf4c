/*
 * Connects a header with two images, a MagicIndicator and a ViewPagerFixed to a PageIndexViewModel
 * and a ClickListener. Setters and pageIndex changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views they
 * affect. Clicks on either image pass through ViewClickListener to onViewClicked and on to the
 * current ClickListener. The bits are 0x1 for a pageIndex change, 0x2 for a new main model, 0x4
 * for a new tab model and 0x8 for a full invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MagicIndicatorPagerBinding extends HomeFragmentBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids map to slots 3 to 6 of the array that mapBindings fills. Slot 0 is the root, and slots 1
     * and 2 hold the two images whose tags are cleared below, for 7 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvavex.mini.R.id.topView, 3);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.viewPager, 4);
        sViewsWithIds.put(com.pelvavex.mini.R.id.topRL, 5);
        sViewsWithIds.put(com.pelvavex.mini.qida.R.id.magicIndicator, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    public MagicIndicatorPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MagicIndicatorPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds pageIndex.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[3]
                , (com.pelvavex.mini.view.widget.ViewPagerFixed) bindings[4]
        );
        this.headerImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new app.view.click.ViewClickListener(this, 2);
        this.clickListener1 = new app.view.click.ViewClickListener(this, 1);
        // Sets the flags to 0x8, which passes both the 0x8 check and the 0xb check. The first bind
        // therefore attaches the listeners and sets the message image visibility.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Ids 4 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setMainViewModel((app.main.viewmodel.PageIndexViewModel) variable);
        }
        else if (2 == variableId) {
            setTabViewModel((app.ui.base.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable app.main.viewmodel.PageIndexViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * No check in executeBindings tests bit 0x4, so no view changes here. Clicks read
     * mTabViewModel when they happen, so the new listener applies at once.
     */
    @Override
    public void setTabViewModel(@Nullable app.ui.base.ClickListener TabViewModel) {
        this.mTabViewModel = TabViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to the whole ObservableInt, marks bit 0x1. Other ids
     * return false and trigger no rebind.
     */
    private boolean onChangePage(androidx.databinding.ObservableInt Page, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets setters that run in the meantime mark
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visible = 0;
        androidx.databinding.ObservableInt page = null;
        boolean page13 = false;
        int page0 = 0;
        app.main.viewmodel.PageIndexViewModel mainViewModel = mMainViewModel;

        // 0xb combines 0x1, 0x2 and 0x8: a new pageIndex value, a new main model or a full
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {
            if (mainViewModel != null) {
                // read mainViewModel.pageIndex
                page = mainViewModel.getPageIndex();
            }
            // Watches page in local slot 0, so its changes come back through onFieldChange with id
            // 0. A new model's field replaces the old one in that slot.
            updateRegistration(0, page);


            if (page != null) {
                // read mainViewModel.pageIndex.get()
                page0 = page.get();
            }
            // A null model or null field leaves page0 at 0, which is treated like page 0.
            page13 = page0 == 0;
        if((dirtyFlags & 0xbL) != 0) {
            if(page13) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read mainViewModel.pageIndex.get() == 0 ? 8 : 0
            visible = ((page13) ? (8) : (0));
        }
        // Only a full invalidate attaches the listeners, because they are final and never
        // replaced.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerImage.setOnClickListener(clickListener2);
            this.messageImage.setOnClickListener(clickListener1);
        }
        // Example: pageIndex 0 gives 8 (View.GONE), which hides the message image; pageIndex 2
        // gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0xbL) != 0) {
            this.messageImage.setVisibility(visible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // only the two click listeners created in the constructor are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // tabViewModel
        app.ui.base.ClickListener tabViewModel = mTabViewModel;
        boolean tabViewModelJavaLangObjectNull = false;



        tabViewModelJavaLangObjectNull = (tabViewModel) != (null);
        // If no ClickListener is set, the click does nothing.
        if (tabViewModelJavaLangObjectNull) {



            tabViewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
