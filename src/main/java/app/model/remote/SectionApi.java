/*
 * Retrofit GETs for section content: videos around a given video, a section's course lists with
 * their videos, and all videos of a section page by page.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ChapterListEntity;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SectionApi {
    /**
     * isUp is an int flag sent as a number, so getSectionVideos(12, 10, 1) requests
     * videoId=12&pageSize=10&isUp=1.
     */
    @GET("app/short/section/videos")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getSectionVideos(
            @Query("videoId") int videoId,
            @Query("pageSize") int pageSize,
            @Query("isUp") int isUp
    );


    /**
     * 获取分章列表下的子列表，每个子列表都是视频
     * 不可和获取分章视频共用
     */
    @GET("app/short/section/courses/{sectionId}")
    @NotNull
    Single<BaseJson<List<ChapterListEntity>>> getSectionCourses(
            @Path("sectionId") int sectionId,
            @Query("videoSize") int videoSize,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum);


    /**
     * Takes sectionId as a query value, whereas getSectionCourses puts it in the path.
     */
    @GET("app/short/section/videos/all")
    @NotNull
    Single<BaseJson<List<VideoEntity>>> getAllSectionVideos(
            @Query("sectionId") int sectionId,
            @Query("pageSize") int pageSize, @Query("pageNum") int pageNum);


}
