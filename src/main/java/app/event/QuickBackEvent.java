/*
 * Immutable holder of one boolean, isBack, with equals, hashCode and toString built from it. The
 * mask constructor defaults isBack to true. The no-argument constructor passes false with bit 1
 * set, so new QuickBackEvent() carries true.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe：快速回退的事件
 */
public final class QuickBackEvent {



    public final boolean isBack;

    public QuickBackEvent(boolean isBack) {
        super();

        this.isBack = isBack;
    }

    // Bits of mask mark the parameters that take their default value
    public QuickBackEvent(boolean isBack, int mask, DefaultConstructorMarker marker) {
        // Example: (false, 1, null) yields true; (false, 0, null) yields false.
        this((mask & 1) != 0 ? true : isBack);
    }

    public QuickBackEvent() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the same field as isBack below.
     */
    public final boolean isBackValue() {
        return this.isBack;
    }

    @NotNull
    public final QuickBackEvent copy(boolean isBack) {
        return new QuickBackEvent(isBack);
    }

    // Bits of mask mark the values taken from source
    public static QuickBackEvent copy$default(QuickBackEvent source, boolean isBack, int mask, Object marker) {
        // Bit 1 set copies the source's flag and discards the argument.
        if ((mask & 1) != 0) {
            isBack = source.isBack;
        }

        return source.copy(isBack);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventQuickBack(isBack=" + this.isBack + ")";
    }

    @Override
    public int hashCode() {
        boolean value = this.isBack;
        int result;
        // true hashes to 1 and false to 0; the else branch can only produce 0.
        if (value) {
            result = 1;
        } else {
            result = value ? 1 : 0;
        }

        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof QuickBackEvent) {
                QuickBackEvent event = (QuickBackEvent) other;
                boolean same;
                // Equal exactly when the flags match; null or another type returns false.
                if (this.isBack == event.isBack) {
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

    public final boolean isBack() {
        return this.isBack;
    }
}
