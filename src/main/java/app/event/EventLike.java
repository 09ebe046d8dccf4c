/*
 * Immutable message wrapping one VideoEntity and rejecting null both at construction and in copy.
 * Equality and hash delegate to the entity, so two events are equal exactly when their entities
 * are equal by the entity's own equals.
 */
package app.event;

import com.pelvavex.mini.model.data.VideoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventLike {

    @NotNull
    public final VideoEntity entity;

    public EventLike(@NotNull VideoEntity videoEntity) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(videoEntity, "entity");
        this.entity = videoEntity;
    }

    /**
     * With bit 0 of mask set, the original entity is reused, so the copy wraps the same object
     * rather than a new one.
     */
    public static EventLike copy$default(EventLike eventLike, VideoEntity videoEntity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            videoEntity = eventLike.entity;
        }
        return eventLike.copy(videoEntity);
    }

    @NotNull
    public final VideoEntity component1() {
        return this.entity;
    }

    @NotNull
    public final EventLike copy(@NotNull VideoEntity videoEntity) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(videoEntity, "entity");
        return new EventLike(videoEntity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventLike) && kotlin.jvm.internal.Intrinsics.areEqual(this.entity, ((EventLike) obj).entity);
        }
        return true;
    }

    @NotNull
    public final VideoEntity getEntity() {
        return this.entity;
    }

    @Override
    public int hashCode() {
        VideoEntity videoEntity = this.entity;
        // Returns the entity's own hash, which keeps it consistent with equals; 0 is used only if
        // the field is null.
        if (videoEntity != null) {
            return videoEntity.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventLike(entity=" + this.entity + ")";
    }
}
