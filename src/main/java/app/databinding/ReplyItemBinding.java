/*
 * Binds one comment row to a ChildCommentItem and an ItemClickListener. Setters and two observable
 * handlers set bits in mDirtyFlags; executeBindings reads and clears them under the lock and
 * updates only the views whose inputs changed. A positive target user id marks the item as a
 * reply: a composed reply line then shows in likeCountText and nameText is hidden, and otherwise
 * the plain content shows in nameText. The item's like count and liked flag are registered as
 * observables 0 and 1, so each one refreshes contentText's text or top icon on its own. Taps on
 * two views go to the listener with the current item.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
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

public class ReplyItemBinding extends CommentChildItemBinding implements app.view.click.ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 like-count observable, 0x2 liked observable, 0x4 item, 0x8 presenter, 0x10 full
     * rebind. Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView timeView;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, 0 to 6; slot 3 becomes timeView here and the rest go to
        // inherited fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.contentContainer.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.view.click.ViewClickListener(this, 1);
        mCallback2 = new app.view.click.ViewClickListener(this, 2);
        // Last, so that the first pass attaches the two listeners created above and reads every
        // item value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setCommentModel((app.comment.h0.input.item.ChildCommentItem) variable);
        } else if (2 == variableId) {
            setCommentPresenter((app.ui.adapter.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable app.comment.h0.input.item.ChildCommentItem CommentModel) {
        this.mCommentModel = CommentModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCommentPresenter(@Nullable app.ui.adapter.ItemClickListener CommentPresenter) {
        this.mCommentPresenter = CommentPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReplyCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyCount(androidx.databinding.ObservableInt ReplyCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiked(androidx.databinding.ObservableBoolean LikedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock, so bits set during the pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentModelLiked = false;
        java.lang.String commentModelMAuthorAvatar = null;
        java.lang.String stringValueOfCommentModelMReplyCount = null;
        java.lang.String textViewAndroidStringTextComment = null;
        java.lang.String commentModelMReplyComment = null;
        app.comment.h0.input.item.ChildCommentItem commentModel = mCommentModel;
        Drawable commentModelLikedContentTextAndroidDrawableIcWellContentTextAndroidDrawableIcAcbulous = null;
        java.lang.String commentModelMUserDesc = null;
        java.lang.String commentModelContent = null;
        java.lang.String commentModelTime = null;
        int commentModelReplyCount = 0;
        boolean commentModelHasReplyCount = false;
        int nameTextVisibility = 0;
        int likeCountTextVisibility = 0;
        int replyHighlightEnd = 0;

        // 0x17 covers every bit except the presenter's 0x8.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                int commentModelReplyToId = 0;
                java.lang.String commentModelReplyName = null;

                    if (commentModel != null) {
                        commentModelMAuthorAvatar = commentModel.getAvatarUrl();
                        commentModelReplyToId = commentModel.getToUserId();
                        commentModelTime = commentModel.getFormattedTime();
                        commentModelContent = commentModel.getContent();
                        commentModelReplyName = commentModel.getReplyToNickName();
                        commentModelMUserDesc = commentModel.getNickName();
                    }

                    // A reply is any positive target user id. A null item leaves the id at 0, so
                    // the row is then shown as a plain comment.
                    boolean commentModelIsReply = commentModelReplyToId > 0;
                    // read "回复 " + commentModel.replyName
                    commentModelMReplyComment = ("回复 " + commentModelReplyName);
                if((dirtyFlags & 0x14L) != 0) {
                    if(commentModelIsReply) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // The highlight end starts at the name's length. A null name keeps it at 0, and
                // concatenation writes the text null into the line. Example: the name Ann gives 3
                // here and 7 after the addition below.
                if (commentModelReplyName != null) {
                    replyHighlightEnd = commentModelReplyName.length();
                }
                // Exactly one of nameText and likeCountText is visible at a time.
                nameTextVisibility = (commentModelIsReply) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                likeCountTextVisibility = (commentModelIsReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read "回复 " + commentModel.replyName + ": " + commentModel.content
                commentModelMReplyComment = (commentModelMReplyComment + ": " + commentModelContent);
                // the prefix and the separator add four characters to the name's length
                replyHighlightEnd += 4;
            }
            // The count observable is re-registered under id 0 whenever the item or the count
            // changes, which moves the listener to the new item's observable. A null item
            // registers null and the count stays 0.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableInt commentModelReplyCountObservable = null;

                    if (commentModel != null) {
                        commentModelReplyCountObservable = commentModel.getLikeCount();
                    }
                    updateRegistration(0, commentModelReplyCountObservable);

                    if (commentModelReplyCountObservable != null) {
                        commentModelReplyCount = commentModelReplyCountObservable.get();
                    }
                    commentModelHasReplyCount = (commentModelReplyCount) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(commentModelHasReplyCount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The liked observable is handled the same way under id 1; with none, liked stays
            // false.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean commentModelLikedObservable = null;

                    if (commentModel != null) {
                        commentModelLikedObservable = commentModel.getLiked();
                    }
                    updateRegistration(1, commentModelLikedObservable);

                    if (commentModelLikedObservable != null) {
                        commentModelLiked = commentModelLikedObservable.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(commentModelLiked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Liked picks ic_well, and not liked picks ic_acbulous, as the icon above
                // contentText.
                commentModelLikedContentTextAndroidDrawableIcWellContentTextAndroidDrawableIcAcbulous = getDrawableFromResource(this.contentText, (commentModelLiked) ? (R.drawable.ic_well) : (R.drawable.ic_acbulous));
            }
        }
        // Local bit 0x40 was set only for a positive count, so the string is built only when it
        // will be shown. Example: a count of 5 gives "5", while -1 leaves it null and the text
        // empty.
        if ((dirtyFlags & 0x40L) != 0) {

            stringValueOfCommentModelMReplyCount = ("" + commentModelReplyCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // a count of zero is shown as empty text
            textViewAndroidStringTextComment = ((commentModelHasReplyCount) ? (stringValueOfCommentModelMReplyCount) : (""));
        }
        // Item-level views: avatar, content in nameText, formatted time in timeView, nick name in
        // timeText, and the composed line in likeCountText.
        if ((dirtyFlags & 0x14L) != 0) {

            DataBindingUtil.loadImage(this.avatarImage,   commentModelMAuthorAvatar, getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default), getDrawableFromResource(this.avatarImage, R.drawable.ic_portrait_default), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentModelContent);
            this.nameText.setVisibility(nameTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentModelMUserDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentModelMReplyComment);
            this.likeCountText.setVisibility(likeCountTextVisibility);
            // Index 3 is where the name starts after the three-character prefix; for the name Ann
            // the colored range runs from 3 to 7.
            DataBindingUtil.setRangeColor(this.likeCountText, 3, replyHighlightEnd, R.color.text_comment);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listener 1 goes on contentContainer and 2 on contentText, attached only on a full
            // rebind.
            this.contentContainer.setOnClickListener(mCallback1);
            this.contentText.setOnClickListener(mCallback2);
        }
        // Like changes touch contentText only: its top icon here and its count text below.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.contentText, commentModelLikedContentTextAndroidDrawableIcWellContentTextAndroidDrawableIcAcbulous);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, textViewAndroidStringTextComment);
        }
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                app.ui.adapter.ItemClickListener commentPresenter = mCommentPresenter;
                app.comment.h0.input.item.ChildCommentItem commentModel = mCommentModel;
                boolean commentPresenterNotNull = commentPresenter != null;
                if (commentPresenterNotNull) {
                    commentPresenter.onItemClick(callbackArg_0, commentModel);
                }
                break;
            }
            case 2: {
                app.ui.adapter.ItemClickListener commentPresenter = mCommentPresenter;
                app.comment.h0.input.item.ChildCommentItem commentModel = mCommentModel;
                boolean commentPresenterNotNull = commentPresenter != null;
                if (commentPresenterNotNull) {
                    commentPresenter.onItemClick(callbackArg_0, commentModel);
                }
                break;
            }
        }
    }
}
