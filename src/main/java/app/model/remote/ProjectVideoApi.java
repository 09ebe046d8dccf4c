/*
 * One Retrofit GET that returns a project's paged video collection as a WorksEntity.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.WorksEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * projectId is substituted into the path, and pageNum and pageSize go in the query, so
 * getProjectVideos(3, 1, 20) requests app/short/project/3/videos?pageNum=1&pageSize=20.
 */
public interface ProjectVideoApi {
    /**
     * 文档：app/short/project/{{projectId}}/videos
     * <p>
     * 交互：获取专栏视频合集
     * <p>
     * 参数：
     * projectId   |   专栏 Id 【必填】
     */
    @GET("app/short/project/{projectId}/videos")
    @NotNull
    Single<BaseJson<WorksEntity>> getProjectVideos
    (
            @Path("projectId") int projectId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize

    );
}
