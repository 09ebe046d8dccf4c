/*
 * Retrofit endpoints for a teacher's details and course list. Each returns a Single that makes the
 * GET request on subscription and emits one BaseJson envelope.
 */
package app.model.remote;

public abstract interface TeacherApi {
    
    /**
     * The Java parameter teacherId is sent under the query key teacherID. The server sees the
     * annotation's key, not the parameter name.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/teacher/detail")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<com.pelvavex.mini.model.data.TeacherDetailsEntity>> getTeacherDetails(@retrofit2.http.Query(value = "teacherID")
    @org.jetbrains.annotations.NotNull()
    java.lang.String teacherId);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/zbCourse/teacherCourse")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> getTeacherCourses(@retrofit2.http.Query(value = "pageNum")
    int pageNum, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "tid")
    @org.jetbrains.annotations.NotNull()
    java.lang.String tid, @retrofit2.http.Query(value = "province")
    @org.jetbrains.annotations.NotNull()
    java.lang.String province);
}
