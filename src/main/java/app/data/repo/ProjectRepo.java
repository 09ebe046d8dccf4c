/*
 * Lists, pages and searches projects through ProjectListApi, and posts follow changes through
 * ProjectApi. The read methods forward their arguments unchanged and keep no state. followProject
 * alone builds a JSON body, identical to the one in ColumnRepo and VideoRepo.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnListEntity;
import com.pelvavex.mini.model.data.Project;

import app.live.permission.CommonUtilsKt;
import app.model.remote.ProjectApi;
import app.model.remote.ProjectListApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class ProjectRepo {


    public final ProjectListApi remote;

    public final ProjectApi attentionRemote;

    @NotNull
    public final Single<BaseJson<List<Project>>> getProjectList(int classificationId){
        return remote.getProjectsByClass(classificationId);
    }

    @NotNull
    public final Single<BaseJson<List<Project>>> getProjectsPage(int projectId, int page, int pageSize){
        // projectId, page and pageSize are passed to getSimilarProjectList in that order.
        return remote.getSimilarProjectList(projectId, page, pageSize);
    }

    /**
     * getColumns takes no arguments and returns the classification list call as is.
     */
    @NotNull
    public final Single<BaseJson<List<ColumnListEntity>>> getColumns(){
        return remote.getProjectClassifications();
    }

    /**
     * Calls getFollowedProjects with only page and pageSize.
     */
    @NotNull
    public final Single<BaseJson<List<Project>>> getProjectsByPage(int page, int pageSize){
        return remote.getFollowedProjects(page, pageSize);
    }

    /**
     * Search and follow carry event annotations, keyed btn_search and btn_follow; the four read
     * calls above carry none.
     */
    @UmengEvent(value = "btn_search")
    @NotNull
    public final Single<BaseJson<List<Project>>> searchProjects(@NotNull String name, int page, int pageSize){
        return remote.searchProjects(name, page, pageSize);
    }

    @UmengEvent(value = "btn_follow")
    @NotNull
    public final Single<BaseJson<Object>> followProject(int projectId, boolean isFollow){
        // A put that throws is printed, and the post still goes out with the keys added before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", projectId);
            jsonObject.put("followed", isFollow);
        }catch (Exception e){
            e.printStackTrace();
        }
        return attentionRemote.followProject(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }


    public ProjectRepo(@NotNull ProjectListApi remote, @NotNull ProjectApi attentionRemote) {
        this.remote = remote;
        this.attentionRemote = attentionRemote;
    }
}
