/*
 * Retrofit endpoints for video lists, classifications and projects. Each method makes one GET
 * request when its Single is subscribed and emits the decoded BaseJson envelope. The calls are
 * independent and need no order.
 */
package app.model.remote;

public abstract interface VideoApi {
    
    /**
     * size is passed straight through as a query parameter, and nothing here limits its range.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/video/popular")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.VideoEntity>>> getPopularVideos(@retrofit2.http.Query(value = "size")
    int size);
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/classification")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.ColumnTypeEntity>>> getClassification();
    
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/project/byclass")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.Project>>> getProjectsByClass(@retrofit2.http.Query(value = "classId")
    int classId);
    
    /**
     * Unlike searchCourses, name comes first here and the paging values follow. The order matters
     * only to callers, because each value is matched to its query key by its annotation.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET(value = "app/short/search/video")
    public abstract io.reactivex.Single<com.pelvavex.mini.model.data.BaseJson<java.util.List<com.pelvavex.mini.model.data.VideoEntity>>> searchVideos(@retrofit2.http.Query(value = "name")
    @org.jetbrains.annotations.NotNull()
    java.lang.String name, @retrofit2.http.Query(value = "pageNum")
    int pageNum, @retrofit2.http.Query(value = "pageSize")
    int pageSize);
}
