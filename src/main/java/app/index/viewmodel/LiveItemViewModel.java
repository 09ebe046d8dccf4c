/*
 * Turns one TodayLiveEntity into display values for a live-lesson row. The constructor copies the
 * identifying and playback fields and substitutes an empty teacher account when the entity has
 * none. It also formats a start date and picks a status line from the status code. The booking
 * flag is the only observable value, so bindings can follow a later booking change, while every
 * other value is fixed when the row is built.
 */
package app.index.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.live.permission.CommonUtilsKt;

import com.pelvavex.mini.model.data.TodayLiveEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LiveItemViewModel {
    @NotNull
    public final ObservableBoolean bookable;
    @NotNull
    public final String lessonName;
    public final int courseId;
    public final int liveType;
    @NotNull
    public final String statusText;
    @NotNull
    public final String teacher;
    @NotNull
    public final String subject;
    public final int lessonId;
    @NotNull
    public final String teacherImg;
    @NotNull
    public final String headTeacherImg;
    @NotNull
    public final String startTimeText;
    @NotNull
    public final String playUrl;
    @NotNull
    public final String teacherAccount;
    public final int status;
    @NotNull
    public final String roomId;
    @NotNull
    public final TodayLiveEntity info;
    @NotNull
    public final String liveTime;
    @NotNull
    public final String headTeacher;

    public LiveItemViewModel(@NotNull TodayLiveEntity todayLiveEntity) {
        Intrinsics.checkParameterIsNotNull(todayLiveEntity, "info");
        this.info = todayLiveEntity;
        this.courseId = todayLiveEntity.getCourseId();
        this.teacherImg = todayLiveEntity.getTeacherImg();
        this.headTeacherImg = todayLiveEntity.getHeadTeacherImg();
        this.lessonName = todayLiveEntity.getLessonName();
        this.teacher = todayLiveEntity.getTeacher();
        this.headTeacher = todayLiveEntity.getHeadTeacher();
        this.subject = todayLiveEntity.getSubject();
        this.liveTime = todayLiveEntity.getLiveTime();
        this.status = todayLiveEntity.getStatus();
        String teacherAccount = todayLiveEntity.getTeacherAccount();
        // A null account becomes an empty string, so the NotNull getter never returns null.
        this.teacherAccount = teacherAccount == null ? "" : teacherAccount;
        this.lessonId = todayLiveEntity.getLessonId();
        this.roomId = todayLiveEntity.getRoomId();
        this.playUrl = todayLiveEntity.getPlayUrl();
        this.liveType = todayLiveEntity.getLiveType();
        // Formatted as month and day only, with no time of day.
        this.startTimeText = CommonUtilsKt.formatTime(todayLiveEntity.getStartTime(), "MM月dd日");
        // Read once into a local for the status branch below.
        int status = this.status;
        // Status 1 shows the start month, day and time followed by 开播 (starts). Status 2 shows the
        // start and end clock times joined by a dash. Any other code, 0 included, shows the end
        // month, day and time followed by 已结束 (ended).
        this.statusText = status != 1 ? (status != 2 ? CommonUtilsKt.formatTime(todayLiveEntity.getEndTime(), "MM月dd日HH:mm") + "已结束" : CommonUtilsKt.formatTime(todayLiveEntity.getStartTime(), "HH:mm") + "-" + CommonUtilsKt.formatTime(todayLiveEntity.getEndTime(), "HH:mm")) : CommonUtilsKt.formatTime(todayLiveEntity.getStartTime(), "MM月dd日HH:mm") + "开播";
        // Only an isBook value of exactly 1 counts as booked. The flag is observable so a later
        // set() updates bound views.
        this.bookable = new ObservableBoolean(todayLiveEntity.isBook() == 1);
    }

    @NotNull
    public final String getHeadTeacherImg() {
        return this.headTeacherImg;
    }

    @NotNull
    public final String getHeadTeacher() {
        return this.headTeacher;
    }

    public final int getCourseId() {
        return this.courseId;
    }

    @NotNull
    public final String getLiveTime() {
        return this.liveTime;
    }

    @NotNull
    public final String getTeacherImg() {
        return this.teacherImg;
    }

    @NotNull
    public final TodayLiveEntity getInfo() {
        return this.info;
    }

    public final int getLessonId() {
        return this.lessonId;
    }

    @NotNull
    public final String getStatusText() {
        return this.statusText;
    }

    public final int getLiveType() {
        return this.liveType;
    }

    @NotNull
    public final String getStartTimeText() {
        return this.startTimeText;
    }

    @NotNull
    public final String getPlayUrl() {
        return this.playUrl;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final String getTeacherAccount() {
        return this.teacherAccount;
    }

    @NotNull
    public final String getTeacher() {
        return this.teacher;
    }

    @NotNull
    public final String getLessonName() {
        return this.lessonName;
    }

    @NotNull
    public final ObservableBoolean getBookable() {
        return this.bookable;
    }
}
