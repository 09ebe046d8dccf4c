/*
 * Retrofit calls for per-video actions: the remark feed and remark posting, a share link,
 * forwarding to favorites and dislike. Each call returns a Single of one BaseJson reply.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * app/short/video/remark serves both reading (a GET paged by pageTime with a type filter) and
 * posting (a POST with a caller-built RequestBody). forwardFavorite acts through a GET and
 * dislikeVideo through a PUT, and each names the video only by videoId in the query.
 */
public interface VideoActionApi {
    /**
     * 获取视频留言刷新的数据
     */
    @GET("app/short/video/remark")
    @NotNull Single<BaseJson<List<VideoEntity>>> getRemarks(@Query("pageTime") long pageTime, @Query("pageSize") int pageSize, @Query("type") int type);


    /**
     * 获取分享链接
     */
    @GET("app/short/video/share")
    @NotNull Single<BaseJson<String>> getShareLink(@Query("videoId") int videoId);

    /**
     * 收藏视频
     */

    @GET("app/short/favorites/forward")
    @NotNull Single<BaseJson<Object>> forwardFavorite(@Query("videoId") int videoId);



    /**
     * 发送留言
     */
    @POST("app/short/video/remark")
    @NotNull Single<BaseJson<String>> postRemark(@Body @NotNull RequestBody body);

    /**
     * 视频踩
     */
    @PUT("app/short/video/dislike")
    @NotNull Single<BaseJson<Object>> dislikeVideo(@Query("videoId") int videoId);
}
