/*
 * Pairs an int pos with an int showCount as an immutable value, equal when both ints match. The
 * defaults live in the masked constructor: pos 2 and showCount -1. The no-arg constructor applies
 * both by passing mask 3.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventShowSpot {
    public final int pos;
    public final int showCount;

    /**
     * Mask bit 1 keeps pos and bit 2 keeps showCount. For example, mask 2 on (2, -1) with
     * arguments (5, 9) gives (5, -1).
     */
    public static /* synthetic */ EventShowSpot copy$default(EventShowSpot eventShowSpot, int pos, int showCount, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pos = eventShowSpot.pos;
        }
        if ((mask & 2) != 0) {
            showCount = eventShowSpot.showCount;
        }
        return eventShowSpot.copy(pos, showCount);
    }

    public final int component1() {
        return this.pos;
    }

    public final int component2() {
        return this.showCount;
    }

    @NotNull
    public final EventShowSpot copy(int pos, int showCount) {
        return new EventShowSpot(pos, showCount);
    }

    public final int getPos() {
        return this.pos;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public EventShowSpot() {
        this(0, 0, 3, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventShowSpot) && this.pos == ((EventShowSpot) obj).pos && this.showCount == ((EventShowSpot) obj).showCount;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For the default (2, -1) this gives 2 * 31 - 1 = 61.
        return (this.pos * 31) + this.showCount;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventShowSpot(pos=" + this.pos + ", showCount=" + this.showCount + ")";
    }

    public EventShowSpot(int pos, int showCount) {
        this.pos = pos;
        this.showCount = showCount;
    }

    /**
     * Bit 1 replaces pos with 2 and bit 2 replaces showCount with -1, so mask 1 with (7, 4) yields
     * (2, 4).
     */
    public /* synthetic */ EventShowSpot(int pos, int showCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 2 : pos, (mask & 2) != 0 ? -1 : showCount);
    }
}
