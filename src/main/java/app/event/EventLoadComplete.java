/*
 * Immutable message carrying the Activity that finished loading, with null rejected both in the
 * constructor and in copy. Equality and hash delegate to the Activity, and toString embeds the
 * Activity's own string form.
 */
package app.event;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventLoadComplete {

    /**
     * A strong reference, so while this event is kept anywhere, the Activity stays reachable too.
     */
    @NotNull
    public final Activity activity;

    public EventLoadComplete(@NotNull Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    /**
     * Bit 0 of mask reuses the current Activity instead of the argument, so the copy holds the
     * very same Activity object.
     */
    public static EventLoadComplete copy$default(EventLoadComplete eventLoadComplete, Activity activity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            activity = eventLoadComplete.activity;
        }
        return eventLoadComplete.copy(activity);
    }

    @NotNull
    public final Activity component1() {
        return this.activity;
    }

    @NotNull
    public final EventLoadComplete copy(@NotNull Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(activity, "activity");
        return new EventLoadComplete(activity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventLoadComplete) && kotlin.jvm.internal.Intrinsics.areEqual(this.activity, ((EventLoadComplete) obj).activity);
        }
        return true;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public int hashCode() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventLoadComplete(activity=" + this.activity + ")";
    }
}
