/*
 * Wraps one CommentEntity as a display item in the same way as the child item, but without a
 * parent id, the other nick name or a target user. The constructor copies id, user, head, content,
 * nick name and formatted time once into final fields. Like status and like count are wrapped in
 * observables so that bound views can refresh when they change.
 */
package app.comment.h0.input.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.CommentEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParentCommentItem
{
    public final int userId;
    @Nullable
    public final String avatarUrl;
    @NotNull
    public final String content;
    @Nullable
    public final String nickName;
    @NotNull
    public final String formattedTime;
    /**
     * True only when the entity's click status equals 1; 0 or any other value gives false.
     */
    @NotNull
    public final ObservableBoolean liked;
    @NotNull
    public final ObservableInt likeCount;
    public final int commentId;
    @NotNull
    public final CommentEntity comment;

    public final int getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @NotNull
    public final String getFormattedTime() {
        return this.formattedTime;
    }

    @NotNull
    public final ObservableBoolean getLiked() {
        return this.liked;
    }

    @NotNull
    public final ObservableInt getLikeCount() {
        return this.likeCount;
    }

    public final int getCommentId() {
        return this.commentId;
    }

    @NotNull
    public final CommentEntity getComment() {
        return this.comment;
    }

    /**
     * Every value is read once, after the null check, so later edits to the entity do not reach
     * these copied fields.
     */
    public ParentCommentItem(@NotNull final CommentEntity comment) {
        Intrinsics.checkParameterIsNotNull((Object)comment, "parentComment");
        this.comment = comment;
        this.commentId = this.comment.getId();
        this.userId = this.comment.getUserId();
        this.avatarUrl = this.comment.getHead();
        this.content = this.comment.getContent();
        this.nickName = this.comment.getNickName();
        // The formatted time is fixed at construction.
        this.formattedTime = this.comment.formatTime();
        this.liked = new ObservableBoolean(this.comment.getClickStatus() == 1);
        this.likeCount = new ObservableInt(this.comment.getClickCount());
    }
}
