/*
 * Immutable message with two flags, first and refresh, compared field by field. The no-argument
 * constructor passes mask 3, so both defaults apply: first becomes false and refresh becomes true,
 * not Java's default false. copy$default uses bit 0 for first and bit 1 for refresh in the same
 * way.
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventLogin {

    public final boolean first;
    public final boolean refresh;

    public EventLogin(boolean first, boolean refresh) {
        this.first = first;
        this.refresh = refresh;
    }

    public final boolean getRefresh() {
        return this.refresh;
    }

    public static EventLogin copy$default(EventLogin eventLogin, boolean first, boolean refresh, int mask, Object marker) {
        if ((mask & 1) != 0) {
            first = eventLogin.first;
        }
        if ((mask & 2) != 0) {
            refresh = eventLogin.refresh;
        }
        return eventLogin.copy(first, refresh);
    }

    @NotNull
    public final EventLogin copy(boolean first, boolean refresh) {
        return new EventLogin(first, refresh);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventLogin) && this.first == ((EventLogin) obj).first && this.refresh == ((EventLogin) obj).refresh;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean first = this.first;
        int hash = first ? 1 : 0;
        if (first) {
            hash = 1;
        }
        // Combines the flags as 31 times first's bit plus refresh's bit. For example, first true
        // and refresh false gives 31, and both true gives 32.
        int result = hash * 31;
        boolean refresh = this.refresh;
        return result + (refresh ? 1 : refresh ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventLogin(isFirst=" + this.first + ", refresh=" + this.refresh + ")";
    }

    public final boolean component1() {
        return this.first;
    }

    public final boolean component2() {
        return this.refresh;
    }

    public EventLogin(boolean first, boolean refresh, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 0 selects the default false for first and bit 1 the default true for refresh. Mask 2
        // thus keeps the given first and forces refresh to true.
        this((mask & 1) != 0 ? false : first, (mask & 2) != 0 ? true : refresh);
    }

    public EventLogin() {
        this(false, false, 3, null);
    }

    public final boolean getFirst() {
        return this.first;
    }
}
