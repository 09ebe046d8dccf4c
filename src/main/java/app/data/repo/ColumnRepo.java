/*
 * Loads a project column and its similar projects through ProjectApi2, and sends follow changes
 * through ProjectApi. followProject builds the same projectId/followed body as ProjectRepo and
 * VideoRepo, so a change to that body needs an edit in each of the three.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.ColumnInfo;
import com.pelvavex.mini.model.data.Project;

import app.live.permission.CommonUtilsKt;
import app.model.remote.ProjectApi;
import app.model.remote.ProjectApi2;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class ColumnRepo {


    public final ProjectApi2 remote;

    /**
     * A separate client, used only by followProject.
     */
    public final ProjectApi attentionRemote;

    @NotNull
    public final Single<BaseJson<ColumnInfo>> getColumnInfo(int projectId){
        return remote.getProjectInfo(projectId);
    }

    @NotNull
    public final Single<BaseJson<List<Project>>> getProjects(int projectId){
        // The second argument is fixed at 10; callers supply only the project id.
        return remote.getSimilarProjects(projectId, 10);
    }

    @UmengEvent(value = "btn_follow")
    @NotNull
    public final Single<BaseJson<Object>> followProject(int projectId, boolean isFollow){
        // Example: followProject(8, false) posts {"projectId":8,"followed":false}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", projectId);
            jsonObject.put("followed", isFollow);
        }catch (Exception e){
            e.printStackTrace();
        }
        return attentionRemote.followProject(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }


    public ColumnRepo(@NotNull ProjectApi2 remote, @NotNull ProjectApi attentionRemote) {
        this.remote = remote;
        this.attentionRemote = attentionRemote;
    }
}
