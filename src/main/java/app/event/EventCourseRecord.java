/*
 * Wraps one RecordEntity as an immutable event payload, and equality, hash and toString all
 * delegate to that entity. Events holding equal records therefore act as the same key in maps and
 * sets. There is no no-arg form, so a record must be given at construction. copy builds a fresh
 * event rather than replacing the field.
 */
package app.event;

import com.pelvavex.mini.model.data.RecordEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventCourseRecord {
    @NotNull
    public final RecordEntity recordEntity;

    @NotNull
    public final RecordEntity component1() {
        return recordEntity;
    }

    /**
     * With bit 1 set in mask, the existing record is reused and the recordEntity argument is
     * ignored.
     */
    public static /* synthetic */ EventCourseRecord copy$default(EventCourseRecord eventCourseRecord, RecordEntity recordEntity, int mask, Object obj) {
        if ((mask & 1) != 0) {
            recordEntity = eventCourseRecord.recordEntity;
        }
        return eventCourseRecord.copy(recordEntity);
    }

    @NotNull
    public final RecordEntity getRecordEntity() {
        return this.recordEntity;
    }

    @NotNull
    public final EventCourseRecord copy(@NotNull RecordEntity recordEntity) {
        return new EventCourseRecord(recordEntity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof EventCourseRecord) && Intrinsics.areEqual(this.recordEntity, ((EventCourseRecord) obj).recordEntity);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Falls back to 0 when the field is null despite its annotation.
        RecordEntity recordEntity = this.recordEntity;
        if (recordEntity != null) {
            return recordEntity.hashCode();
        }
        return 0;
    }

    public EventCourseRecord(@NotNull RecordEntity recordEntity) {
        this.recordEntity = recordEntity;
    }

    @Override
    @NotNull
    public String toString() {
        return "EventCourseRecord(recordEntity=" + this.recordEntity + ")";
    }
}
