/*
 * Pages the videos of one project through ProjectVideoApi, passing projectId, page and pageSize
 * unchanged and returning the resulting Single.
 */
package app.data.repo;

import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.WorksEntity;

import app.model.remote.ProjectVideoApi;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class WorksRepo {


    /**
     * Set once by the constructor and used by every call.
     */
    public final ProjectVideoApi remote;

    @NotNull
    public final Single<BaseJson<WorksEntity>> getWorks(int projectId, int page, int pageSize){
        return remote.getProjectVideos(projectId, page, pageSize);
    }


    public WorksRepo(@NotNull ProjectVideoApi remote) {
        this.remote = remote;
    }
}
