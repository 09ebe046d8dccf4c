/*
 * Flattens a CourseEntity into display fields in one constructor pass. Most nullable strings
 * become "", and three values are derived: a course-hour text, a course-type label and a
 * live-state code. Both the lesson line and liveState depend on isLiving and on whether the
 * current lesson name and the next live are empty. All fields are final, and the source entity
 * stays reachable through getEntity.
 */
package app.course.live;

public final class CourseItem {
    public final int courseId;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String courseName;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String coursePhoto;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String courseTime;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String courseHourText;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String lessonName;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String teacherAccount;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String roomId;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String subject;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String teacher;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String teacherAvatar;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String headmaster;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String headmasterAvatar;
    /**
     * isLiving is copied as a boolean, while isRecorded and expired keep the entity's raw ints.
     */
    public final boolean isLiving;
    public final int isRecorded;
    public final int liveType;
    public final int expired;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String courseTypeText;
    public final int composeYn;
    public final int status;
    /**
     * Holds 1, 2 or -1, as worked out at the end of the constructor.
     */
    public final int liveState;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String courseLabel;
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.CourseEntity entity;
    
    public final int getCourseId() {
        return courseId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCourseName() {
        return courseName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCoursePhoto() {
        return coursePhoto;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCourseTime() {
        return courseTime;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCourseHourText() {
        return courseHourText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLessonName() {
        return lessonName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTeacherAccount() {
        return teacherAccount;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getRoomId() {
        return roomId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSubject() {
        return subject;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTeacher() {
        return teacher;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTeacherAvatar() {
        return teacherAvatar;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getHeadmaster() {
        return headmaster;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getHeadmasterAvatar() {
        return headmasterAvatar;
    }
    
    public final boolean isLiving() {
        return isLiving;
    }
    
    public final int isRecorded() {
        return isRecorded;
    }
    
    public final int getLiveType() {
        return liveType;
    }
    
    public final int getExpired() {
        return expired;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCourseTypeText() {
        return courseTypeText;
    }
    
    public final int getComposeYn() {
        return composeYn;
    }
    
    public final int getStatus() {
        return status;
    }
    
    public final int getLiveState() {
        return liveState;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCourseLabel() {
        return courseLabel;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.pelvavex.mini.model.data.CourseEntity getEntity() {
        return entity;
    }
    
    public CourseItem(@org.jetbrains.annotations.NotNull()
    com.pelvavex.mini.model.data.CourseEntity entity) {
        super();
        // The entity reference is kept, not copied, so later changes to the entity show through
        // getEntity but not in the fields copied below.
        this.entity = entity;
        courseId = entity.getCourseId();
        java.lang.String name = entity.getCourseName();
        // A null name becomes "", so this getter returns "" instead of null. The same fallback
        // applies to photo, time, account, subject, teacher and headmaster fields.
        courseName = name == null ? "" : name;
        java.lang.String photo = entity.getCoursePhoto();
        coursePhoto = photo == null ? "" : photo;
        java.lang.String time = entity.getCourseTime();
        courseTime = time == null ? "" : time;
        // Builds the text from the raw hour count between two fixed text pieces. With a course
        // hour of 12, the result is the first piece, then "12", then the second piece.
        courseHourText = "\u5171" + entity.getCourseHour() + "\u8bfe\u65f6";
        // a live course shows its current lesson, otherwise the next scheduled live
        if (entity.isLiving()) {
            java.lang.String currentLesson = entity.getLessonName();
            // Null and empty both end as "". For example, isLiving true with a null lesson name
            // gives "" here even when a next live is set; that next live shows up only as
            // liveState 2 below.
            lessonName = currentLesson != null && currentLesson.length() != 0 ? entity.getLessonName() : "";
        } else {
            java.lang.String nextLive = entity.getNextLive();
            // When not living, the next live name is used, so a course with neither a live nor a
            // schedule shows an empty lesson line.
            lessonName = nextLive != null && nextLive.length() != 0 ? entity.getNextLive() : "";
        }
        java.lang.String account = entity.getTeacherAccount();
        teacherAccount = account == null ? "" : account;
        roomId = entity.getRoomId();
        java.lang.String subjectName = entity.getSubject();
        subject = subjectName == null ? "" : subjectName;
        java.lang.String teacherName = entity.getTeacher();
        teacher = teacherName == null ? "" : teacherName;
        java.lang.String avatar = entity.getTeacherAvatar();
        teacherAvatar = avatar == null ? "" : avatar;
        java.lang.String headmasterName = entity.getHeadmaster();
        headmaster = headmasterName == null ? "" : headmasterName;
        java.lang.String headmasterPhoto = entity.getHeadmasterAvatar();
        headmasterAvatar = headmasterPhoto == null ? "" : headmasterPhoto;
        isLiving = entity.isLiving();
        isRecorded = entity.isRecorded();
        liveType = entity.getLiveType();
        expired = entity.isExpire();
        java.lang.String typeText = "";
        // Codes 0 to 3 each select one fixed label. Any other code, such as 4 or -1, leaves
        // typeText as "".
        switch (entity.getCourseType()) {
            case 0:
                typeText = "\u5168\u90e8";
                break;
            case 1:
                typeText = "\u5355\u79d1";
                break;
            case 2:
                typeText = "\u5168\u79d1";
                break;
            case 3:
                typeText = "\u516c\u5f00\u8bfe";
                break;
            default:
                break;
        }
        courseTypeText = typeText;
        composeYn = entity.getCourseComposeYn();
        status = entity.getStatus();
        // 1: a lesson is live now, 2: a next live is scheduled, -1: neither
        int state = -1;
        if (entity.isLiving()) {
            java.lang.String currentLesson = entity.getLessonName();
            if (currentLesson != null && currentLesson.length() != 0) {
                state = 1;
            } else {
                java.lang.String nextLive = entity.getNextLive();
                if (nextLive != null && nextLive.length() != 0) {
                    state = 2;
                }
            }
        } else {
            java.lang.String nextLive = entity.getNextLive();
            if (nextLive != null && nextLive.length() != 0) {
                state = 2;
            }
        }
        liveState = state;
        // Taken from the entity's own courseLabel() method, not a getter, with no "" fallback
        // applied here.
        courseLabel = entity.courseLabel();
    }
}
