package com.pelvavex.mini.view.course.viewmodel;

import androidx.databinding.ObservableInt;

import app.databinding2.DateUtil;

import kotlin.math.MathKt;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0019\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0011\u0010\u0007\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0004\u0010\u0010R\u0011\u0010\u0011\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u000fR\u0011\u0010\u0013\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\nR\u0011\u0010\u0015\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\nR\u0011\u0010\u0017\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u000fR\u0011\u0010\u0019\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u0010R\u0011\u0010\u001b\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\nR\u0011\u0010\u001d\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\nR\u0011\u0010\u001f\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\nR\u0011\u0010!\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\u000fR\u0011\u0010#\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b$\u0010\nR\u0011\u0010%\u001a\u00020\b\u00a2\u0006\b\n\0\u001a\u0004\b&\u0010\nR\u0011\u0010'\u001a\u00020(\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*\u00a8\u0006+", d2 = {"Lcom/pelvavex/mini/view/course/viewmodel/CourseTableChildItemWrapper;", "Ljava/io/Serializable;", "entity", "Lcom/pelvavex/mini/model/data/CoursewareEntity;", "isLiving", "", "(Lcom/pelvavex/mini/model/data/CoursewareEntity;Z)V", "endTime", "", "getEndTime", "()Ljava/lang/String;", "getEntity", "()Lcom/pelvavex/mini/model/data/CoursewareEntity;", "isExpire", "", "()I", "()Z", "lessonId", "getLessonId", "lessonName", "getLessonName", "lessonTime", "getLessonTime", "liveType", "getLiveType", "pcWatchVisible", "getPcWatchVisible", "playUrl", "getPlayUrl", "roomId", "getRoomId", "startTime", "getStartTime", "status", "getStatus", "subject", "getSubject", "teacherAccount", "getTeacherAccount", "watchProgress", "Landroidx/databinding/ObservableInt;", "getWatchProgress", "()Landroidx/databinding/ObservableInt;", "app_qidaRelease"}, k = 1, mv = {1, 1, 15})
public final class CourseTableChildItemWrapper implements java.io.Serializable {
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.CoursewareEntity entity;
    public final boolean isLiving;
    public final int lessonId;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonName;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String startTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String endTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonTime;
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
    public final int liveType;
    public final boolean pcWatchVisible;
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt watchProgress;
    
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.CoursewareEntity getEntity() {
        return entity;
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
    public final java.lang.String getStartTime() {
        return startTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getEndTime() {
        return endTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLessonTime() {
        return lessonTime;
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
    
    public final int getLiveType() {
        return liveType;
    }
    
    public final boolean getPcWatchVisible() {
        return pcWatchVisible;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.databinding.ObservableInt getWatchProgress() {
        return watchProgress;
    }
    
    public CourseTableChildItemWrapper(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.CoursewareEntity entity, boolean isLiving) {
        super();
        this.entity = entity;
        this.isLiving = isLiving;
        this.lessonId = this.entity.getLessonId();
        this.lessonName = this.entity.getLessonName();
        this.startTime = DateUtil.formatDate(this.entity.getStartTime(), "yyyy.MM.dd HH:mm");
        this.endTime = DateUtil.formatDate(this.entity.getEndTime(), "HH:mm");
        this.lessonTime = this.startTime + "~" + this.endTime;
        String subject = this.entity.getSubject();
        this.subject = subject == null ? "" : subject;
        String playUrl = this.entity.getPlayUrl();
        this.playUrl = playUrl == null ? "" : playUrl;
        this.roomId = this.entity.getRoomId();
        String teacherAccount = this.entity.getTeacherAccount();
        this.teacherAccount = teacherAccount == null ? "" : teacherAccount;
        this.isExpire = this.entity.isExpire();
        this.status = this.entity.getStatus();
        this.liveType = this.entity.getLiveType();
        this.pcWatchVisible = this.status == 2 && this.liveType == 3 || this.status == 3;
        this.watchProgress = new ObservableInt(this.entity.getPlayedSec() > 0L && this.entity.getDurationSec() > 0L
                ? MathKt.roundToInt(this.entity.getPlayedSec() * 100.0F / this.entity.getDurationSec()) : 0);
    }
}
