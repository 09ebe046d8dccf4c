/*
 * Carries one VideoEntity as an immutable event payload with value semantics. Equality and hash
 * come straight from the wrapped entity, so two events holding equal entities compare equal. copy
 * and copy$default build a new event rather than changing this one, and component1 returns the
 * field for destructuring.
 */
package app.event;

import com.pelvavex.mini.model.data.VideoEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventCollect {
    @NotNull
    public final VideoEntity entity;

    @NotNull
    public final VideoEntity component1() {
        return entity;
    }

    /**
     * Bit 1 of mask means keep this event's entity. For example, mask 1 ignores videoEntity and
     * copies the current one, while mask 0 uses the argument.
     */
    public static /* synthetic */ EventCollect copy$default(EventCollect eventCollect, VideoEntity videoEntity, int mask, Object obj) {
        if ((mask & 1) != 0) {
            videoEntity = eventCollect.entity;
        }
        return eventCollect.copy(videoEntity);
    }

    @NotNull
    public final VideoEntity getEntity() {
        return this.entity;
    }

    @NotNull
    public final EventCollect copy(@NotNull VideoEntity videoEntity) {
        return new EventCollect(videoEntity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventCollect) && Intrinsics.areEqual(this.entity, ((EventCollect) obj).entity);
        }
        return true;
    }

    /**
     * Returns the entity's own hash, or 0 if the field is null despite its annotation.
     */
    @Override
    public int hashCode() {
        VideoEntity videoEntity = this.entity;
        if (videoEntity != null) {
            return videoEntity.hashCode();
        }
        return 0;
    }

    public EventCollect(@NotNull VideoEntity videoEntity) {
        this.entity = videoEntity;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventCollect(entity=" + this.entity + ")";
    }
}
