/*
 * Declares Retrofit endpoints for course data. Each method becomes an HTTP request to a path
 * relative to the base URL of the Retrofit instance that builds the proxy. Each returns an RxJava
 * Single that makes the request when subscribed and then emits the decoded BaseJson envelope once
 * or fails. The methods share no state and need no call order.
 */
package app.model.remote;

public abstract interface CourseApi2 {
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/course/stateType")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.SubjectBean>>> getSubjectStates();
    
    /**
     * All eight arguments go out as query parameters. Int values are sent as their decimal text,
     * so a 0 is still sent rather than dropped, and pageNum with pageSize picks the page.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/zbCourse/compositeCourseList")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> getCompositeCourseList(@retrofit2.http.Query(value = "pageNum")
    int pageNum, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "province")
    @org.jetbrains.annotations.NotNull()
    java.lang.String province, @retrofit2.http.Query(value = "subjectId")
    @org.jetbrains.annotations.NotNull()
    java.lang.String subjectId, @retrofit2.http.Query(value = "courseStage")
    @org.jetbrains.annotations.NotNull()
    java.lang.String courseStage, @retrofit2.http.Query(value = "courseType")
    int courseType, @retrofit2.http.Query(value = "costType")
    int costType, @retrofit2.http.Query(value = "playType")
    int playType);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/search/course")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> searchCourses(@retrofit2.http.Query(value = "pageNum")
    int pageNum, @retrofit2.http.Query(value = "pageSize")
    int pageSize, @retrofit2.http.Query(value = "name")
    @org.jetbrains.annotations.NotNull()
    java.lang.String name);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/course/subjects")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.SubjectBean>>> getSubjects(@retrofit2.http.Query(value = "courseStage")
    @org.jetbrains.annotations.NotNull()
    java.lang.String courseStage);
    
    /**
     * The POST sends only the JsonObject, which the converter set on the Retrofit instance writes
     * as the request body, so the caller chooses the field names.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.POST(value = "app/short/course/shop")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.CompositeCourseEntity>>> getShopCourses(@retrofit2.http.Body
    @org.jetbrains.annotations.NotNull()
    com.google.gson.JsonObject jsonObject);
}
