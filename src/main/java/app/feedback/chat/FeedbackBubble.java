/*
 * Immutable holder pairing a FeedbackInfo with an optional reply. The info's information text is
 * read once in the constructor and kept, so getInformation keeps returning that string even if
 * info later reports another.
 */
package app.feedback.chat;

import com.pelvavex.mini.model.data.FeedbackInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackBubble {
    @NotNull
    public final FeedbackInfo info;
    @NotNull
    public final String information;
    @Nullable
    public final String reply;

    public FeedbackBubble(@NotNull FeedbackInfo info, @Nullable String reply) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.info = info;
        this.reply = reply;
        // Copied after info is assigned, because it reads from this.info.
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
