/*
 * Retrofit GETs for project classifications, projects in a class, similar-project pages, project
 * search and followed projects. Every call except getProjectClassifications takes parameters, and
 * each returns a Single of a BaseJson list.
 */
package app.model.remote;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnListEntity;
import com.pelvavex.mini.model.data.Project;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The paged calls list pageSize before pageNum, so searchProjects("math", 20, 2) sends
 * name=math&pageSize=20&pageNum=2, and Retrofit URL-encodes name. getFollowedProjects uses GET on
 * the path that LessonApi.followProject POSTs to, so only the HTTP method tells reading from
 * following.
 */
public interface ProjectListApi {
    // 点击页面，获取信息
    // app/short/classification/projects

    // 专栏列表（分类）
    @GET("app/short/classification/projects")
    @NotNull Single<BaseJson<List<ColumnListEntity>>> getProjectClassifications();


    //点击专栏列表，跳转要插卡界面
    // app/short/project/byclass

    // 专栏列表（分类）
    @GET("app/short/project/byclass")
    @NotNull Single<BaseJson<List<Project>>> getProjectsByClass(@Query("classId") int classId);

    //app/short/project/similar/list

    @GET("app/short/project/similar/list")
    @NotNull Single<BaseJson<List<Project>>> getSimilarProjectList(
            @Query("projectId") int projectId,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum
    );

    //app/short/search/project/

    @GET("app/short/search/project/")
    @NotNull Single<BaseJson<List<Project>>> searchProjects(
            @Query("name") @NotNull String name,
            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum
    );

    //app/short/project/follow
    @GET("app/short/project/follow")
    @NotNull Single<BaseJson<List<Project>>> getFollowedProjects(@Query("pageSize") int pageSize, @Query("pageNum") int pageNum);
}
