/*
 * Serves attend-video data from two clients: video lists come from ProjectApi, and likes go to
 * FavoritesApi as a JSON body.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.AttendVideoEntity;
import com.pelvavex.mini.model.data.BaseJson;

import app.live.permission.CommonUtilsKt;
import app.model.remote.FavoritesApi;
import app.model.remote.ProjectApi;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class AttendRepo {


    public final ProjectApi remote;
    public final FavoritesApi likeRemote;

    @NotNull
    public final Single<BaseJson<AttendVideoEntity>> getAttendVideo(long projectId, int type){
        // projectId is a long here and passes through to getProjectList with type unchanged.
        return remote.getProjectList(projectId, type);
    }

    @UmengEvent(value = "btn_like")
    @NotNull
    public final Single<BaseJson<Object>> likeVideo(int videoId, boolean isLike){
        // Builds {"videoId": id, "isLike": flag}. If a put throws, it is printed and the request
        // is still sent with whatever keys were already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
            jsonObject.put("isLike", isLike);
        }catch (Exception e){
            e.printStackTrace();
        }
        return likeRemote.addFavorites(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }


    public AttendRepo(@NotNull ProjectApi remote, @NotNull FavoritesApi likeRemote) {
        this.remote = remote;
        this.likeRemote = likeRemote;
    }
}
