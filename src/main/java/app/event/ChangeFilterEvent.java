/*
 * Immutable holder of one boolean flag, change, with equals, hashCode and toString built from it.
 * The mask constructor's default for change is true. The no-argument constructor passes false with
 * bit 1 set, so new ChangeFilterEvent() carries true, not false.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe：切换过滤
 */

public final class ChangeFilterEvent {

    public final boolean change;

    public ChangeFilterEvent(boolean change) {
        super();

        this.change = change;
    }

    // Bits of mask mark the parameters that take their default value
    public ChangeFilterEvent(boolean change, int mask, DefaultConstructorMarker marker) {
        // Example: (false, 1, null) yields true; (false, 0, null) keeps false.
        this((mask & 1) != 0 ? true : change);
    }

    public ChangeFilterEvent() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the same field as isChange below.
     */
    public final boolean isChangeValue() {
        return this.change;
    }

    @NotNull
    public final ChangeFilterEvent copy(boolean change) {
        return new ChangeFilterEvent(change);
    }

    // Bits of mask mark the values taken from source
    public static ChangeFilterEvent copy$default(ChangeFilterEvent source, boolean change, int mask, Object marker) {
        // copy$default(source, false, 1, null) copies the source's flag and ignores the false
        // passed in.
        if ((mask & 1) != 0) {
            change = source.change;
        }

        return source.copy(change);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventChangeFilter(change=" + this.change + ")";
    }

    @Override
    public int hashCode() {
        boolean value = this.change;
        int result;
        // Maps true to 1 and false to 0; the else branch always produces 0 because value is false
        // there.
        if (value) {
            result = 1;
        } else {
            result = value ? 1 : 0;
        }

        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two events are equal exactly when their flags match; null or another type returns false.
        if (this != other) {
            if (other instanceof ChangeFilterEvent) {
                ChangeFilterEvent event = (ChangeFilterEvent) other;
                boolean same;
                if (this.change == event.change) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean isChange() {
        return this.change;
    }
}
