/*
 * Binds one card in a list to a VideoItem and an ItemClickListener: it holds the views of an
 * inflated layout, copies item values into them, and forwards taps on six views to the listener
 * along with the current item. The setters and the observable change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * same lock and updates only the views whose inputs changed. Four observables taken from the item
 * are registered under local ids 0 to 3: the liked flag and three counts. A change to one of them
 * therefore reaches onFieldChange and refreshes just its own view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import app.databinding2.DataBindingUtil;

public class CourseCardBinding extends AttentionItemBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given slot of the array mapBindings
        // returns; the constructor reads slots 15 to 18 from exactly these positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.pbPlayProgress, 16);
        sViewsWithIds.put(R.id.playIv, 17);
        sViewsWithIds.put(R.id.loadingView, 18);
    }

    /**
     * Bits of pending work: 0x1 liked flag, 0x2 like count, 0x4 comment count, 0x8 forward count,
     * 0x10 item, 0x20 presenter, 0x40 full rebind. It starts with every bit set, so
     * hasPendingBindings is true from the start until invalidateAll narrows it to 0x40 and a pass
     * clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    /**
     * Six click listeners, each built with an id from 1 to 6 that comes back as sourceId in
     * onViewClicked; executeBindings decides which view gets which id.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;

    public CourseCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 19 views and returns them in an array indexed 0 to 18, which
        // the other constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public CourseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids, matching cases 0 to 3 in onFieldChange and
        // the updateRegistration calls in executeBindings. Each slot must hold the exact view type
        // named in its cast, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.ImageView) bindings[7]
                , (com.pelvavex.mini.view.widget.likeButton.LikeButton) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[18]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (com.gcssloop.widget.RCRelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The views were already matched to their slots, so their tags are reset to null and carry
        // no leftover value.
        this.avatarImage.setTag(null);
        this.followContainer.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.likeButton.setTag(null);
        this.actionContainer.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[6];
        this.coverImage.setTag(null);
        this.descriptionText.setTag(null);
        this.cardLayout.setTag(null);
        this.footerContainer.setTag(null);
        this.footerText.setTag(null);
        this.introText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new app.view.click.ViewClickListener(this, 4);
        mCallback1 = new app.view.click.ViewClickListener(this, 1);
        mCallback5 = new app.view.click.ViewClickListener(this, 5);
        mCallback2 = new app.view.click.ViewClickListener(this, 2);
        mCallback6 = new app.view.click.ViewClickListener(this, 6);
        mCallback3 = new app.view.click.ViewClickListener(this, 3);
        // Must stay last: it sets the full-rebind bit and schedules the first pass, which attaches
        // the six listeners created just above and reads every item value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAttentionUser((app.attention.viewmodel.VideoItem) variable);
        } else if (2 == variableId) {
            setAttentionPresenter((app.ui.adapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttentionUser(@Nullable app.attention.viewmodel.VideoItem AttentionUser) {
        this.mAttentionUser = AttentionUser;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAttentionPresenter(@Nullable app.ui.adapter.ItemClickListener AttentionPresenter) {
        this.mAttentionPresenter = AttentionPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeTotal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiked(androidx.databinding.ObservableBoolean LikedObservable, int fieldId) {
        // fieldId 0 is what a plain ObservableBoolean or ObservableInt reports when its value is
        // set; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like-count changes set 0x2, which executeBindings turns into new text for footerText only.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt CountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Comment-count changes set 0x4, which ends up in nameText only.
     */
    private boolean onChangeProgress(androidx.databinding.ObservableInt ProgressObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Forward-count changes set 0x8, which ends up in descriptionText only.
     */
    private boolean onChangeTotal(androidx.databinding.ObservableInt TotalObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock. Any bit that a setter or
        // observable sets while the views are being updated stays in mDirtyFlags for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once; every value below comes from this copy even if the setter runs
        // again during the pass.
        app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
        boolean attentionUserLiked = false;
        java.lang.String attentionUserMTime = null;
        java.lang.String attentionUserMDesc = null;
        int attentionUserProgress = 0;
        int attentionUserCount = 0;
        android.widget.ImageView.ScaleType attentionUserMDescriptionImgViewScaleType = null;
        java.util.List<java.lang.String> attentionUserMTopicList = null;
        java.lang.String attentionUserMAuthorAvatar = null;
        java.lang.String attentionUserPubDateText = null;
        java.lang.String attentionUserContent = null;
        java.lang.String attentionUserImageStyle = null;
        int attentionUserTotal = 0;

        // 0x5f is every bit except the presenter bit 0x20, so a presenter-only change skips all
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Plain item values are reread only when the item changed or on a full rebind. With a
            // null item they keep their defaults: null texts, not landscape, and a create time of
            // 0 passed to formatDate.
            if ((dirtyFlags & 0x50L) != 0) {
                boolean attentionUserIsHorizontal = false;
                long attentionUserPubDate = 0L;

                    if (attentionUser != null) {
                        attentionUserMTime = attentionUser.getProjectName();
                        attentionUserMTopicList = attentionUser.getKeywordList();
                        attentionUserMDesc = attentionUser.getCoverUrl();
                        attentionUserIsHorizontal = attentionUser.isLandscape();
                        attentionUserImageStyle = attentionUser.getScaleType();
                        attentionUserContent = attentionUser.getContent();
                        attentionUserMAuthorAvatar = attentionUser.getHeadImg();
                        attentionUserPubDate = attentionUser.getCreateTime();
                    }
                    if((dirtyFlags & 0x50L) != 0) {
                        if(attentionUserIsHorizontal) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                // read attentionUser.isHorizontal ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
                attentionUserMDescriptionImgViewScaleType = (attentionUserIsHorizontal) ? (android.widget.ImageView.ScaleType.FIT_CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP);
                // read DateUtil.formatDate(attentionUser.pubDate)
                attentionUserPubDateText = app.databinding2.DateUtil.formatDate(attentionUserPubDate);
            }
            // Each observable block fetches the observable from the item and registers it under
            // its local id before reading it. When the item is replaced, this moves the listener
            // onto the new item's observable. A null item registers null and leaves the value at
            // its default.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableBoolean attentionUserLikedObservable = null;

                    if (attentionUser != null) {
                        attentionUserLikedObservable = attentionUser.isLiked();
                    }
                    updateRegistration(0, attentionUserLikedObservable);

                    if (attentionUserLikedObservable != null) {
                        attentionUserLiked = attentionUserLikedObservable.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableInt attentionUserCountObservable = null;

                    if (attentionUser != null) {
                        attentionUserCountObservable = attentionUser.getLikeCount();
                    }
                    updateRegistration(1, attentionUserCountObservable);

                    if (attentionUserCountObservable != null) {
                        attentionUserCount = attentionUserCountObservable.get();
                    }
            }
            // Id 2 holds the observable from getCommentCount; its value is later shown in
            // nameText.
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableInt attentionUserProgressObservable = null;

                    if (attentionUser != null) {
                        attentionUserProgressObservable = attentionUser.getCommentCount();
                    }
                    updateRegistration(2, attentionUserProgressObservable);

                    if (attentionUserProgressObservable != null) {
                        attentionUserProgress = attentionUserProgressObservable.get();
                    }
            }
            // Id 3 holds the observable from getForwardCount; its value is later shown in
            // descriptionText.
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableInt attentionUserTotalObservable = null;

                    if (attentionUser != null) {
                        attentionUserTotalObservable = attentionUser.getForwardCount();
                    }
                    updateRegistration(3, attentionUserTotalObservable);

                    if (attentionUserTotalObservable != null) {
                        attentionUserTotal = attentionUserTotalObservable.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, as ids avatarImage 1, timeText 2,
        // cardLayout 3, actionContainer 4, followContainer 5, footerContainer 6.
        if ((dirtyFlags & 0x40L) != 0) {

            this.avatarImage.setOnClickListener(mCallback1);
            this.followContainer.setOnClickListener(mCallback5);
            this.actionContainer.setOnClickListener(mCallback4);
            this.cardLayout.setOnClickListener(mCallback3);
            this.footerContainer.setOnClickListener(mCallback6);
            this.timeText.setOnClickListener(mCallback2);
        }
        // iconImage and coverImage both get the same cover URL, the same style string and the same
        // scale type: FIT_CENTER for a landscape item, CENTER_CROP otherwise. The avatar passes
        // ic_portrait_default for both drawable arguments of loadImage.
        if ((dirtyFlags & 0x50L) != 0) {

            DataBindingUtil.loadImage(this.avatarImage,   attentionUserMAuthorAvatar, getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default), getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default), null);
            this.iconImage.setScaleType(attentionUserMDescriptionImgViewScaleType);
            DataBindingUtil.loadImage(this.iconImage,   attentionUserMDesc, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, attentionUserImageStyle);
            this.coverImage.setScaleType(attentionUserMDescriptionImgViewScaleType);
            DataBindingUtil.loadImage(this.coverImage,   attentionUserMDesc, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, attentionUserImageStyle);
            // introText gets the content and the keyword list, which are rebuilt together whenever
            // the item changes.
            app.ui.binding.TextBindingKt.setClickableText(this.introText, attentionUserContent, attentionUserMTopicList, R.color.color_theme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, attentionUserPubDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, attentionUserMTime);
        }
        // Each observable value touches only its own view. Example: the comment count changes, so
        // dirty is 0x4; 0x5f and 0x54 match, 0x50 does not, so only that count is read and only
        // nameText is set.
        if ((dirtyFlags & 0x54L) != 0) {

            app.ui.binding.TextBindingKt.setNum(this.nameText, attentionUserProgress);
        }
        // The like button follows the liked observable; with no item or no observable it is set to
        // false.
        if ((dirtyFlags & 0x51L) != 0) {

            this.likeButton.setLiked(attentionUserLiked);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            app.ui.binding.TextBindingKt.setNum(this.descriptionText, attentionUserTotal);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            app.ui.binding.TextBindingKt.setNum(this.footerText, attentionUserCount);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.ui.adapter.ItemClickListener attentionPresenter = mAttentionPresenter;
                app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
                boolean attentionPresenterNotNull = attentionPresenter != null;
                if (attentionPresenterNotNull) {
                    attentionPresenter.onItemClick(callbackArg_0, attentionUser);
                }
                break;
            }
            case 2: {
                app.ui.adapter.ItemClickListener attentionPresenter = mAttentionPresenter;
                app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
                boolean attentionPresenterNotNull = attentionPresenter != null;
                if (attentionPresenterNotNull) {
                    attentionPresenter.onItemClick(callbackArg_0, attentionUser);
                }
                break;
            }
            case 3: {
                app.ui.adapter.ItemClickListener attentionPresenter = mAttentionPresenter;
                app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
                boolean attentionPresenterNotNull = attentionPresenter != null;
                if (attentionPresenterNotNull) {
                    attentionPresenter.onItemClick(callbackArg_0, attentionUser);
                }
                break;
            }
            case 4: {
                app.ui.adapter.ItemClickListener attentionPresenter = mAttentionPresenter;
                app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
                boolean attentionPresenterNotNull = attentionPresenter != null;
                if (attentionPresenterNotNull) {
                    attentionPresenter.onItemClick(callbackArg_0, attentionUser);
                }
                break;
            }
            case 5: {
                app.ui.adapter.ItemClickListener attentionPresenter = mAttentionPresenter;
                app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
                boolean attentionPresenterNotNull = attentionPresenter != null;
                if (attentionPresenterNotNull) {
                    attentionPresenter.onItemClick(callbackArg_0, attentionUser);
                }
                break;
            }
            case 6: {
                app.ui.adapter.ItemClickListener attentionPresenter = mAttentionPresenter;
                app.attention.viewmodel.VideoItem attentionUser = mAttentionUser;
                boolean attentionPresenterNotNull = attentionPresenter != null;
                if (attentionPresenterNotNull) {
                    attentionPresenter.onItemClick(callbackArg_0, attentionUser);
                }
                break;
            }
        }
    }
}
