/*
 * Builds a numbered row for one lesson from a CoursewareEntity, with title, watch status and
 * progress worked out in the constructor. watchStatus, progressPercent and progressText stay
 * writable. Each setter changes only its own field, so a caller that changes the status or the
 * percent must also replace progressText to keep the label in step.
 */
package app.course.live;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.CoursewareEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class CoursewareLessonItem {
    @NotNull
    public final CoursewareEntity entity;

    public final int lessonId;

    @NotNull
    public final String title;

    @NotNull
    public final String lessonTime;

    @NotNull
    public final String playUrl;

    public final int index;

    @NotNull
    public final String roomId;

    @NotNull
    public ObservableField<String> progressText;

    @NotNull
    public final String subject;

    @NotNull
    public final String teacherAccount;

    public int watchStatus;

    public int progressPercent;

    public final int mode;

    public CoursewareLessonItem(@NotNull CoursewareEntity coursewareEntity, int index, int mode) {
        Intrinsics.checkParameterIsNotNull(coursewareEntity, "entity");
        this.entity = coursewareEntity;
        this.index = index;
        this.mode = mode;
        this.lessonId = this.entity.getLessonId();
        // Index 3 and the name "Algebra" give "3.Algebra". A null name becomes the text "null"
        // here, since string concatenation never yields null.
        String title = index + "." + this.entity.getLessonName();
        this.title = title == null ? "" : title;
        String lessonTime = this.entity.getLessonTime();
        this.lessonTime = lessonTime == null ? "" : lessonTime;
        String subject = this.entity.getSubject();
        this.subject = subject == null ? "" : subject;
        String playUrl = this.entity.getPlayUrl();
        this.playUrl = playUrl == null ? "" : playUrl;
        this.roomId = this.entity.getRoomId();
        String teacherAccount = this.entity.getTeacherAccount();
        this.teacherAccount = teacherAccount == null ? "" : teacherAccount;
        // -2 marks an expired lesson in the "qida" build
        this.watchStatus = (Intrinsics.areEqual("qida", "qida") && this.mode == 2) ? -2 : this.entity.getWatch();
        // watchStatus is already set at this point: mode 2 always gives -2 because the compared
        // literals are equal, and any other mode takes the entity's watch value. The percent is 0
        // unless both played and total seconds are positive; 45 of 60 gives 75.
        this.progressPercent = (this.entity.getPlayedSec() <= 0 || this.entity.getDurationSec() <= 0) ? 0 : kotlin.math.MathKt.roundToInt((((float) this.entity.getPlayedSec()) * 100.0f) / ((float) this.entity.getDurationSec()));
        // Expiry is checked first, so an expired lesson shows "已过期" (expired) even when it has
        // progress. Otherwise a positive percent shows as "75%", and 0 shows an empty string.
        this.progressText = this.watchStatus == -2 ? new ObservableField<>("已过期") : this.progressPercent > 0 ? new ObservableField<>(this.progressPercent + "%") : new ObservableField<>("");
    }

    /**
     * Each mask bit replaces one argument: bit 1 swaps the entity for a new CoursewareEntity, bit
     * 2 sets the index to 1, and bit 4 sets the mode to 1.
     */
    public CoursewareLessonItem(CoursewareEntity coursewareEntity, int index, int mode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new CoursewareEntity() : coursewareEntity, (mask & 2) != 0 ? 1 : index, (mask & 4) != 0 ? 1 : mode);
    }

    /**
     * Mask 7 sets all three bits, so the 0 index and 0 mode passed here are discarded and the item
     * gets an empty entity, index 1 and mode 1.
     */
    public CoursewareLessonItem() {
        this(null, 0, 0, 7, null);
    }

    @NotNull
    public final CoursewareEntity getEntity() {
        return this.entity;
    }

    public final int getLessonId() {
        return this.lessonId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getLessonTime() {
        return this.lessonTime;
    }

    @NotNull
    public final String getPlayUrl() {
        return this.playUrl;
    }

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    @NotNull
    public final ObservableField<String> getProgressText() {
        return this.progressText;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final String getTeacherAccount() {
        return this.teacherAccount;
    }

    public final int getWatchStatus() {
        return this.watchStatus;
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setWatchStatus(int watchStatus) {
        this.watchStatus = watchStatus;
    }

    public final void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public final void setProgressText(@NotNull ObservableField<String> observableField) {
        Intrinsics.checkParameterIsNotNull(observableField, "<set-?>");
        this.progressText = observableField;
    }
}
