/*
 * Holds one boolean select flag as an immutable value, compared and hashed by that flag alone
 * (true hashes to 1, false to 0).
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventSelectBook {

    public final boolean select;

    /**
     * Mask bit 1 copies the current flag instead of using the argument.
     */
    public static /* synthetic */ EventSelectBook copy$default(EventSelectBook eventSelectBook, boolean select, int mask, Object obj) {
        if ((mask & 1) != 0) {
            select = eventSelectBook.select;
        }
        return eventSelectBook.copy(select);
    }

    public final boolean component1() {
        return this.select;
    }

    @NotNull
    public final EventSelectBook copy(boolean select) {
        return new EventSelectBook(select);
    }

    public final boolean getSelect() {
        return this.select;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventSelectBook) && this.select == ((EventSelectBook) obj).select;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean select = this.select;
        if (select) {
            return 1;
        }
        return select ? 1 : 0;
    }

    public EventSelectBook(boolean select) {
        this.select = select;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventSelectBook(select=" + this.select + ")";
    }

    /**
     * Mask bit 1 replaces the argument with true, so the default for select is true, not false.
     */
    public /* synthetic */ EventSelectBook(boolean select, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : select);
    }

    /**
     * Although false is passed, mask 1 makes the defaulting constructor substitute true. So new
     * EventSelectBook().getSelect() returns true.
     */
    public EventSelectBook() {
        this(false, 1, null);
    }
}
