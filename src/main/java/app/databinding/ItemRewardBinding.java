/*
 * Binds one chapter video row from a ChapterVideoItem, and a root click reports the item to an
 * ItemClickListener. The row shows a cover image and clickable tag text, a reward badge shown from
 * an observable flag, a like icon chosen by another observable flag and a like count from an
 * observable number. Each observable is registered in its own slot through updateRegistration and
 * reports changes through onFieldChange as its own dirty bit. That lets executeBindings refresh
 * just the dependent view. A new view model marks bit 0x8, which re-reads every part and moves all
 * three registrations to the new item.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import java.util.List;

import app.chapter.viewmodel.ChapterVideoItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class ItemRewardBinding extends ChapterItemBinding implements ViewClickListener.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // rewardLL is found by id alone and takes slot 6, after the tagged views in slots 0 to 5,
        // hence the 7 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardLL, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final ImageView rewardImage;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener;
    // dirty bits: 0x1 rewarded, 0x2 liked, 0x4 like count, 0x8 viewModel, 0x10 parentModel, 0x20 invalidate all
    public long dirtyFlags = -1L;

    public ItemRewardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 5 stays here as rewardImage; slots 0 to 4 and 6 go to the superclass, slot 0 being the
     * clickable root layout.
     */
    public ItemRewardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // 3 is the observed field count and must match cases 0 to 2 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[0]
                , (AspectImageView) bindings[1]
                , (EllipsizingTextView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.rewardImage = (ImageView) bindings[5];
        this.rewardImage.setTag(null);
        this.statusIcon.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Ends by setting 0x20, so the first pass reads everything, registers all three
        // observables and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ChapterVideoItem) variable);
        } else if (2 == variableId) {
            setParentModel((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ChapterVideoItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls inside every view mask, so a new item refreshes all views and moves
            // every observable registration.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setParentModel(@androidx.annotation.Nullable ItemClickListener parentModel) {
        // parentModel is read only when a click arrives, so its bit 0x10 is left out of every view
        // mask in executeBindings().
        this.parentModel = parentModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the rewarded flag, the liked flag and the like count as registered
        // in executeBindings; each handler maps field id 0, reported when the observable's value
        // is set, to bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeRewarded((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRewarded(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiked(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock the setters and field handlers use, so a
            // change during binding sets its bit again and brings another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChapterVideoItem viewModel = this.viewModel;
        String viewModelCoverUrl;
        int viewModelLikeCountGet;
        Drawable likeDrawable;
        String viewModelGetContent;
        int rewardImageVisibility;
        List<String> viewModelTags;
        // 0x2f is every bit except 0x10, so a pass caused only by a new parentModel reads nothing
        // and writes no view.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 joins the rewarded bit with view model and invalidate all; the likes use 0x2a
            // and 0x2c the same way, and cover and text use 0x28. Example: a liked toggle sets
            // only 0x2, so only the like icon is rewritten and the cover is not reloaded.
            long rewardedDirty = dirtyFlags & 0x29L;
            if (rewardedDirty != 0L) {
                ObservableBoolean viewModelRewarded;
                if (viewModel != null) {
                    // read viewModel.current
                    viewModelRewarded = viewModel.getCurrent();
                } else {
                    viewModelRewarded = null;
                }
                // Observing slot 0 drops any flag watched there before; a null item or flag leaves
                // nothing observed and hides the badge.
                updateRegistration(0, viewModelRewarded);
                boolean viewModelRewardedGet;
                if (viewModelRewarded != null) {
                    viewModelRewardedGet = viewModelRewarded.get();
                } else {
                    viewModelRewardedGet = false;
                }
                if (rewardedDirty != 0L) {
                    // Branch bits go on the local copy only and are not read again in this pass.
                    dirtyFlags |= viewModelRewardedGet ? 0x200L : 0x100L;
                }
                if (!viewModelRewardedGet) {
                    rewardImageVisibility = View.GONE;
                } else {
                    rewardImageVisibility = View.VISIBLE;
                }
            } else {
                // The 0 placeholder is never applied, because the visibility is written only under
                // the same 0x29 mask.
                rewardImageVisibility = 0;
            }
            // Cover, tags and content are read only when the item itself changed; with a null item
            // all three stay null and are passed on as null.
            if ((dirtyFlags & 0x28L) != 0L && viewModel != null) {
                // read viewModel.coverUrl
                viewModelCoverUrl = viewModel.getCoverUrl();
                // read viewModel.tags
                viewModelTags = viewModel.getTags();
                // read viewModel.content
                viewModelGetContent = viewModel.getContent();
            } else {
                viewModelCoverUrl = null;
                viewModelTags = null;
                viewModelGetContent = null;
            }
            long likedDirty = dirtyFlags & 0x2aL;
            if (likedDirty != 0L) {
                ObservableBoolean viewModelLiked;
                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelLiked = viewModel.getLiked();
                } else {
                    viewModelLiked = null;
                }
                updateRegistration(1, viewModelLiked);
                boolean viewModelLikedGet;
                if (viewModelLiked != null) {
                    viewModelLikedGet = viewModelLiked.get();
                } else {
                    viewModelLikedGet = false;
                }
                if (likedDirty != 0L) {
                    dirtyFlags |= viewModelLikedGet ? 0x80L : 0x40L;
                }
                // A liked flag picks ic_praise_small; false or a null flag picks
                // ic_fabulous_small, resolved against statusIcon.
                likeDrawable = ViewDataBinding.getDrawableFromResource(this.statusIcon, viewModelLikedGet ? R.drawable.ic_praise_small : R.drawable.ic_fabulous_small);
            } else {
                likeDrawable = null;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                ObservableInt viewModelLikeCount;
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                } else {
                    viewModelLikeCount = null;
                }
                updateRegistration(2, viewModelLikeCount);
                if (viewModelLikeCount != null) {
                    viewModelLikeCountGet = viewModelLikeCount.get();
                } else {
                    // A missing count is shown as 0.
                    viewModelLikeCountGet = 0;
                }
            } else {
                viewModelLikeCountGet = 0;
            }
        } else {
            viewModelGetContent = null;
            viewModelTags = null;
            viewModelCoverUrl = null;
            likeDrawable = null;
            rewardImageVisibility = 0;
            viewModelLikeCountGet = 0;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Bound only on invalidate all, which only invalidateAll() sets in this class.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // The cover is loaded from the URL alone, the other three arguments being null, and
            // the title gets the content, the tag list and the theme color.
            DataBindingUtil.loadImage(this.coverImage, viewModelCoverUrl, null, null, null);
            TextBindingKt.setClickableText(this.titleText, viewModelGetContent, viewModelTags, R.color.color_theme);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            this.rewardImage.setVisibility(rewardImageVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, likeDrawable);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // setNum receives the count even when it is the 0 used for a null item or count.
            TextBindingKt.setNum(this.priceText, viewModelLikeCountGet);
        }
    }

    /**
     * Fields are read once at click time; the listener receives the clicked view and the current
     * item, which may be null, and nothing happens while parentModel is null.
     */
    @Override
    public final void onViewClicked(int index, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickListener parentModel = this.parentModel;
        ChapterVideoItem viewModel = this.viewModel;
        // parentModel != null
        boolean parentModelJavaLangObjectNull = false;

        parentModelJavaLangObjectNull = (parentModel) != (null);
        if (parentModelJavaLangObjectNull) {
            parentModel.onItemClick(callbackArg_0, viewModel);
        }
    }
}
