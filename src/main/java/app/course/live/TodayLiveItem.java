/*
 * Wraps a TodayLive entry for display. The constructor copies its id, live type and four strings
 * once, turning each null string into "".
 */
package app.course.live;

public final class TodayLiveItem {
    public final int lessonId;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonName;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String teacherAccount;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String roomId;
    public final int liveType;
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.TodayLive live;
    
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
    public final java.lang.String getTeacherAccount() {
        return teacherAccount;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getRoomId() {
        return roomId;
    }
    
    public final int getLiveType() {
        return liveType;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.TodayLive getLive() {
        return live;
    }
    
    public TodayLiveItem(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.TodayLive entity) {
        super();
        // The entry is kept whole, so anything not copied here stays reachable through getLive.
        live = entity;
        lessonId = live.getLessonId();
        java.lang.String name = live.getLessonName();
        // Only null becomes ""; an empty string passes through unchanged. Strings are copied once,
        // so later changes to the entry do not show here.
        lessonName = name == null ? "" : name;
        java.lang.String time = live.getLessonTime();
        lessonTime = time == null ? "" : time;
        java.lang.String account = live.getTeacherAccount();
        teacherAccount = account == null ? "" : account;
        java.lang.String room = live.getRoomId();
        roomId = room == null ? "" : room;
        // lessonId and liveType are copied as raw ints with no mapping applied.
        liveType = live.getLiveType();
    }
}
