/*
 * Wraps a FeedbackInfo and an optional reply for a message row. The information text is copied
 * once at construction and returned by both getContent and getInformation. The avatar is not
 * stored but looked up from the signed-in account whenever it is asked for.
 */
package app.feedback.chat;

import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;

import com.pelvavex.mini.model.data.FeedbackInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackSummary {
    @NotNull
    public final FeedbackInfo info;
    @NotNull
    public final String information;
    @Nullable
    public final String reply;

    public FeedbackSummary(@NotNull FeedbackInfo info, @Nullable String reply) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.info = info;
        this.information = this.info.getInformation();
        this.reply = reply;
    }

    /** The text of the message, as the message row reads it. */
    @NotNull
    public final String getContent() {
        return this.information;
    }

    /** The avatar of the signed-in user, who wrote the message. */
    @Nullable
    public final String getAvatar() {
        // Read on every call, so the avatar follows whoever is signed in when the row is bound,
        // and is null when no user info is available.
        UserInfoVo user = AccountUtils.Companion.getUserInfo();
        return user == null ? null : user.getHeadImg();
    }

    @Nullable
    public final String getReply() {
        return this.reply;
    }

    @NotNull
    public final FeedbackInfo getInfo() {
        return this.info;
    }

    @NotNull
    public final String getInformation() {
        return this.information;
    }
}
