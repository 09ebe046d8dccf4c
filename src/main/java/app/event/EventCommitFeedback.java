/*
 * Wraps a nullable Integer tag as an immutable event value. Equality and hash depend only on that
 * tag, and the null-safe comparison makes two events with null tags equal.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventCommitFeedback {
    @Nullable
    public final Integer tag;

    @Nullable
    public final Integer component1() {
        return tag;
    }

    /**
     * Mask bit 1 keeps the current tag, so copy$default(e, 5, 1, null) returns an event with e's
     * tag, not 5.
     */
    public static /* synthetic */ EventCommitFeedback copy$default(EventCommitFeedback eventCommitFeedback, Integer num, int mask, Object obj) {
        if ((mask & 1) != 0) {
            num = eventCommitFeedback.tag;
        }
        return eventCommitFeedback.copy(num);
    }

    @NotNull
    public final EventCommitFeedback copy(@Nullable Integer num) {
        return new EventCommitFeedback(num);
    }

    @Nullable
    public final Integer getTag() {
        return this.tag;
    }

    /**
     * Mask 1 routes through the defaulting constructor, which gives a null tag.
     */
    public EventCommitFeedback() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventCommitFeedback) && Intrinsics.areEqual(this.tag, ((EventCommitFeedback) obj).tag);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null tag hashes to 0, which matches equality, where null equals null.
        Integer num = this.tag;
        if (num != null) {
            return num.hashCode();
        }
        return 0;
    }

    public EventCommitFeedback(@Nullable Integer num) {
        this.tag = num;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventCommitFeedback(tag=" + this.tag + ")";
    }

    public /* synthetic */ EventCommitFeedback(Integer num, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : num);
    }
}
