/*
 * Binds a collection card: a cover image, a title with highlighted tag words, a like icon and a
 * like count, with taps on the whole card sent to a presenter. Two observable fields of the item
 * are watched, the like flag in slot 0 and the like count in slot 1, so changing either refreshes
 * only the icon or only the number. The setters and observer callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under the lock and runs only the branches whose
 * masks they match.
 */
package app.databinding;

import android.view.View;
import app.databinding2.DataBindingUtil;

public class RewardItemBinding extends app.databinding.ItemCollectBinding implements app.view.click.ViewClickListener.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rewardLL has no binding expression, so mapBindings finds it by its id and places it in
        // slot 5 of the bindings array.
        sViewsWithIds.put(com.pelvavex.mini.R.id.rewardLL, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback;

    public RewardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 holds the root, 1 to 4 hold the tagged views, and 5 holds rewardLL.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RewardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the like flag and one for the like count.
        super(bindingComponent, root, 2
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[1]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only tagged views have their tag cleared; rewardLL was found by id instead.
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.view.click.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so this bit alone refreshes every view and
                // installs the listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

        boolean variableSet = true;
            // Ids 1 and 2 match the ids sent by notifyPropertyChanged; a value of the wrong type
            // fails the cast.
            if (1 == variableId) {
                setViewModel((app.collect.viewmodel.VideoItem) variable);
            }
            else if (2 == variableId) {
                setPresenter((app.ui.adapter.ItemClickListener) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.collect.viewmodel.VideoItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the masks 0x14, 0x15 and 0x16, so a new item refreshes the cover, title,
            // icon and count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable app.ui.adapter.ItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x8 appears in no branch mask; the presenter only matters when a click reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the like-flag ObservableBoolean and slot 1 the like-count
                // ObservableInt, as registered in executeBindings.
                return onChangePraised((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePraised(androidx.databinding.ObservableBoolean Praised, int fieldId) {
        // Field id 0 is the whole-value change an ObservableBoolean reports from set; it marks 0x1
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // The same rule applies to the ObservableInt count, which marks 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock keeps bits set during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        androidx.databinding.ObservableInt viewModelLikeCount = null;
        app.collect.viewmodel.VideoItem viewModel = this.viewModel;
        java.lang.String viewModelCoverUrl = null;
        java.util.List<java.lang.String> viewModelHighlightWords = null;
        int viewModelLikeCountGet = 0;
        boolean viewModelIsLikeGet = false;
        android.graphics.drawable.Drawable iconViewAndroidDrawableIcPraiseSmallIconViewAndroidIcFabulousSmall = null;
        androidx.databinding.ObservableBoolean viewModelIsLike = null;

        // 0x17 is the union of every input bit: like flag, like count, item and full rebind.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means the like flag changed, the item changed, or a full rebind was requested.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLike()
                        viewModelIsLike = viewModel.isLike();
                    }
                    // Registering again here swaps the watched observable when the item changes,
                    // and null drops the old one.
                    updateRegistration(0, viewModelIsLike);


                    // With no item or no flag the value stays false.
                    if (viewModelIsLike != null) {
                        // read viewModel.isLike().get()
                        viewModelIsLikeGet = viewModelIsLike.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsLikeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLike().get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
                    iconViewAndroidDrawableIcPraiseSmallIconViewAndroidIcFabulousSmall = androidx.databinding.ViewDataBinding.getDrawableFromResource(iconView, viewModelIsLikeGet ? com.pelvavex.mini.R.drawable.ic_praise_small : com.pelvavex.mini.R.drawable.ic_fabulous_small);
            }
            // Only 0x14 (item or full rebind) applies here: content, cover URL and tags are plain
            // values, so an observable change alone leaves them as they are.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContent()
                        viewModelContent = viewModel.getContent();

                        // read viewModel.getCoverUrl()
                        viewModelCoverUrl = viewModel.getCoverUrl();

                        // read viewModel.getTags()
                        viewModelHighlightWords = viewModel.getTags();
                    }
            }
            // Example: when the item's like count is set to 12, onChangeCount marks 0x2, so only
            // this branch and the priceView update run, and setNum receives 12.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLikeCount()
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    // Slot 1 watches the count, so later changes come back through onChangeCount.
                    updateRegistration(1, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.getLikeCount().get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Loads the cover URL with null for the other three arguments.
            DataBindingUtil.loadImage(this.coverView, viewModelCoverUrl, null, null, null);
            // The title gets the content, with the tag words and the color_theme colour resource
            // passed to setClickableText.
            app.ui.binding.TextBindingKt.setClickableText(this.titleView, viewModelContent, viewModelHighlightWords, com.pelvavex.mini.R.color.color_theme);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind, since the listener object is created once.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A true like flag shows ic_praise_small, and false shows ic_fabulous_small.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIcPraiseSmallIconViewAndroidIcFabulousSmall);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null item or null count passes 0.
            app.ui.binding.TextBindingKt.setNum(this.priceView, viewModelLikeCountGet);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg) {
        // Both fields are read at tap time; with no presenter the tap is dropped, and the item
        // passed may be null.
        app.ui.adapter.ItemClickListener presenter = this.presenter;
        app.collect.viewmodel.VideoItem viewModel = this.viewModel;
        if (presenter != null) {
            presenter.onItemClick(callbackArg, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLike()
        flag 1 (0x2L): viewModel.getLikeCount()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLike().get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
        flag 6 (0x40L): viewModel.isLike().get() ? @drawable/ic_praise_small : @drawable/ic_fabulous_small
    flag mapping end*/
}
