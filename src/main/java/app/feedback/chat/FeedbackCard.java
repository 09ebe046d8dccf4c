/*
 * Immutable pair of a FeedbackInfo and an optional reply text. The information string is taken
 * from info once at construction and stored, so later reads never go back to info.
 */
package app.feedback.chat;

import com.pelvavex.mini.model.data.FeedbackInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackCard {
    @NotNull
    public final FeedbackInfo info;
    @NotNull
    public final String information;
    @Nullable
    public final String reply;

    public FeedbackCard(@NotNull FeedbackInfo info, @Nullable String reply) {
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
    public final FeedbackInfo getInfo() {
        return this.info;
    }

    @NotNull
    public final String getInformation() {
        return this.information;
    }
}
