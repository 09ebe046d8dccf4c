/*
 * Immutable wrapper around a single non-null Project, with equals, hashCode and toString
 * delegating to that project. The constructor and copy both reject a null project before any
 * instance is created.
 */
package app.event;

import com.pelvavex.mini.model.data.Project;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe： 报名的
 */

public final class AttendEvent {


    @NotNull
    public final Project project;

    @NotNull
    public final Project getProject() {
        return this.project;
    }

    public AttendEvent(@NotNull Project project) {
        // Throws on null, which keeps the field non-null for instances built through this
        // constructor.
        Intrinsics.checkParameterIsNotNull(project, "project");

        this.project = project;
    }

    @NotNull
    public final Project getProjectValue() {
        return this.project;
    }

    @NotNull
    public final AttendEvent copy(@NotNull Project project) {
        Intrinsics.checkParameterIsNotNull(project, "project");
        return new AttendEvent(project);
    }

    // Bits of mask mark the values taken from source
    public static AttendEvent copy$default(AttendEvent source, Project project, int mask, Object marker) {
        // With bit 1 set, the passed project is replaced by the source's. So copy$default(source,
        // null, 1, null) yields an event holding the same project instead of failing the null
        // check.
        if ((mask & 1) != 0) {
            project = source.project;
        }

        return source.copy(project);
    }

    @Override
    @NotNull
    public String toString() {
        return "EventAttend(project=" + this.project + ")";
    }

    @Override
    public int hashCode() {
        Project value = this.project;
        // Equals the project's own hash; the null branch returns 0.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AttendEvent) {
                AttendEvent event = (AttendEvent) other;
                // Null-safe comparison, so the result follows Project.equals.
                if (Intrinsics.areEqual(this.project, event.project)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
