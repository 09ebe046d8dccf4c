/*
 * Immutable pair of int ids, courseId and assistId, with equals, hashCode and toString built from
 * both. The no-argument constructor goes through the mask constructor with mask 3, so both ids
 * default to 0. copy and copy$default build new instances and leave this one unchanged.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe： 助教成功的事件
 */

public final class AssistanceSuccessEvent {

    public final int courseId;
    public final int assistId;

    public final int getCourseId() {
        return this.courseId;
    }

    public final int getAssistId() {
        return this.assistId;
    }

    public AssistanceSuccessEvent(int courseId, int assistId) {
        super();

        this.courseId = courseId;
        this.assistId = assistId;
    }

    // Bits of mask mark the parameters that take their default value
    public AssistanceSuccessEvent(int courseId, int assistId, int mask, DefaultConstructorMarker marker) {
        // Mask 3 sets both bits, so both values passed in are ignored; mask 2 alone would keep
        // courseId and zero assistId.
        this((mask & 1) != 0 ? 0 : courseId, (mask & 2) != 0 ? 0 : assistId);
    }

    public AssistanceSuccessEvent() {
        // The zeros passed here do not matter, because mask 3 replaces both with their defaults.
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public final int getCourseIdValue() {
        return this.courseId;
    }

    public final int getAssistIdValue() {
        return this.assistId;
    }

    @NotNull
    public final AssistanceSuccessEvent copy(int courseId, int assistId) {
        return new AssistanceSuccessEvent(courseId, assistId);
    }

    // Bits of mask mark the values taken from source
    public static AssistanceSuccessEvent copy$default(AssistanceSuccessEvent source, int courseId, int assistId, int mask, Object marker) {
        // Example: source (7, 9), courseId 1, assistId 2 and mask 1 give a copy holding (7, 2).
        if ((mask & 1) != 0) {
            courseId = source.courseId;
        }

        if ((mask & 2) != 0) {
            assistId = source.assistId;
        }

        return source.copy(courseId, assistId);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventAssistanceSuccess(courseId=" + this.courseId + ", assistId=" + this.assistId + ")";
    }

    @Override
    public int hashCode() {
        // Example: (2, 5) gives 2*31+5 = 67. (1, 0) and (0, 31) both give 31, so equal hashes do
        // not imply equal events.
        return this.courseId * 31 + this.assistId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only when both ids match; null or any other type returns false.
        if (this != other) {
            if (other instanceof AssistanceSuccessEvent) {
                AssistanceSuccessEvent event = (AssistanceSuccessEvent) other;
                boolean same;
                if (this.courseId == event.courseId) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    if (this.assistId == event.assistId) {
                        same = true;
                    } else {
                        same = false;
                    }

                    if (same) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
