/*
 * Immutable holder of a single int, currentPos, with equals, hashCode and toString built from it.
 * The no-argument constructor routes through the mask constructor with bit 1 set, so it yields
 * currentPos 0. copy and copy$default create new instances.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe：切换色彩
 */
public final class ChangeColorEvent {


    public final int currentPos;

    public ChangeColorEvent(int currentPos) {
        super();

        this.currentPos = currentPos;
    }

    // Bits of mask mark the parameters that take their default value
    public ChangeColorEvent(int currentPos, int mask, DefaultConstructorMarker marker) {
        // Bit 1 set discards the passed value: (5, 1, null) gives 0, while (5, 0, null) keeps 5.
        this((mask & 1) != 0 ? 0 : currentPos);
    }

    public ChangeColorEvent() {
        this(0, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the same field as getCurrentPos below.
     */
    public final int getCurrentPosValue() {
        return this.currentPos;
    }

    @NotNull
    public final ChangeColorEvent copy(int currentPos) {
        return new ChangeColorEvent(currentPos);
    }

    // Bits of mask mark the values taken from source
    public static ChangeColorEvent copy$default(ChangeColorEvent source, int currentPos, int mask, Object marker) {
        // Bit 1 set takes the source's position and ignores the argument.
        if ((mask & 1) != 0) {
            currentPos = source.currentPos;
        }

        return source.copy(currentPos);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventChangeColor(currentPos=" + this.currentPos + ")";
    }

    @Override
    public int hashCode() {
        // The position itself is the hash, so two events with position 3 both hash to 3 and
        // compare equal.
        return this.currentPos;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal when the other object is a ChangeColorEvent with the same currentPos; null or
        // another type returns false.
        if (this != other) {
            if (other instanceof ChangeColorEvent) {
                ChangeColorEvent event = (ChangeColorEvent) other;
                boolean same;
                if (this.currentPos == event.currentPos) {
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

    public final int getCurrentPos() {
        return this.currentPos;
    }
}
