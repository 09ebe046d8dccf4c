/*
 * Gathers video-feed requests over four clients. Feeds, history and playlists go through
 * VideoFeedApi, visitor login through UserApi, follows through ProjectApi and likes through
 * FavoritesApi. Each method picks one client and returns its Single untouched. likeVideo,
 * getUserInfo and followProject repeat the bodies built in AttendRepo, AppRepo and ColumnRepo, so
 * those formats must be kept in step by hand.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.model.data.VideoEntity;

import app.live.permission.CommonUtilsKt;
import app.model.remote.FavoritesApi;
import app.model.remote.HttpContents;
import app.model.remote.ProjectApi;
import app.model.remote.UserApi;
import app.model.remote.VideoFeedApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class VideoRepo {


    /**
     * The feed client, used by getVideos, getVideosPage, getVideoStatus and getVideosByType.
     */
    public final VideoFeedApi remote;

    public final UserApi userRemote;
    public final ProjectApi attentionRemote;
    public final FavoritesApi likeRemote;

    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getVideos(int type){
        return remote.getVideoPage(type);
    }

    @UmengEvent(value = "btn_like")
    @NotNull
    public final Single<BaseJson<Object>> likeVideo(int videoId, boolean isLike){
        // The body is {"videoId": id, "isLike": flag}. If a put fails, the partial body is still
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
            jsonObject.put("isLike", isLike);
        }catch (Exception e){
            e.printStackTrace();
        }
        return likeRemote.addFavorites(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }

    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getVideosPage(int type, int page, int pageSize){
        // page and pageSize follow type in the getVideosAround call.
        return remote.getVideosAround(type, page, pageSize);
    }

    @NotNull
    public final Single<BaseJson<UserInfoVo>> getUserInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            // The device id is read from HttpContents.getImei at call time. If put throws, the
            // login is sent with an empty object.
            jsonObject.put("deviceId", HttpContents.Companion.getImei());
        }catch (Exception e){
            e.printStackTrace();
        }
        return userRemote.visitorLogin(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }

    @NotNull
    public final Single<BaseJson<Object>> getVideoStatus(int videoId){
        // Forwards the video id to addHistory and returns that response.
        return remote.addHistory(videoId);
    }

    @UmengEvent(value = "btn_follow")
    @NotNull
    public final Single<BaseJson<Object>> followProject(int projectId, boolean isFollow){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", projectId);
            jsonObject.put("followed", isFollow);
        }catch (Exception e){
            e.printStackTrace();
        }
        return attentionRemote.followProject(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }

    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getVideosByType(int actionType, boolean pageing, int plan){
        // a negative plan is sent as an empty value
        String planIds = plan < 0 ? "" : String.valueOf(plan);
        return remote.getPlaylist(actionType, pageing, planIds);
    }


    public VideoRepo(@NotNull VideoFeedApi remote, @NotNull UserApi userRemote
            , @NotNull ProjectApi attentionRemote, @NotNull FavoritesApi likeRemote) {
        this.remote = remote;
        this.userRemote = userRemote;
        this.attentionRemote = attentionRemote;
        this.likeRemote = likeRemote;
    }
}
