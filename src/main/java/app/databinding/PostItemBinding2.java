/*
 * Binds a post row: a cover image, a title whose keywords are passed on for clickable styling, a
 * like icon and a like count. A click on the row goes to a presenter along with the CommentItem.
 * The item's liked ObservableBoolean and likeCount ObservableInt are observed in local field slots
 * 0 and 1, so a change to either sets its own dirty bit and executeBindings refreshes only the
 * icon or only the count. Setting a new view model refreshes everything, while the presenter is
 * read only when a click arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.widget.AspectImageView;
import com.pelvavex.mini.view.widget.EllipsizingTextView;

import java.util.List;

import app.chapter.viewmodel.CommentItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class PostItemBinding2 extends WorksItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rewardLL fills slot 5 by id; slots 0 to 4 are the root and the four bound views.
        sViewsWithIds.put(R.id.rewardLL, 5);
    }

    /**
     * Dirty bits: 1 means liked changed, 2 means like count changed, 4 means view model set, 8
     * means presenter set, 16 means full invalidation.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout mboundView0;

    @Nullable
    public final View.OnClickListener mCallback3;

    public PostItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PostItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AspectImageView) bindings[1], (EllipsizingTextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[4]);
        coverImage.setTag(null);
        titleText.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        playIcon.setTag(null);
        durationText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass has a listener to put on the
        // root.
        mCallback3 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable CommentItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ItemClickListener Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings tests bit 8; onViewClicked reads the presenter when a
            // click arrives instead.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CommentItem) variable);
        } else if (2 == variableId) {
            setPresenter((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangePraised((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeCount((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePraised(ObservableBoolean Praised, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CommentItem viewModel = this.mViewModel;
        String tmpViewModelImageUrl0 = null;
        int tmpViewModelTitle2Int3 = 0;
        ObservableBoolean viewModelPraised1 = null;
        boolean tmpViewModelPraisedBoolean2 = false;
        Drawable tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5 = null;
        List<String> viewModelTags7 = null;
        String tmpViewModelTitle6 = null;
        ObservableInt viewModelCount8 = null;

        // 23 is 16 | 4 | 2 | 1, so any change except a lone presenter update enters this block.
        if ((dirtyFlags & 23) != 0) {

            // 21 is 16 | 4 | 1. Example: liked turns true and fires, so the flags become 1; 1 & 21
            // is non-zero and the icon is rebuilt, while 1 & 20 and 1 & 22 are 0, so the cover,
            // title and count are left alone.
            if ((dirtyFlags & 21) != 0) {

                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelPraised1 = viewModel.getLiked();
                }
                // Moves slot 0's observation to the current item's liked field, or drops it when
                // that is null, so updates from an item bound earlier no longer reach this row.
                updateRegistration(0, viewModelPraised1);

                if (viewModelPraised1 != null) {
                    // read viewModel.praised.get()
                    tmpViewModelPraisedBoolean2 = viewModelPraised1.get();
                }
                if ((dirtyFlags & 21) != 0) {
                    if (tmpViewModelPraisedBoolean2) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // true selects ic_praise_small and false selects ic_fabulous_small; a null view
                // model or a null liked field counts as false.
                if (tmpViewModelPraisedBoolean2) {
                    tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5 = ViewDataBinding.getDrawableFromResource(playIcon, R.drawable.ic_praise_small);
                } else {
                    tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5 = ViewDataBinding.getDrawableFromResource(playIcon, R.drawable.ic_fabulous_small);
                }
            }
            // 20 is 16 | 4, so the cover, keywords and content change only with a new view model
            // or an invalidation.
            if ((dirtyFlags & 20) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverUrl
                    tmpViewModelImageUrl0 = viewModel.getCoverUrl();
                    // read viewModel.keywordList
                    viewModelTags7 = viewModel.getKeywordList();
                    // read viewModel.content
                    tmpViewModelTitle6 = viewModel.getContent();
                }
            }
            if ((dirtyFlags & 22) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelCount8 = viewModel.getLikeCount();
                }
                // Slot 1 is handled the same way as the liked field, here for the like count.
                updateRegistration(1, viewModelCount8);

                // A null counter leaves the count at 0, which is still passed to setNum.
                if (viewModelCount8 != null) {
                    // read viewModel.count.get()
                    tmpViewModelTitle2Int3 = viewModelCount8.get();
                }
            }
        }
        if ((dirtyFlags & 20) != 0) {
            DataBindingUtil.loadImage(this.coverImage, tmpViewModelImageUrl0, null, null, null);
            // The content, keyword list and theme color go to setClickableText together.
            TextBindingKt.setClickableText(this.titleText, tmpViewModelTitle6, viewModelTags7, R.color.color_theme);
        }
        // Only invalidation (16) attaches the listener, and it stays on the root afterward.
        if ((dirtyFlags & 16) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 21) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5);
        }
        if ((dirtyFlags & 22) != 0) {
            TextBindingKt.setNum(this.durationText, tmpViewModelTitle2Int3);
        }
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // Both fields are read at click time; a null presenter makes the click do nothing, while a
        // null view model is still passed on.
        ItemClickListener mPresenter = this.mPresenter;
        CommentItem viewModel = this.mViewModel;
        boolean tmpPresenterBoolean1 = mPresenter != null;
        if (tmpPresenterBoolean1) {
            mPresenter.onItemClick(view, viewModel);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }
}
