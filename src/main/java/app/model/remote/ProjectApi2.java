/*
 * Two Retrofit GETs for a project: its info by path id, and a list of similar projects.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnInfo;
import com.pelvavex.mini.model.data.Project;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * projectId fills the {projectId} path segment, so getProjectInfo(7) requests
 * app/short/project/7/info. getSimilarProjects instead sends the id as a query, e.g.
 * similar?projectId=7&size=6.
 */
public interface ProjectApi2 {
    // 点击页面，获取信息
    // app/short/project/{{projectId}}/info

    @GET("app/short/project/{projectId}/info")
    @NotNull Single<BaseJson<ColumnInfo>> getProjectInfo(@Path("projectId") int projectId);







    /*************************相关推荐*****************************/

    // 点击页面，获取信息
    // app/short/project/similar

    @GET("app/short/project/similar")
    @NotNull
    Single<BaseJson<List<Project>>> getSimilarProjects
    (
            @Query("projectId") int projectId,
            @Query("size") int size


    );
}
