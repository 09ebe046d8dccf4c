/*
 * Wraps one CommentEntity as a display item. The constructor reads its id, user id, parent id,
 * content, head, nick name, formatted time, the other nick name and the target user once into
 * final fields. The like status and like count go into data-binding observables, so a view bound
 * to them updates when they are set later. The plain fields are copies and do not follow later
 * changes to the entity.
 */
package app.comment.h0.input.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.CommentEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildCommentItem
{
    public final int commentId;
    public final int userId;
    public final int parentId;
    @Nullable
    public final String avatarUrl;
    @NotNull
    public final String content;
    @Nullable
    public final String nickName;
    @NotNull
    public final String formattedTime;
    @Nullable
    public final String replyToNickName;
    public final int toUserId;
    /**
     * Starts true only when the entity's click status is exactly 1. Any other value, such as 0 or
     * 2, gives false. Being observable, it can be flipped without rebuilding the item.
     */
    @NotNull
    public final ObservableBoolean liked;
    /**
     * Seeded from the entity's click count. Later changes made through this observable are held
     * here and are not written back into the entity.
     */
    @NotNull
    public final ObservableInt likeCount;
    /**
     * Holds the source entity, so values not copied into fields stay reachable from the item.
     */
    @NotNull
    public final CommentEntity comment;

    public final int getCommentId() {
        return this.commentId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final int getToUserId() {
        return this.toUserId;
    }

    @Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @NotNull
    public final String getFormattedTime() {
        return this.formattedTime;
    }

    @Nullable
    public final String getReplyToNickName() {
        return this.replyToNickName;
    }

    @NotNull
    public final ObservableBoolean getLiked() {
        return this.liked;
    }

    @NotNull
    public final ObservableInt getLikeCount() {
        return this.likeCount;
    }

    @NotNull
    public final CommentEntity getComment() {
        return this.comment;
    }

    /**
     * A null entity fails the check before any field is set. Every other value is then read
     * exactly once.
     */
    public ChildCommentItem(@NotNull final CommentEntity comment) {
        Intrinsics.checkParameterIsNotNull((Object)comment, "childComment");
        this.comment = comment;
        this.commentId = this.comment.getId();
        this.userId = this.comment.getUserId();
        this.parentId = this.comment.getParentId();
        this.content = this.comment.getContent();
        this.avatarUrl = this.comment.getHead();
        this.nickName = this.comment.getNickName();
        // The time text is computed once here, so it stays the same for the life of the item even
        // if it would format differently later.
        this.formattedTime = this.comment.formatTime();
        this.liked = new ObservableBoolean(this.comment.getClickStatus() == 1);
        this.replyToNickName = this.comment.getFornickName();
        this.likeCount = new ObservableInt(this.comment.getClickCount());
        this.toUserId = this.comment.getToUser();
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }
}
