/*
 * Wraps a CourseEntity for list display. The course name is copied out at construction, and the
 * zero-based list position is kept next to a one-based display index.
 */
package app.login.thirdbind;

import com.pelvavex.mini.model.data.CourseEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CourseItem {
    @NotNull
    private final CourseEntity courseEntity;
    @NotNull
    private final String courseName;
    private final int position;
    private final int displayIndex;

    public CourseItem(@NotNull CourseEntity courseEntity, int position) {
        Intrinsics.checkParameterIsNotNull(courseEntity, "courseEntity");
        this.courseEntity = courseEntity;
        this.position = position;
        this.courseName = this.courseEntity.getCourseName();
        // Position 0 gives displayIndex 1, and position 4 gives 5.
        this.displayIndex = this.position + 1;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getDisplayIndex() {
        return this.displayIndex;
    }

    @NotNull
    public final String getCourseName() {
        return this.courseName;
    }
}
