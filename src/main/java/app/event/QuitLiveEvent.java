/*
 * Immutable holder of one boolean, quit, with equals, hashCode and toString built from it. The
 * mask constructor defaults quit to true. The no-argument constructor passes false with bit 1 set,
 * so new QuitLiveEvent() carries true rather than false.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe：退出直播间的事件
 */
public final class QuitLiveEvent {


    public final boolean quit;

    public QuitLiveEvent(boolean quit) {
        super();

        this.quit = quit;
    }

    // Bits of mask mark the parameters that take their default value
    public QuitLiveEvent(boolean quit, int mask, DefaultConstructorMarker marker) {
        // Example: (false, 1, null) yields true; (false, 0, null) keeps false.
        this((mask & 1) != 0 ? true : quit);
    }

    public QuitLiveEvent() {
        this(false, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Returns the same field as isQuit below.
     */
    public final boolean isQuitValue() {
        return this.quit;
    }

    @NotNull
    public final QuitLiveEvent copy(boolean quit) {
        return new QuitLiveEvent(quit);
    }

    // Bits of mask mark the values taken from source
    public static QuitLiveEvent copy$default(QuitLiveEvent source, boolean quit, int mask, Object marker) {
        // Bit 1 set copies the source's flag and ignores the argument.
        if ((mask & 1) != 0) {
            quit = source.quit;
        }

        return source.copy(quit);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventQuitLive(quit=" + this.quit + ")";
    }

    @Override
    public int hashCode() {
        boolean value = this.quit;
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
            if (other instanceof QuitLiveEvent) {
                QuitLiveEvent event = (QuitLiveEvent) other;
                boolean same;
                // Equal exactly when the flags match; null or another type returns false.
                if (this.quit == event.quit) {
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

    public final boolean isQuit() {
        return this.quit;
    }
}
