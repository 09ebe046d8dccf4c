/*
 * Carries one immutable boolean isRefresh flag. Equality compares the flag, and hashCode maps true
 * to 1 and false to 0. The default, reached through the masked constructor, is true.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventStudyRefresh {

    public final boolean isRefresh;

    /**
     * Mask bit 1 copies the current flag and ignores isRefresh.
     */
    public static /* synthetic */ EventStudyRefresh copy$default(EventStudyRefresh eventStudyRefresh, boolean isRefresh, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isRefresh = eventStudyRefresh.isRefresh;
        }
        return eventStudyRefresh.copy(isRefresh);
    }

    public final boolean component1() {
        return this.isRefresh;
    }

    @NotNull
    public final EventStudyRefresh copy(boolean isRefresh) {
        return new EventStudyRefresh(isRefresh);
    }

    public final boolean getRefresh() {
        return this.isRefresh;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventStudyRefresh) && this.isRefresh == ((EventStudyRefresh) obj).isRefresh;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean isRefresh = this.isRefresh;
        if (isRefresh) {
            return 1;
        }
        return isRefresh ? 1 : 0;
    }

    public EventStudyRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventStudyRefresh(isRefresh=" + this.isRefresh + ")";
    }

    /**
     * Mask bit 1 substitutes true for the argument.
     */
    public /* synthetic */ EventStudyRefresh(boolean isRefresh, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : isRefresh);
    }

    /**
     * The false argument is discarded because mask 1 is set, so a default-constructed event has
     * isRefresh true.
     */
    public EventStudyRefresh() {
        this(false, 1, null);
    }
}
