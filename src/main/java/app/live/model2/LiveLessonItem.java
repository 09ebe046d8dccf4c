/*
 * Flattens a Lesson into display-ready values. The constructor copies the identifiers and text
 * fields and formats the times once, so the getters only return stored values. Only the status and
 * booking flags are ObservableBoolean, so they are the only parts a binding can see change after
 * construction.
 */
package app.live.model2;

import androidx.databinding.ObservableBoolean;

import com.pelvavex.mini.model.data.Lesson;

import app.live.permission.CommonUtilsKt;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 计算几乎所有可以提前算好的东西
 */
public final class LiveLessonItem {
    @NotNull
    public final Lesson lesson;
    public final int lessonId;
    @NotNull
    public final String lessonName;
    @NotNull
    public final String liveTime;
    @NotNull
    public final String timeRange;
    @NotNull
    public final String coursePhoto;
    @NotNull
    public final ObservableBoolean statusActive;
    @NotNull
    public final ObservableBoolean booked;
    @NotNull
    public final String roomId;
    @NotNull
    public final String teacherAccount;
    @NotNull
    public final String subject;

    public LiveLessonItem(@NotNull Lesson info) {
        lesson = info;
        lessonId = lesson.getLessonId();
        lessonName = lesson.getLessonName();
        // Times go through CommonUtilsKt.formatTime with the given pattern; liveTime keeps only
        // hour and minute.
        liveTime = CommonUtilsKt.formatTime(lesson.getLiveTime(), "HH:mm");
        // The start uses a month-and-day pattern plus its time, and the end shows only its time,
        // joined by " - ". A lesson from 19:00 to 21:00 therefore ends in "19:00 - 21:00", with
        // the date placed before the start time.
        timeRange = CommonUtilsKt.formatTime(lesson.getStartTime(), "MM\u6708dd\u65e5 HH:mm") + " - "
                + CommonUtilsKt.formatTime(lesson.getEndTime(), "HH:mm");
        coursePhoto = lesson.getCoursePhoto();
        // Active only for status 2 and booked only when isBook is 1; any other value starts false.
        statusActive = new ObservableBoolean(lesson.getStatus() == 2);
        booked = new ObservableBoolean(lesson.isBook() == 1);
        roomId = lesson.getRoomId();
        teacherAccount = lesson.getTeacherAccount();
        subject = lesson.getSubject();
    }

    @NotNull
    public final String getTimeRange() {
        return timeRange;
    }

    @NotNull
    public final String getCoursePhoto() {
        return coursePhoto;
    }

    @NotNull
    public final Lesson getLesson() {
        return lesson;
    }

    public final int getLessonId() {
        return lessonId;
    }

    @NotNull
    public final String getRoomId() {
        return roomId;
    }

    @NotNull
    public final String getSubject() {
        return subject;
    }

    @NotNull
    public final String getTeacherAccount() {
        return teacherAccount;
    }

    @NotNull
    public final String getLiveTime() {
        return liveTime;
    }

    @NotNull
    public final String getLessonName() {
        return lessonName;
    }

    @NotNull
    public final ObservableBoolean getBooked() {
        return booked;
    }

    @NotNull
    public final ObservableBoolean getStatusActive() {
        return statusActive;
    }
}
