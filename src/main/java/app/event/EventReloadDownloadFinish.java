/*
 * Wraps one DownloadInfoEntity as an immutable event payload. equals compares the wrapped item
 * null-safely and hashCode returns the item's hash, so the event behaves in sets and maps exactly
 * like its item. A new item needs a new event, made through the constructor or copy.
 */
package app.event;

import com.pelvavex.mini.model.data.DownloadInfoEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventReloadDownloadFinish {
    @NotNull
    public final DownloadInfoEntity item;

    @NotNull
    public final DownloadInfoEntity component1() {
        return item;
    }

    /**
     * When mask has bit 1 set, the existing item is carried over and downloadInfoEntity is
     * ignored.
     */
    public static /* synthetic */ EventReloadDownloadFinish copy$default(EventReloadDownloadFinish eventReloadDownloadFinish, DownloadInfoEntity downloadInfoEntity, int mask, Object obj) {
        if ((mask & 1) != 0) {
            downloadInfoEntity = eventReloadDownloadFinish.item;
        }
        return eventReloadDownloadFinish.copy(downloadInfoEntity);
    }

    @NotNull
    public final DownloadInfoEntity getItem() {
        return this.item;
    }

    @NotNull
    public final EventReloadDownloadFinish copy(@NotNull DownloadInfoEntity downloadInfoEntity) {
        return new EventReloadDownloadFinish(downloadInfoEntity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventReloadDownloadFinish) && Intrinsics.areEqual(this.item, ((EventReloadDownloadFinish) obj).item);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 if item is null, even though the field is annotated as not null.
        DownloadInfoEntity downloadInfoEntity = this.item;
        if (downloadInfoEntity != null) {
            return downloadInfoEntity.hashCode();
        }
        return 0;
    }

    public EventReloadDownloadFinish(@NotNull DownloadInfoEntity downloadInfoEntity) {
        this.item = downloadInfoEntity;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventReloadDownloadFinish(item=" + this.item + ")";
    }
}
