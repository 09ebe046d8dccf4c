/*
 * Turns one CoursewareEntity into display values for a courseware row, all computed once in the
 * constructor. Nullable strings become "", a status code and its label are derived, and playback
 * and live-attendance figures become a percent and a text. Later changes to the entity are not
 * reflected in these fields.
 */
package app.course.live;

import androidx.databinding.ObservableInt;

import com.pelvavex.mini.model.data.CoursewareEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class CoursewareItem {
    @NotNull
    public final CoursewareEntity entity;

    public final int lessonId;

    @NotNull
    public final String lessonName;

    @NotNull
    public final String lessonTime;

    @NotNull
    public final String subject;

    @NotNull
    public final String playUrl;

    @NotNull
    public final String roomId;

    @NotNull
    public final String teacherAccount;

    public final int liveType;

    public final int status;

    public final int expire;

    @NotNull
    public final String statusText;

    @NotNull
    public final ObservableInt progress;

    @NotNull
    public final String liveProgressText;

    public CoursewareItem(@NotNull CoursewareEntity coursewareEntity) {
        Intrinsics.checkParameterIsNotNull(coursewareEntity, "entity");
        this.entity = coursewareEntity;
        this.lessonId = this.entity.getLessonId();
        String lessonName = this.entity.getLessonName();
        this.lessonName = lessonName == null ? "" : lessonName;
        String lessonTime = this.entity.getLessonTime();
        this.lessonTime = lessonTime == null ? "" : lessonTime;
        String subject = this.entity.getSubject();
        this.subject = subject == null ? "" : subject;
        String playUrl = this.entity.getPlayUrl();
        this.playUrl = playUrl == null ? "" : playUrl;
        String roomId = this.entity.getRoomId();
        this.roomId = roomId == null ? "" : roomId;
        String teacherAccount = this.entity.getTeacherAccount();
        this.teacherAccount = teacherAccount == null ? "" : teacherAccount;
        this.liveType = this.entity.getLiveType();
        // expire is read before status because status depends on it. The two literals compared on
        // the next line are equal, so an expire value of 2 always yields status -2, and any other
        // value passes the entity's status through.
        this.expire = this.entity.isExpire();
        // -2 marks an expired lesson in the "qida" build
        this.status = (Intrinsics.areEqual("qida", "qida") && this.expire == 2) ? -2 : this.entity.getStatus();
        // -2 gives "已过期" (expired), 1 gives "待开课" (not started) and 2 gives "进入直播" (enter live).
        // Every other value, including 0 and 3, falls to "看回放" (watch replay).
        this.statusText = this.status == -2 ? "已过期" : this.status == 1 ? "待开课" : this.status == 2 ? "进入直播" : "看回放";
        // Progress is a rounded percent only when both played and total seconds are positive: 90
        // of 360 gives 25. Nothing played gives -1, and played time with a non-positive duration
        // gives 0, so the two cases stay distinguishable.
        this.progress = new ObservableInt(this.entity.getPlayedSec() > 0 && this.entity.getDurationSec() > 0 ? kotlin.math.MathKt.roundToInt((((float) this.entity.getPlayedSec()) * 100.0f) / ((float) this.entity.getDurationSec())) : (this.entity.getPlayedSec() <= 0 || this.entity.getDurationSec() > 0) ? -1 : 0);
        // livePercent is scaled by 100 and printed with float formatting only when the result is
        // positive, so 0.5 gives "直播学习：50.0%". Zero, negative or NaN gives "直播学习：未参加" (not
        // attended).
        this.liveProgressText = (((float) 100) * this.entity.getLivePercent() > 0.0f ? 1 : (((float) 100) * this.entity.getLivePercent() == 0.0f ? 0 : -1)) > 0 ? "直播学习：" + (((float) 100) * this.entity.getLivePercent()) + '%' : "直播学习：未参加";
    }

    /**
     * When bit 1 of mask is set, the passed entity is ignored and a new empty CoursewareEntity is
     * used instead.
     */
    public CoursewareItem(CoursewareEntity coursewareEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new CoursewareEntity() : coursewareEntity);
    }

    public CoursewareItem() {
        this(null, 1, null);
    }

    @NotNull
    public final CoursewareEntity getEntity() {
        return this.entity;
    }

    public final int getLessonId() {
        return this.lessonId;
    }

    @NotNull
    public final String getLessonName() {
        return this.lessonName;
    }

    @NotNull
    public final String getLessonTime() {
        return this.lessonTime;
    }

    @NotNull
    public final String getSubject() {
        return this.subject;
    }

    @NotNull
    public final String getPlayUrl() {
        return this.playUrl;
    }

    @NotNull
    public final String getRoomId() {
        return this.roomId;
    }

    @NotNull
    public final String getTeacherAccount() {
        return this.teacherAccount;
    }

    public final int getLiveType() {
        return this.liveType;
    }

    public final int getStatus() {
        return this.status;
    }

    @NotNull
    public final ObservableInt getProgress() {
        return this.progress;
    }

    public final int getExpire() {
        return this.expire;
    }

    @NotNull
    public final String getStatusText() {
        return this.statusText;
    }

    @NotNull
    public final String getLiveProgressText() {
        return this.liveProgressText;
    }
}
