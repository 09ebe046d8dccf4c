/*
 * Holds a list of Integer items and a download-finished flag as an immutable pair. Two events are
 * equal only when the lists are equal by content and order and the flags match. hashCode mixes
 * them as listHash * 31 + (flag ? 1 : 0). The list reference is kept as given, not copied.
 */
package app.event;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventDeleteDownloads {

    @NotNull
    public final List<Integer> items;
    public final boolean isDownloadFinish;

    @NotNull
    public final List<Integer> getItems() {
        return this.items;
    }

    public final boolean getIsDownloadFinish() {
        return this.isDownloadFinish;
    }

    public EventDeleteDownloads(@NotNull List<Integer> list, boolean isDownloadFinish) {
        this.items = list;
        this.isDownloadFinish = isDownloadFinish;
    }

    /**
     * Mask bit 1 keeps items and bit 2 keeps isDownloadFinish, so mask 3 returns an event equal to
     * this one.
     */
    public static /* synthetic */ EventDeleteDownloads copy$default(EventDeleteDownloads eventDeleteDownloads, List list, boolean isDownloadFinish, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = eventDeleteDownloads.items;
        }
        if ((mask & 2) != 0) {
            isDownloadFinish = eventDeleteDownloads.isDownloadFinish;
        }
        return eventDeleteDownloads.copy(list, isDownloadFinish);
    }

    @NotNull
    public final EventDeleteDownloads copy(@NotNull List<Integer> list, boolean isDownloadFinish) {
        return new EventDeleteDownloads(list, isDownloadFinish);
    }

    @NotNull
    public final List<Integer> component1() {
        return this.items;
    }

    public final boolean component2() {
        return this.isDownloadFinish;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventDeleteDownloads) && Intrinsics.areEqual(this.items, ((EventDeleteDownloads) obj).items) && this.isDownloadFinish == ((EventDeleteDownloads) obj).isDownloadFinish;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.items;
        // An empty list hashes to 1, so the result is 1 * 31 + 1 = 32 when isDownloadFinish is
        // true and 31 when it is false.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        boolean finish = this.isDownloadFinish;
        if (finish) {
            finish = true;
        }
        return hashCode + (finish ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventDeleteDownloads(items=" + this.items + ", isDownloadFinish=" + this.isDownloadFinish + ")";
    }

    /**
     * Only the flag has a default: mask bit 2 forces true. The list is always passed through, so
     * callers must still supply the items.
     */
    public /* synthetic */ EventDeleteDownloads(List list, boolean isDownloadFinish, int mask, DefaultConstructorMarker marker) {
        this(list, (mask & 2) != 0 ? true : isDownloadFinish);
    }
}
