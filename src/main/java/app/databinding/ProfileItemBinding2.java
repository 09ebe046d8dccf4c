/*
 * Binds a ParentCommentItem and a click presenter onto a comment row: an avatar, texts, a like
 * icon with its count, and two clickable views. The model's like count and liked flag are
 * observables in slots 0 and 1, with dirty bits 1 and 2. The model, presenter and full refresh use
 * bits 4, 8 and 16. executeBindings swaps out the mask under the lock and, for each group of bits,
 * re-reads model data and updates only the affected views. Clicks on timeText and actionBar both
 * reach onViewClicked, which forwards the view and model to the presenter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.h0.input.item.ParentCommentItem;
import app.ui.adapter.ItemClickListener;
import app.view.click.ViewClickListener;
import com.pelvavex.mini.R;
import de.hdodenhof.circleimageview.CircleImageView;
import app.databinding2.DataBindingUtil;

public class ProfileItemBinding2 extends ItemCommentParentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView nameView;
    @Nullable
    public final View.OnClickListener mAvatarClickListener;
    @Nullable
    public final View.OnClickListener mRootClickListener;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // commentLL has no binding expression, so this entry places it at index 6 of the bindings
        // array for the parent constructor.
        sViewsWithIds.put(R.id.commentLL, 6);
    }

    public ProfileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots registered in executeBindings. The view arguments
        // come from indices 1, 6, 4, 5, 2 and 0, and index 3 is kept here as nameView.
        super(bindingComponent, root, 2, (CircleImageView) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[0]);

        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.contentText.setTag(null);
        this.actionBar.setTag(null);
        this.setRootTag(root);
        this.mAvatarClickListener = new ViewClickListener(this, 2);
        // Both listeners share this callback. The index, 2 for the timeText listener and 1 for the
        // actionBar listener, is what reaches onViewClicked.
        this.mRootClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1:
                setCommentModel((ParentCommentItem) variable);
                return true;

            case 2:
                setPresenter((ItemClickListener) variable);
                return true;
        }

        return false;
    }

    @Override
    public void setCommentModel(@Nullable ParentCommentItem profile) {
        this.mCommentModel = profile;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public void setPresenter(@Nullable ItemClickListener listener) {
        this.mPresenter = listener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0L;
        String avatarUrl = null;
        String time = null;
        String content = null;
        String name = null;
        boolean like = false;
        Drawable thumbUp = null;
        String likeCountStr = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ParentCommentItem data = this.mCommentModel;

        // 0x17 is every bit except the presenter's 8, so a presenter change alone skips all data
        // reads.
        long rowLike = flags & 0x17L;
        int likeCountValue = 0;
        int isLikeShow = 0; // 是否显示数量
        if (rowLike != 0L) {
            // The plain strings are only re-read on a model change or a full refresh. A null model
            // leaves them null, and the avatar then falls back to the default portrait.
            long rowData = flags & 0x14L;
            if (rowData != 0L && data != null) {
                avatarUrl = data.getAvatarUrl();
                time = data.getFormattedTime();
                content = data.getContent();
                name = data.getNickName();
            }

            long tempLikeCount = flags & 0x15L;
            ObservableInt likeCountField = null;
            if (tempLikeCount != 0L) {
                if (data != null) {
                    likeCountField = data.getLikeCount();
                }
                // Registering slot 0 on the current model's count, or on nothing when the model is
                // null, routes later count changes to onCountChanged.
                updateRegistration(0, likeCountField);
                if (likeCountField != null) {
                    likeCountValue = likeCountField.get();
                }

                // Only a positive count is shown. For example, 5 sets bit 256 and later yields
                // "5", while 0 or a negative count sets bit 128 and yields an empty string.
                isLikeShow = likeCountValue > 0 ? 1 : 0;
                if (tempLikeCount != 0L) {
                    if (isLikeShow == 1) {
                        flags |= 256; // 显示数量
                    } else {
                        flags |= 128; // 不显示数量
                    }
                }
            }

            long tempLike = flags & 0x16L;
            ObservableBoolean likeField = null;
            if (tempLike != 0L) {
                if (data != null) {
                    likeField = data.getLiked();
                }
                updateRegistration(1, likeField);
                like = likeField != null ? likeField.get() : false;
                if (tempLike != 0L) {
                    if (like) {
                        flags |= 64; // 已经喜欢了
                    } else {
                        flags |= 32; // 没有喜欢
                    }
                }
                // The liked flag picks one of the two icons, and a null model counts as not liked.
                thumbUp = ViewDataBinding.getDrawableFromResource(this.timeText, like ? R.drawable.ic_well : R.drawable.ic_acbulous);
            }
        }

        // Bit 256 is set only when the count branch ran with a positive count, so likeCountStr is
        // built only when there is a count to display.
        if ((flags & 0x100L) != 0L) {
            likeCountStr = "" + likeCountValue;
        }
        long isLikeShowTemp = flags & 0x15L;
        String count = null;
        if (isLikeShowTemp != 0L) {
            count = isLikeShow != 0 ? likeCountStr : ""; // 显示数量或者显示空字符串
        }

        if ((flags & 0x14L) != 0L) {

            DataBindingUtil.loadImage(this.avatarImage, avatarUrl,
                    ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default),
                    ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default),
                    null
            );
            TextViewBindingAdapter.setText(this.nameText, content);
            TextViewBindingAdapter.setText(this.contentText, name);
            TextViewBindingAdapter.setText(this.nameView, time);
        }

        if ((flags & 0x16L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.timeText, thumbUp);
        }

        // Listeners are attached only on a full refresh. They are final and read the presenter and
        // model at click time.
        if ((flags & 0x10L) != 0L) {

            this.timeText.setOnClickListener(this.mAvatarClickListener);
            this.actionBar.setOnClickListener(this.mRootClickListener);
        }

        if (isLikeShowTemp != 0L) {
            TextViewBindingAdapter.setText(this.timeText, count);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: slot 0 is the like count (bit 1) and slot 1 is
        // the liked flag (bit 2). Both handlers ignore field ids other than 0.
        switch (localFieldId) {
            case 0:
                return onCountChanged((ObservableInt) object, fieldId);
            case 1:
                return onVipChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCountChanged(ObservableInt observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onVipChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void onViewClicked(int index, View view) {
        int id = index;
        View view2 = view;
        // Both indices run the same forwarding, so the two click sources differ only in the view
        // passed on.
        switch (id) {
            case 1: {
                ItemClickListener listener = this.mPresenter;
                ParentCommentItem data = this.mCommentModel;
                boolean live = listener != null;
                if (live) listener.onItemClick(view2, data);
                break;
            }
            case 2: {
                ItemClickListener listener = this.mPresenter;
                ParentCommentItem data = this.mCommentModel;
                boolean live = listener != null;
                if (live) listener.onItemClick(view2, data);
                break;
            }
            default:
                break;
        }
    }
}
