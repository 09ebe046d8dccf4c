/*
 * Retrofit calls that load video feeds in several shapes: by page, around a video, by project
 * playlist and as a fixed-size page. It also records a watched video in the section history.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.MainVideoBean;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getVideosAround sends videoId, direction and pageSize as given. getPlaylist's path already holds
 * size=10, so Retrofit appends its parameters after it; getPlaylist(5, true, "42") requests
 * playlist/?size=10&projectId=5&up=true&videoId=42.
 */
public interface VideoFeedApi {
    /**
     * 获取视频列表
     */
    @GET("foruser/sendValidateCode2")
    @NotNull Single<BaseJson<List<MainVideoBean>>> getMainVideos(@Query("page") int page);

    /**
     * app/short/books/getFPageVideo
     *
     * @param videoId   视频id
     * @param direction 方向
     * @param pageSize  一页条数
     */
    @GET("app/short/books/getFPageVideo")
    @NotNull Single<BaseJson<List<VideoEntity>>> getVideosAround(@Query("videoId") int videoId,
                                                                  @Query("direction") int direction,
                                                                  @Query("pageSize") int pageSize);


    /**
     * 获取视频列表
     */
    @GET("app/short/classification/projects/playlist/?size=10")
    @NotNull Single<BaseJson<List<VideoEntity>>> getPlaylist(
            @Query("projectId") int projectId,
            @Query("up") boolean up,
            @Query("videoId") @NotNull String videoId);

    /**
     * pageSize is fixed at 10 in the path, so getVideoPage(3) requests
     * app/short/video/?pageSize=10&pageNum=3.
     */
    @GET("app/short/video/?pageSize=10")
    @NotNull Single<BaseJson<List<VideoEntity>>> getVideoPage(@Query("pageNum") int pageNum);

    /**
     * 添加历史
     */
    @POST("app/short/section/history")
    @NotNull
    Single<BaseJson<Object>> addHistory(@Query("videoId") int videoId);

}
