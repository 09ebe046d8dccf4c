/*
 * Binds one search-result video item to a VideoItemViewModel and forwards its clicks to an
 * ItemClickListener. executeBindings reads the model's author, tags, cover, orientation, scale
 * parameter, content and time into text and image views. It follows four observables (liked flag,
 * share, comment and like counts) through local slots 0–3, so each one refreshes only its own
 * view. Setters and observer callbacks only set bits in mDirtyFlags, which executeBindings takes
 * and clears under the lock. Six click listeners share onViewClicked, which hands the clicked view
 * and the current search model to the ItemClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.search.VideoItemViewModel;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.databinding2.DataBindingUtil;
import app.databinding2.DateUtil;
import app.view.click.ViewClickListener;

import com.pelvavex.mini.R;

import java.util.List;

public class VideoItemBinding extends ItemSearchVideoBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four views found by id take slots 15–18 of the 19-slot array. Slots 0–14 are the
        // tagged views handed out in the constructor.
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.pbPlayProgress, 16);
        sViewsWithIds.put(R.id.playIv, 17);
        sViewsWithIds.put(R.id.loadingView, 18);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView coverImage2;
    @androidx.annotation.Nullable
    public final View.OnClickListener avatarClickListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener commentClickListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener authorClickListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener shareClickListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener likeClickListener;
    @androidx.annotation.Nullable
    public final View.OnClickListener coverClickListener;

    public VideoItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable slots, matching cases 0–3 in onFieldChange. Field
        // names do not always match what is bound into them: titleText shows the comment count and
        // durationText the like count.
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
            // authorText is the name beside the avatar (binding_3); tagText the share count (binding_14)
            , (android.widget.TextView) bindings[3]
            , (com.pelvavex.mini.view.widget.EllipsizingTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.likeButton.setTag(null);
        this.infoLayout.setTag(null);
        // rootLayout (slot 0) and coverImage2 (slot 6) are fields of this class, not of the
        // parent.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[6];
        this.coverImage2.setTag(null);
        this.durationText.setTag(null);
        this.coverLayout.setTag(null);
        this.tagLayout.setTag(null);
        this.tagText.setTag(null);
        this.descText.setTag(null);
        this.timeText.setTag(null);
        this.authorText.setTag(null);
        setRootTag(root);
        // Each listener carries its own source id, 1 to 6. onViewClicked treats all six alike, so
        // the ids do not currently change what a click does.
        avatarClickListener = new ViewClickListener(this, 1);
        commentClickListener = new ViewClickListener(this, 5);
        authorClickListener = new ViewClickListener(this, 2);
        shareClickListener = new ViewClickListener(this, 6);
        likeClickListener = new ViewClickListener(this, 4);
        coverClickListener = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x40 is part of every mask tested in executeBindings(), so it
                // already covers any pending bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is pending, including bits that executeBindings() never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the search model and id 2 the click listener, and the same ids go to
        // notifyPropertyChanged. Any other id returns false.
        if (1 == variableId) {
            setSearchViewModel((VideoItemViewModel) variable);
        }
        else if (2 == variableId) {
            setVideoViewModel((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchViewModel(@androidx.annotation.Nullable VideoItemViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x10 lies in 0x50 and in every observable mask. A new model therefore reloads all
            // static fields, re-registers all four observables and rewrites every view except the
            // click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVideoViewModel(@androidx.annotation.Nullable ItemClickListener VideoViewModel) {
        this.mVideoViewModel = VideoViewModel;
        synchronized(this) {
            // 0x20 is part of no mask in executeBindings(): a new videoViewModel changes no view and is read
            // only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–3 are the ones given to updateRegistration in executeBindings: liked flag, share
        // count, comment count and like count.
        switch (localFieldId) {
            case 0 :
                return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShareCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCommentCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeLikeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiked(androidx.databinding.ObservableBoolean Liked, int fieldId) {
        // Only fieldId 0 is acted on. 0x1 reaches the 0x51 branch alone, so only likeButton is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareCount(androidx.databinding.ObservableInt ShareCount, int fieldId) {
        // 0x2 reaches only the 0x52 branch, which re-reads the share count into tagText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.databinding.ObservableInt CommentCount, int fieldId) {
        // 0x4 reaches only the 0x54 branch, which writes the comment count into titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeCount(androidx.databinding.ObservableInt LikeCount, int fieldId) {
        // 0x8 reaches only the 0x58 branch. For example, a like count going from 9 to 10 rewrites
        // durationText without reloading either cover image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a count that changes during
            // this pass sets a new bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoItemViewModel searchViewModel = this.mSearchViewModel;
        String searchViewModelAuthor = null;
        List<String> searchViewModelDescTags = null;
        String searchViewModelCover = null;
        boolean searchViewModelIsVertical = false;
        String searchViewModelCoverParam = null;
        String searchViewModelDesc = null;
        String searchViewModelAvatar = null;
        long searchViewModelTime = 0L;
        ImageView.ScaleType searchViewModelCoverScale = null;
        String searchViewModelTimeString = null;
        ObservableBoolean searchViewModelLiked = null;
        boolean searchViewModelLikedGet = false;
        ObservableInt searchViewModelShareCount = null;
        int searchViewModelShareCountGet = 0;
        ObservableInt searchViewModelCommentCount = null;
        int searchViewModelCommentCountGet = 0;
        ObservableInt searchViewModelLikeCount = null;
        int searchViewModelLikeCountGet = 0;

        // 0x5f is the union of every mask below. When only 0x20, the click listener bit, is dirty,
        // nothing is read or written.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelAuthor = searchViewModel.getAuthorName();
                    searchViewModelDescTags = searchViewModel.getTags();
                    searchViewModelCover = searchViewModel.getCoverUrl();
                    searchViewModelIsVertical = !searchViewModel.isLandscape();
                    searchViewModelCoverParam = searchViewModel.getScaleType();
                    searchViewModelDesc = searchViewModel.getContent();
                    searchViewModelAvatar = searchViewModel.getHeadImg();
                    searchViewModelTime = searchViewModel.getCreateTime();
                }
                // A portrait item (isLandscape false) gets FIT_CENTER, so the whole frame fits; a
                // landscape one, or a null model, gets CENTER_CROP. The 0x80/0x100 bit is set only
                // in this local copy.
                if(searchViewModelIsVertical) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                searchViewModelCoverScale = ((searchViewModelIsVertical) ? (ImageView.ScaleType.FIT_CENTER) : (ImageView.ScaleType.CENTER_CROP));
                // With no model, formatTime receives 0 and the author, content and image URLs stay
                // null.
                searchViewModelTimeString = DateUtil.formatTime(searchViewModelTime);
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelLiked = searchViewModel.getLike();
                }
                // Re-registering slot 0 on each pass moves the observer onto the current model's
                // ObservableBoolean, so an old model's flag stops triggering rebinds. A null one
                // leaves the slot unobserved.
                updateRegistration(0, searchViewModelLiked);
                // A missing liked flag shows the button as not liked.
                if (searchViewModelLiked != null) {
                    searchViewModelLikedGet = searchViewModelLiked.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelShareCount = searchViewModel.getForwardCount();
                }
                updateRegistration(1, searchViewModelShareCount);
                // A missing counter reaches setNum as 0; the comment and like counts below follow
                // the same rule.
                if (searchViewModelShareCount != null) {
                    searchViewModelShareCountGet = searchViewModelShareCount.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelCommentCount = searchViewModel.getCommentCount();
                }
                updateRegistration(2, searchViewModelCommentCount);
                if (searchViewModelCommentCount != null) {
                    searchViewModelCommentCountGet = searchViewModelCommentCount.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (searchViewModel != null) {
                    searchViewModelLikeCount = searchViewModel.getLikeCount();
                }
                updateRegistration(3, searchViewModelLikeCount);
                if (searchViewModelLikeCount != null) {
                    searchViewModelLikeCountGet = searchViewModelLikeCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on full rebind. They look up the models at click time,
            // so changing a model needs no re-attach.
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.contentLayout.setOnClickListener(commentClickListener);
            this.infoLayout.setOnClickListener(likeClickListener);
            this.coverLayout.setOnClickListener(coverClickListener);
            this.tagLayout.setOnClickListener(shareClickListener);
            this.authorText.setOnClickListener(authorClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The avatar gets the default portrait drawable in both drawable arguments. The cover
            // is loaded twice, into coverImage and coverImage2, with the same URL, scale type and
            // scale parameter.
            DataBindingUtil.loadImage(this.avatarImage, searchViewModelAvatar, ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.ic_portrait_default), ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.ic_portrait_default), null);
            this.coverImage.setScaleType(searchViewModelCoverScale);
            DataBindingUtil.loadImage(this.coverImage, searchViewModelCover, null, null, searchViewModelCoverParam);
            this.coverImage2.setScaleType(searchViewModelCoverScale);
            DataBindingUtil.loadImage(this.coverImage2, searchViewModelCover, null, null, searchViewModelCoverParam);

            // The description goes through setClickableText together with its tag list and the
            // theme colour, not through plain setText.
            TextBindingKt.setClickableText(this.descText, searchViewModelDesc, searchViewModelDescTags, R.color.color_theme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, searchViewModelTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, searchViewModelAuthor);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextBindingKt.setNum(this.titleText, searchViewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.likeButton.setLiked(searchViewModelLikedGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextBindingKt.setNum(this.durationText, searchViewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextBindingKt.setNum(this.tagText, searchViewModelShareCountGet);
        }
    }

    // every click source of the item is forwarded to the same listener
    @Override
    public final void onViewClicked(int sourceId , android.view.View view) {
        // Ids 1–6 are exactly those given to the six listeners in the constructor; any other id
        // falls to default and does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // local copies for thread safety
                ItemClickListener videoViewModel = this.mVideoViewModel;
                VideoItemViewModel searchViewModel = this.mSearchViewModel;

                // The listener gets the clicked view and the search model, which may be null. With
                // no listener set, the click is dropped. Since sourceId is not passed on, the
                // listener can only tell sources apart by the view.
                if (videoViewModel != null) {
                    videoViewModel.onItemClick(view, searchViewModel);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x40. 0x80 and
     * 0x100 are set only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.getLike()
        flag 1 (0x2L): searchViewModel.getForwardCount()
        flag 2 (0x4L): searchViewModel.getCommentCount()
        flag 3 (0x8L): searchViewModel.getLikeCount()
        flag 4 (0x10L): searchViewModel
        flag 5 (0x20L): videoViewModel
        flag 6 (0x40L): full rebind
        flag 7 (0x80L): searchViewModel.isLandscape()
        flag 8 (0x100L): !searchViewModel.isLandscape()
    flag mapping end*/
}
