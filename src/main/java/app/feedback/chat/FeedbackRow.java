/*
 * Immutable holder of a FeedbackInfo, an optional reply and the info's information text. That text
 * is captured once when the row is constructed rather than read on each call.
 */
package app.feedback.chat;

import com.pelvavex.mini.model.data.FeedbackInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackRow {
    @NotNull
    public final FeedbackInfo info;
    @NotNull
    public final String information;
    @Nullable
    public final String reply;

    public FeedbackRow(@NotNull FeedbackInfo info, @Nullable String reply) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.info = info;
        this.reply = reply;
        this.information = this.info.getInformation();
    }

    @Nullable
    public final String getReply() {
        return this.reply;
    }

    @NotNull
    public final String getInformation() {
        return this.information;
    }

    @NotNull
    public final FeedbackInfo getInfo() {
        return this.info;
    }
}
