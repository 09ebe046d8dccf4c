/*
 * Binds a list row on an RCRelativeLayout root: a cover image, plain title text, a like icon and a
 * like count. A click on the root goes to a presenter along with the CommentItem. The item's liked
 * ObservableBoolean and likeCount ObservableInt are observed in local field slots 0 and 1, so each
 * change sets its own dirty bit and the next executeBindings redraws only the icon or only the
 * count. A new view model or an invalidation rebinds every field, while the presenter is bound to
 * no view and is read only when a click arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.gcssloop.widget.RCRelativeLayout;
import com.pelvavex.mini.R;

import app.chapter.viewmodel.CommentItem;
import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextBindingKt;
import app.view.click.ViewClickListener;
import app.databinding2.DataBindingUtil;

public class PraiseItemBinding extends SearchWorksItemBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rewardLL is found by id into slot 5; the root in slot 0 becomes the superclass's
        // rootLayout.
        sViewsWithIds.put(R.id.rewardLL, 5);
    }

    /**
     * Dirty bits: 1 means liked changed, 2 means like count changed, 4 means view model set, 8
     * means presenter set, 16 means full invalidation; it starts with all bits on until the
     * constructor's invalidateAll sets it to 16.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener mCallback3;

    public PraiseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PraiseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six slots from mapBindings go to the superclass, with the root RCRelativeLayout in
        // slot 0 passed last.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[3], (RCRelativeLayout) bindings[0]);
        coverImage.setTag(null);
        titleText.setTag(null);
        playIcon.setTag(null);
        durationText.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, whose pass attaches it to rootLayout.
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

    /**
     * Responds only to whole-object notifications (BR._all); returning true marks the liked field
     * dirty with bit 1.
     */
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
        String tmpViewModelTitle4 = null;
        ObservableInt viewModelCount8 = null;

        // 23 is 16 | 4 | 2 | 1, so a lone setPresenter (flags 8) skips every read here.
        if ((dirtyFlags & 23) != 0) {

            // 21 is 16 | 4 | 1, so the icon is rebuilt on invalidation, on a new item or on a
            // liked change.
            if ((dirtyFlags & 21) != 0) {

                if (viewModel != null) {
                    // read viewModel.praised
                    viewModelPraised1 = viewModel.getLiked();
                }
                // Points slot 0 at the current item's liked field and drops the old registration,
                // so changes on the previous item stop reaching this row.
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

                // Example: liked true gives ic_praise_small; false, a null item or a null field
                // gives ic_fabulous_small.
                if (tmpViewModelPraisedBoolean2) {
                    tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5 = ViewDataBinding.getDrawableFromResource(playIcon, R.drawable.ic_praise_small);
                } else {
                    tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5 = ViewDataBinding.getDrawableFromResource(playIcon, R.drawable.ic_fabulous_small);
                }
            }
            // 20 is 16 | 4, so the cover URL and content are fetched only for a new item or an
            // invalidation, not for liked or count changes.
            if ((dirtyFlags & 20) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    tmpViewModelImageUrl0 = viewModel.getCoverUrl();
                    // read viewModel.title
                    tmpViewModelTitle4 = viewModel.getContent();
                }
            }
            if ((dirtyFlags & 22) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount8 = viewModel.getLikeCount();
                }
                // Slot 1 follows the current item's like counter the same way; a null counter
                // leaves 0 for setNum.
                updateRegistration(1, viewModelCount8);

                if (viewModelCount8 != null) {
                    // read viewModel.count.get()
                    tmpViewModelTitle2Int3 = viewModelCount8.get();
                }
            }
        }
        if ((dirtyFlags & 20) != 0) {
            DataBindingUtil.loadImage(this.coverImage, tmpViewModelImageUrl0, null, null, null);
            // A null item leaves the title null, and that null is still written.
            TextViewBindingAdapter.setText(this.titleText, tmpViewModelTitle4);
        }
        if ((dirtyFlags & 21) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, tmpViewModelPraisedPlayIconVideoPlayerDrawableVideo5);
        }
        if ((dirtyFlags & 22) != 0) {
            TextBindingKt.setNum(this.durationText, tmpViewModelTitle2Int3);
        }
        // Attached only on full invalidation; later passes leave the listener in place.
        if ((dirtyFlags & 16) != 0) {
            this.rootLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // The fields are read at click time, so a presenter set after binding is used; a null
        // presenter makes the click do nothing.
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
            // Every mask in executeBindings includes 16, so this value makes each of them fire.
            mDirtyFlags = 16;
        }
        requestRebind();
    }
}
