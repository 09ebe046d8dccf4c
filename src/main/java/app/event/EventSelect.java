/*
 * Carries a single boolean select flag as an immutable value, and two events are equal exactly
 * when their flags match. There is no default constructor, so the flag must always be given
 * explicitly.
 */
package app.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventSelect {

    public final boolean select;

    /**
     * Mask bit 1 keeps this event's flag and ignores the select argument.
     */
    public static /* synthetic */ EventSelect copy$default(EventSelect eventSelect, boolean select, int mask, Object obj) {
        if ((mask & 1) != 0) {
            select = eventSelect.select;
        }
        return eventSelect.copy(select);
    }

    public final boolean component1() {
        return this.select;
    }

    @NotNull
    public final EventSelect copy(boolean select) {
        return new EventSelect(select);
    }

    public final boolean getSelect() {
        return this.select;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventSelect) && this.select == ((EventSelect) obj).select;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, so there are only two possible hash values.
        boolean select = this.select;
        if (select) {
            return 1;
        }
        return select ? 1 : 0;
    }

    public EventSelect(boolean select) {
        this.select = select;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventSelect(select=" + this.select + ")";
    }
}
