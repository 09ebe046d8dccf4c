package com.pelvavex.mini.view.course.viewmodel;

import androidx.databinding.ObservableField;

import com.pelvavex.mini.model.data.CoursewareEntity;

import app.databinding2.DateUtil;

import kotlin.math.MathKt;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u001e\n\u0002\u0018\u0002\n\u0002\b\u0010\u0018\u00002\u00020\u0001B#\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u000f\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0011\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0012R\u0011\u0010\u0013\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0010R\u0011\u0010\u0015\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\fR\u0011\u0010\u0017\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\fR\u0011\u0010\u0019\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\fR\u0011\u0010\u001b\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0010R\u0011\u0010\u001d\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\fR\u0011\u0010\u001f\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\u0010R\u0011\u0010\"\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010\fR\u0011\u0010$\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b%\u0010\fR\u0011\u0010&\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010\u0010R\u0017\u0010(\u001a\b\u0012\u0004\u0012\u00020\n0)\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010+R\u0011\u0010,\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b-\u0010\fR\u0011\u0010.\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b/\u0010\fR\u001a\u00100\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u0010\u0010\"\u0004\b2\u00103R\u001a\u00104\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b5\u0010\u0010\"\u0004\b6\u00103R\u0011\u00107\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b8\u0010\f\u00a8\u00069", d2 = {"Lcom/pelvavex/mini/view/course/viewmodel/CourseInfoItemWrapper;", "Ljava/io/Serializable;", "entity", "Lcom/pelvavex/mini/model/data/CoursewareEntity;", "postion", "", "isLiving", "", "(Lcom/pelvavex/mini/model/data/CoursewareEntity;IZ)V", "endTime", "", "getEndTime", "()Ljava/lang/String;", "getEntity", "()Lcom/pelvavex/mini/model/data/CoursewareEntity;", "isExpire", "()I", "isFreeWatch", "()Z", "lessonId", "getLessonId", "lessonName", "getLessonName", "lessonTime", "getLessonTime", "livePercent", "getLivePercent", "liveType", "getLiveType", "numStr", "getNumStr", "playUrl", "getPlayUrl", "getPostion", "roomId", "getRoomId", "startTime", "getStartTime", "status", "getStatus", "statusStr", "Landroidx/databinding/ObservableField;", "getStatusStr", "()Landroidx/databinding/ObservableField;", "subject", "getSubject", "teacherAccount", "getTeacherAccount", "watch", "getWatch", "setWatch", "(I)V", "watchProgress", "getWatchProgress", "setWatchProgress", "weekTime", "getWeekTime", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class CourseInfoItemWrapper implements java.io.Serializable {
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.CoursewareEntity entity;
    public final int postion;
    public final boolean isLiving;
    public final int lessonId;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonName;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String weekTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String subject;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String playUrl;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String roomId;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String teacherAccount;
    public final int isExpire;
    public final int status;
    public final boolean isFreeWatch;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String numStr;
    public final int liveType;
    public int watch;
    public int watchProgress;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String livePercent;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> statusStr;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String startTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String endTime;
    
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.CoursewareEntity getEntity() {
        return entity;
    }
    
    public final int getPostion() {
        return postion;
    }
    
    public final boolean isLiving() {
        return isLiving;
    }
    
    public final int getLessonId() {
        return lessonId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLessonName() {
        return lessonName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLessonTime() {
        return lessonTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getWeekTime() {
        return weekTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSubject() {
        return subject;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPlayUrl() {
        return playUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getRoomId() {
        return roomId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTeacherAccount() {
        return teacherAccount;
    }
    
    public final int isExpire() {
        return isExpire;
    }
    
    public final int getStatus() {
        return status;
    }
    
    public final boolean isFreeWatch() {
        return isFreeWatch;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getNumStr() {
        return numStr;
    }
    
    public final int getLiveType() {
        return liveType;
    }
    
    public final int getWatch() {
        return watch;
    }
    
    public final void setWatch(int watch) {
        this.watch = watch;
    }
    
    public final int getWatchProgress() {
        return watchProgress;
    }
    
    public final void setWatchProgress(int watchProgress) {
        this.watchProgress = watchProgress;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLivePercent() {
        return livePercent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableField<java.lang.String> getStatusStr() {
        return statusStr;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStartTime() {
        return startTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getEndTime() {
        return endTime;
    }
    
    public CourseInfoItemWrapper(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.CoursewareEntity entity, int postion, boolean isLiving) {
        super();
        this.entity = entity;
        this.postion = postion;
        this.isLiving = isLiving;
        this.lessonId = this.entity.getLessonId();
        String lessonName = this.entity.getLessonName();
        this.lessonName = lessonName == null ? "" : lessonName;
        String lessonTime = this.entity.getLessonTime();
        this.lessonTime = lessonTime == null ? "" : lessonTime;
        String weekTime = this.entity.getWeekTime();
        this.weekTime = weekTime == null ? "" : weekTime;
        String subject = this.entity.getSubject();
        this.subject = subject == null ? "" : subject;
        String playUrl = this.entity.getPlayUrl();
        this.playUrl = playUrl == null ? "" : playUrl;
        this.roomId = this.entity.getRoomId();
        String teacherAccount = this.entity.getTeacherAccount();
        this.teacherAccount = teacherAccount == null ? "" : teacherAccount;
        this.isExpire = this.entity.isExpire();
        // In the "qida" flavor an expired course (isExpire == 2) is shown with status -2
        this.status = "qida".equals("qida") && this.isExpire == 2 ? -2 : this.entity.getStatus();
        this.isFreeWatch = this.entity.isFreeWatch() == 1;
        CharSequence title = this.entity.getTitle();
        this.numStr = title == null || title.length() == 0
                ? "\u7b2c" + (this.postion + 1) + "\u8bb2"
                : this.entity.getTitle();
        this.liveType = this.entity.getLiveType();
        this.watch = "qida".equals("qida") && this.isExpire == 2 ? -2 : this.entity.getWatch();
        this.watchProgress = this.entity.getPlayedSec() > 0L && this.entity.getDurationSec() > 0L
                ? MathKt.roundToInt(this.entity.getPlayedSec() * 100.0F / this.entity.getDurationSec()) : 0;
        float livePercent = this.entity.getLivePercent();
        float percentFactor = 100;
        this.livePercent = livePercent * percentFactor > 0
                ? "\u76f4\u64ad\u5b66\u4e60\uff1a" + this.entity.getLivePercent() * percentFactor + "%"
                : "\u76f4\u64ad\u5b66\u4e60\uff1a\u672a\u53c2\u52a0";
        int status = this.status;
        this.statusStr = status != -2
                ? status != 1
                ? status != 2
                ? status != 3
                ? this.watchProgress > 0 ? new ObservableField<>(this.watchProgress + "%") : new ObservableField<>("")
                : new ObservableField<>("\u770b\u56de\u653e") : new ObservableField<>("\u8fdb\u5165\u76f4\u64ad")
                : new ObservableField<>("\u5f85\u5f00\u8bfe") : new ObservableField<>("\u5df2\u8fc7\u671f");
        this.startTime = DateUtil.formatDate(this.entity.getStartTime(), "MM\u6708dd\u65e5 HH:mm");
        this.endTime = DateUtil.formatDate(this.entity.getEndTime(), "HH:mm");
    }
    
    public CourseInfoItemWrapper() {
        this(new CoursewareEntity(), 0, true);
    }
}
