/*
 * Wraps VideoActionApi for share links and collecting videos. Most methods forward an id or paging
 * values directly. collectVideo assembles a JSON body, and getCollectedVideos supplies a default
 * type.
 */
package app.data.repo;

import com.pelvavex.mini.aop.annotation.UmengEvent;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.VideoEntity;

import app.live.permission.CommonUtilsKt;
import app.model.remote.VideoActionApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class CollectRepo {

    public final VideoActionApi remote;

    @NotNull
    public final Single<BaseJson<String>> getShareLink(int videoId){
        return remote.getShareLink(videoId);
    }

    /**
     * cancelCollect calls forwardFavorite and deleteCollect calls dislikeVideo; each passes only
     * the videoId.
     */
    @NotNull
    public final Single<BaseJson<Object>> cancelCollect(int videoId){
        return remote.forwardFavorite(videoId);
    }

    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getCollectedVideos(long userId, int page, @Nullable Integer type) {
        // Example: getCollectedVideos(5L, 2, null) sends type 1. Any non-null type, including 0,
        // is sent unchanged.
        if (type == null)
            type = 1;
        return remote.getRemarks(userId, page, type);
    }

    @UmengEvent(value = "btn_collect")
    @NotNull
    public final Single<BaseJson<String>> collectVideo(int videoId, boolean isCollect, int type) {
        // The collect flag goes under the key remark, not isCollect, alongside videoId and type.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("videoId", videoId);
            jsonObject.put("remark", isCollect);
            jsonObject.put("type", type);
        }catch (Exception e){
            // A put that throws is printed, and the body is still posted with the keys added
            // before it.
            e.printStackTrace();
        }
        return remote.postRemark(CommonUtilsKt.createJsonBody(jsonObject.toString()));
    }

    @NotNull
    public final Single<BaseJson<Object>> deleteCollect(int videoId){
        return remote.dislikeVideo(videoId);
    }

    public CollectRepo(@NotNull VideoActionApi remote) {
        this.remote = remote;
    }
}
