/*
 * Carries a list of Integer course ids as an event payload. The list is stored by reference, so
 * the caller and every holder of the event see later changes to it. equals and hashCode follow the
 * list's current contents and order. The no-arg constructor supplies a fresh empty ArrayList for
 * each instance.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventCreateOrderSuccess {
    @NotNull
    public final List<Integer> courseIds;

    @NotNull
    public final List<Integer> component1() {
        return courseIds;
    }

    /**
     * Bit 1 of mask keeps the existing list reference instead of the argument.
     */
    public static /* synthetic */ EventCreateOrderSuccess copy$default(EventCreateOrderSuccess eventCreateOrderSuccess, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = eventCreateOrderSuccess.courseIds;
        }
        return eventCreateOrderSuccess.copy(list);
    }

    @NotNull
    public final EventCreateOrderSuccess copy(@NotNull List<Integer> list) {
        return new EventCreateOrderSuccess(list);
    }

    @NotNull
    public final List<Integer> getCourseIds() {
        return this.courseIds;
    }

    public EventCreateOrderSuccess() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventCreateOrderSuccess) && Intrinsics.areEqual(this.courseIds, ((EventCreateOrderSuccess) obj).courseIds);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List hashing is order-sensitive, so [1, 2] and [2, 1] give different hashes and are
        // unequal. An empty list hashes to 1.
        List<Integer> list = this.courseIds;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public EventCreateOrderSuccess(@NotNull List<Integer> list) {
        this.courseIds = list;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventCreateOrderSuccess(courseIds=" + this.courseIds + ")";
    }

    public /* synthetic */ EventCreateOrderSuccess(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list);
    }
}
