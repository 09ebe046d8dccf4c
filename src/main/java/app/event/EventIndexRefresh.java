/*
 * Immutable message carrying one refresh flag, with value equality, a copy helper and a readable
 * toString. The no-argument constructor goes through the mask constructor, which substitutes true
 * when bit 0 is set, so new EventIndexRefresh() has isRefresh true rather than Java's false
 * default.
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventIndexRefresh {

    public final boolean isRefresh;

    public EventIndexRefresh() {
        this(false, 1, null);
    }

    public EventIndexRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public EventIndexRefresh(boolean isRefresh, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0 of mask means use the default, which is true. For example, mask 1 ignores the
        // argument and yields true, while mask 0 keeps it.
        this((mask & 1) != 0 ? true : isRefresh);
    }

    /**
     * With bit 0 of mask set the existing flag replaces the argument, so mask 1 yields a copy
     * equal to the original.
     */
    public static EventIndexRefresh copy$default(EventIndexRefresh eventIndexRefresh, boolean isRefresh, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isRefresh = eventIndexRefresh.isRefresh;
        }
        return eventIndexRefresh.copy(isRefresh);
    }

    @NotNull
    public final EventIndexRefresh copy(boolean isRefresh) {
        return new EventIndexRefresh(isRefresh);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventIndexRefresh) && this.isRefresh == ((EventIndexRefresh) obj).isRefresh;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so equal events hash alike as equals requires.
        boolean refresh = this.isRefresh;
        if (refresh) {
            return 1;
        }
        return refresh ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventIndexRefresh(isRefresh=" + this.isRefresh + ")";
    }

    public final boolean component1() {
        return this.isRefresh;
    }

    public final boolean getRefresh() {
        return this.isRefresh;
    }
}
